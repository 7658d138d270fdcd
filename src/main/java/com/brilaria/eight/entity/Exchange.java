package com.brilaria.eight.entity;

import java.io.Serializable;

public class Exchange implements Serializable {

    private String excode;
    private String exchangeName;

    public String getExcode() {
        return excode;
    }

    public String getExchangeName() {
        return exchangeName;
    }
}
