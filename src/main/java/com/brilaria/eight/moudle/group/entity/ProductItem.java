/*
 * Describes a product by name, code, excode and a refCount held as a String, the same as in
 * ProductRef. It is a serializable bean with no logic beyond its getters and setters.
 */
package com.brilaria.eight.moudle.group.entity;

import java.io.Serializable;

public class ProductItem implements Serializable {
    private String name;
    private String code;
    private String excode;
    private String refCount;

    public String getCode() {
        return code;
    }

    public String getExcode() {
        return excode;
    }

    public String getRefCount() {
        return refCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExcode(String excode) {
        this.excode = excode;
    }

    public void setRefCount(String refCount) {
        this.refCount = refCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
