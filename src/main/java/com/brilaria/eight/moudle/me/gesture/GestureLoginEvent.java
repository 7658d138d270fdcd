/*
 * Event object posted on the EventBus after a gesture login succeeds, carrying the trade token,
 * which may be null.
 */
package com.brilaria.eight.moudle.me.gesture;

public class GestureLoginEvent {

    String token;

    public GestureLoginEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
