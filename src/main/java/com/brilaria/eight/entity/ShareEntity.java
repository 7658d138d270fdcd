/*
 * Carries the text, picture, link and callback used for sharing, through plain accessors. The only
 * logic is in getUrl, which falls back from url to shareUrl.
 */
package com.brilaria.eight.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class ShareEntity implements Serializable {

    private String pic;
    private String title;
    private String content;
    private String url;
    private String callback;
    private String shareUrl;

    public String getCallback() {
        return callback;
    }

    public String getContent() {
        return content;
    }

    public String getPic() {
        return pic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        // When url is null or empty, shareUrl is returned instead, so getUrl and getShareUrl can
        // give the same value, and setUrl(null) does not clear the link while shareUrl is set.
        if (TextUtils.isEmpty(url)) {
            return shareUrl;
        }
        return url;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
