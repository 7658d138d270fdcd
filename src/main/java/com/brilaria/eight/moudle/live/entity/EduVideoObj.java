/*
 * A Serializable bean for one education video: its identifiers, title and subtitle, video and
 * image URLs, channel, time, watch count, praise state, play state and frame size. Only
 * praiseCount, praiseStatus and playStatus can be changed after the object exists, through their
 * setters. Every other field has only a getter, and no constructor here sets it.
 */
package com.brilaria.eight.moudle.live.entity;

import java.io.Serializable;

public class EduVideoObj implements Serializable {

    private String videoId;
    private String uniqueCode;
    private String title;
    private String subtitle;
    private String videoUrl;
    private String imageUrl;
    private String channel;
    private String time;
    /**
     * The watch count is kept as text, so any arithmetic on it needs parsing first.
     */
    private String watchNum;
    private int praiseCount;
    private int praiseStatus;
    private int playStatus;
    /**
     * Width and height stay 0 when never set, so an aspect ratio computed from them must handle a
     * zero height.
     */
    private int videoWidth;
    private int videoHeight;

    public String getVideoId() {
        return videoId;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getChannel() {
        return channel;
    }

    public String getTime() {
        return time;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(int praiseStatus) {
        this.praiseStatus = praiseStatus;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }
}
