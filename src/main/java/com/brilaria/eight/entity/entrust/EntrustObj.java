/*
 * Read-only long id, int type and description text; any unfilled field reads as 0 or null.
 */
package com.brilaria.eight.entity.entrust;

import java.io.Serializable;

public class EntrustObj implements Serializable {

    private long id;
    private int type;
    private String desc;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
