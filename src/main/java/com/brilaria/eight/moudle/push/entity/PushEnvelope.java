package com.brilaria.eight.moudle.push.entity;

import java.io.Serializable;

/**
 * A push as it arrives (MPush or FCM): the notification text, its routing (sendType, read as pushType too,
 * action, url) and data, the body object of the push (a PushMessage for most sendTypes).
 */
public class PushEnvelope implements Serializable {

    private int sendType;
    private String title;
    private String body;
    private String action;
    private String url;
    private String userId;
    private String expireTime;
    private Object data;

    public int getSendType() {
        return sendType;
    }

    /** The push's type under the name PushActionUtil reads: the payload's sendType. */
    public int getPushType() {
        return sendType;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getAction() {
        return action;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
