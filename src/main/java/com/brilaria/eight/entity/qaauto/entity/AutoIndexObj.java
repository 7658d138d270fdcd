/*
 * Serializable holder that pairs a key and a name with one AutoModelObj; every accessor reads or
 * replaces its field with no checks.
 */
package com.brilaria.eight.entity.qaauto.entity;

import java.io.Serializable;

public class AutoIndexObj implements Serializable {
    private String key;
    /**
     * Package-private, unlike key and name, so classes in this package can set it directly.
     */
    AutoModelObj model;
    private String name;

    public String getKey() {
        return key;
    }

    public AutoModelObj getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setModel(AutoModelObj model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }
}
