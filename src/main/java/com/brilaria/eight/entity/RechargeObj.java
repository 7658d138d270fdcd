/*
 * Read-only result with a code, message, URL, callback and a boolean limit flag; unfilled strings
 * read as null and the flag as false.
 */
package com.brilaria.eight.entity;

import java.io.Serializable;

public class RechargeObj implements Serializable {

    private String code;
    private String message;
    private String url;
    private String callback;
    private boolean limitAmount;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public String getCallback() {
        return callback;
    }

    public boolean isLimitAmount() {
        return limitAmount;
    }
}
