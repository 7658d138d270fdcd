package com.brilaria.eight.moudle.me.notice.entity;

import java.io.Serializable;

/**
 * A push switch that could not be changed: its code and the status it keeps.
 */
public class PushSwitchTypeError implements Serializable {

    private String code;
    private int status;

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public PushSwitchTypeError(String code, int status) {
        this.code = code;
        this.status = status;
    }
}
