package com.brilaria.eight.entity;

import java.io.Serializable;

public class AdsObj implements Serializable {

    private String text;
    private String link;

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }
}
