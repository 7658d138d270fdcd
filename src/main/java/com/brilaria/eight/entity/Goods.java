package com.brilaria.eight.entity;

import java.io.Serializable;

public class Goods implements Serializable {

    private int goodsId;
    private String code;
    private String customCode;
    private String name;
    private String source;

    public int getGoodsId() {
        return goodsId;
    }

    public String getCode() {
        return code;
    }

    public String getCustomCode() {
        return customCode;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }
}
