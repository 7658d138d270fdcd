/*
 * One dialog item: an icon and its description, both strings.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class TradeRecharge4DialogItemObj implements Serializable {

    private String icon;
    private String iconDesc;

    public String getIcon() {
        return icon;
    }

    public String getIconDesc() {
        return iconDesc;
    }
}
