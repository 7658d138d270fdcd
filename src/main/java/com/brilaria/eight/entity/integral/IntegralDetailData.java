/*
 * Read-only points entry: a source name, an int points value and a creation time as preformatted
 * text.
 */
package com.brilaria.eight.entity.integral;

import java.io.Serializable;

public class IntegralDetailData implements Serializable {

    private String pointSourceName;
    private int pointsValue;
    private String createTimeStr;

    public String getPointSourceName() {
        return pointSourceName;
    }

    public int getPointsValue() {
        return pointsValue;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }
}
