/*
 * Holds one latest-news row as fields read through getters; markType is the only field that can be
 * changed after creation. Being Serializable, a row can be put into a Bundle or Intent. Fields
 * without data keep Java defaults: 0 for numbers and null for strings.
 */
package com.brilaria.eight.moudle.home.entity;

import java.io.Serializable;

/**
 * One latest-news row (flash news, calendar figure, video or article); markType is the day
 * separator state the adapter computes.
 */
public class HomeLastNewsObj implements Serializable {

    private long id;
    private int type;
    private int importantLevel;
    private long createTime;
    private String title;
    private String content;
    private String url;
    private String jumpUrl;
    private String imageUrl;
    private String coverImage;
    /**
     * The previous, forecast and real values are kept as strings, so they are shown as given, with
     * no number parsing here.
     */
    private String previousValue;
    private String forecastValue;
    private String realValue;
    private String typename;
    private String productCode;
    private String priceLimit;
    private String mpips;
    /**
     * Not filled with the row's data; setMarkType overwrites it, so it holds the last value set.
     */
    private int markType;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getImportantLevel() {
        return importantLevel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getPreviousValue() {
        return previousValue;
    }

    public String getForecastValue() {
        return forecastValue;
    }

    public String getRealValue() {
        return realValue;
    }

    public String getTypename() {
        return typename;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getPriceLimit() {
        return priceLimit;
    }

    public String getMpips() {
        return mpips;
    }

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }
}
