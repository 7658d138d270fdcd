package com.brilaria.eight.moudle.home;

/**
 * Posted for an AI push; carries its push type, text and link.
 */
public class AiPushEvent {

    private int pushType;

    public int getPushType() {
        return pushType;
    }

    private String body;
    private String url;

    public AiPushEvent(int pushType) {
        this.pushType = pushType;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
