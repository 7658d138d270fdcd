package com.brilaria.eight.moudle.me.profile.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A form component: an input or a radio group (options), stored under key.
 */
public class ComponentObj implements Serializable {

    private int type;
    private String key;
    private String label;
    private List<Option> options;

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public List<Option> getOptions() {
        return options;
    }

    public static class Option implements Serializable {
        private String label;
        private String value;
        /** 1 when this option is the one chosen before. */
        private int selected;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public int getSelected() {
            return selected;
        }
    }
}
