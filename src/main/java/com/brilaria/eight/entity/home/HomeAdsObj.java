/*
 * Read-only record of an id, a title, an image URL and a target URL. All four are strings that
 * stay null when not supplied.
 */
package com.brilaria.eight.entity.home;

import java.io.Serializable;

/**
 * An ad banner of the home opportunity list.
 */
public class HomeAdsObj implements Serializable {

    private String id;
    private String title;
    private String imageUrl;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
