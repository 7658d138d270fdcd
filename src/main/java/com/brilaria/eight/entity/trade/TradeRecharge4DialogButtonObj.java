/*
 * One dialog button: a key, its text, a text colour and a link. All are strings and read-only
 * here.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class TradeRecharge4DialogButtonObj implements Serializable {

    private String key;
    private String text;
    private String textColor;
    private String link;

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getLink() {
        return link;
    }
}
