/*
 * Holds one advert: its texts, image, link, an activity type and share settings. It has only
 * getters, so each field keeps null or 0 unless it is filled from outside, for example by
 * deserialization.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class AdvertObj implements Serializable {

    /**
     * This is the only activityType value given a name. The int default of 0 does not match it.
     */
    public static final int TYPE_FIRST_DEPOSIT = 1;

    private String id;
    private String title;
    private String summary;
    private String imageUrl;
    private String url;
    private int activityType;
    /**
     * Kept as a string, so it must be parsed before any arithmetic.
     */
    private String startAmount;
    private String shareTag;
    private int supportShare;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getActivityType() {
        return activityType;
    }

    public String getStartAmount() {
        return startAmount;
    }

    public String getShareTag() {
        return shareTag;
    }

    public int getSupportShare() {
        return supportShare;
    }
}
