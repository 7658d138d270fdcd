/*
 * Event object carrying one text body, which is null until setBody is called.
 */
package com.brilaria.eight.entity.eventbus;

public class ProfileNameFailEvent {

    private String body;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
