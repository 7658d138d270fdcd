package com.brilaria.eight.entity;

import java.io.Serializable;

public class LanguageObj implements Serializable {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public LanguageObj() {
    }

    public LanguageObj(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
