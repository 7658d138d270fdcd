package com.brilaria.eight.entity;

import java.io.Serializable;

/**
 * A K-line cycle: code is the interval in minutes the K-line request takes, name its label.
 */
public class KlineCycle implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public KlineCycle(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
