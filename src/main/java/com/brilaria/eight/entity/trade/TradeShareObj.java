/*
 * Carries share content, namely title, body text, share id, share URL and image string, each with
 * a plain getter and setter and no checks. Unlike the other trade entities beside it, this class
 * does not implement Serializable, so it cannot be written with Java serialization.
 */
package com.brilaria.eight.entity.trade;

public class TradeShareObj {
    private String title;
    private String content;
    private String shareId;
    private String shareUrl;
    private String img;

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
