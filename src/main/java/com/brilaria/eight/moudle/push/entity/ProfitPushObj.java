/*
 * Holds a profit push's type, status and message; there are no setters, so its values come only
 * from however an instance is deserialized.
 */
package com.brilaria.eight.moudle.push.entity;

import java.io.Serializable;

public class ProfitPushObj implements Serializable {

    private int type;
    private int status;
    private String message;

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
