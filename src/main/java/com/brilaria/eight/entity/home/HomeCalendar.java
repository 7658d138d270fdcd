/*
 * Read-only calendar entry with a country, content, and old, predicted and published values as
 * text.
 */
package com.brilaria.eight.entity.home;

import java.io.Serializable;

public class HomeCalendar implements Serializable {

    private String country;
    private String content;
    private String oldvalue;
    private String predict;
    private String published;
    /**
     * ztTime is 0 when unset, and this class does not fix its unit.
     */
    private long ztTime;

    public String getCountry() {
        return country;
    }

    public String getContent() {
        return content;
    }

    public String getOldvalue() {
        return oldvalue;
    }

    public String getPredict() {
        return predict;
    }

    public String getPublished() {
        return published;
    }

    public long getZtTime() {
        return ztTime;
    }
}
