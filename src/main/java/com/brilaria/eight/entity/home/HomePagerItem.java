/*
 * Read-only list item with an id, title, summary, image URL, target URL, share tag and an int
 * share switch.
 */
package com.brilaria.eight.entity.home;

import java.io.Serializable;

public class HomePagerItem implements Serializable {

    private String id;
    private String title;
    private String summary;
    private String image_url;
    private String url;
    private String shareTag;
    /**
     * supportShare is an int code rather than a boolean, so callers compare it to a value; it
     * reads 0 when absent.
     */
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

    public String getImage_url() {
        return image_url;
    }

    public String getUrl() {
        return url;
    }

    public String getShareTag() {
        return shareTag;
    }

    public int getSupportShare() {
        return supportShare;
    }
}
