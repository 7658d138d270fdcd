/*
 * Carries the daily sign-in popup state: a status, two day counts, the next sign time, a credit
 * string and one SignStatusObj per day in list. The class has getters only and no setters.
 */
package com.brilaria.eight.moudle.me.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Daily sign-in popup data.
 */
public class PointSignObj implements Serializable {

    private int status;
    private int day;
    private int signDay;
    private long nextSignTime;
    private String credit;
    private List<SignStatusObj> list;

    public int getStatus() {
        return status;
    }

    public int getDay() {
        return day;
    }

    public int getSignDay() {
        return signDay;
    }

    public long getNextSignTime() {
        return nextSignTime;
    }

    public String getCredit() {
        return credit;
    }

    public List<SignStatusObj> getList() {
        return list;
    }
}
