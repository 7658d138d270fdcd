/*
 * Holds a product name with a refCount kept as text rather than a number. Both fields change only
 * through the setters.
 */
package com.brilaria.eight.moudle.group.entity;

import java.io.Serializable;

public class ProductRef implements Serializable {
    private String refCount;
    private String name;

    public String getRefCount() {
        return refCount;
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
