/*
 * One bank entry with a name, an icon and an int top flag. It is read-only here.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class Banks implements Serializable {

    private String bankName;
    private String bankIcon;
    private int top;

    public String getBankName() {
        return bankName;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public int getTop() {
        return top;
    }
}
