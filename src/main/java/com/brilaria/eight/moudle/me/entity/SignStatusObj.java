/*
 * One entry of PointSignObj's list: its day, type, status and credit string, read through getters
 * only.
 */
package com.brilaria.eight.moudle.me.entity;

import java.io.Serializable;

/**
 * One day of the sign-in calendar.
 */
public class SignStatusObj implements Serializable {

    private int day;
    private int type;
    private int status;
    private String credit;

    public int getDay() {
        return day;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getCredit() {
        return credit;
    }
}
