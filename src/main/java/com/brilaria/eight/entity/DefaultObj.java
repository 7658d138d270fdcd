package com.brilaria.eight.entity;

import java.io.Serializable;

public class DefaultObj implements Serializable {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
