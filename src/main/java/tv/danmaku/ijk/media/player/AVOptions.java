/*
 * Collects player options as an ordered list. Each setOption call appends a new Option with a
 * category, a name and either a string or a long value, so duplicates are kept in call order.
 */
package tv.danmaku.ijk.media.player;

import java.util.ArrayList;
import java.util.List;

public class AVOptions {
    public final List<Option> options = new ArrayList<>();

    public void setOption(int category, String name, String value) {
        options.add(new Option(category, name, value));
    }

    public void setOption(int category, String name, long value) {
        options.add(new Option(category, name, value));
    }

    /**
     * Each instance sets only one of value and _value: a string option leaves _value at 0, and a
     * long option leaves value null.
     */
    public static class Option {
        private Option(int category, String name, String value) {
            this.category = category;
            this.name = name;
            this.value = value;
        }

        private Option(int category, String name, long value) {
            this.category = category;
            this.name = name;
            this._value = value;
        }

        public int category;
        public String value;
        public String name;
        public long _value;
    }
}
