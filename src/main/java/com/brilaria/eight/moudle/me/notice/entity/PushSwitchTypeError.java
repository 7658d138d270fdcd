package com.brilaria.eight.moudle.me.notice.entity;

import com.brilaria.eight.net.http.HttpResponse;

import java.io.Serializable;

/**
 * A push switch change: its code, the status that was asked for and the answer to the request.
 */
public class PushSwitchTypeError implements Serializable {

    private String code;
    private int status;
    private HttpResponse<?> response;

    public String getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    /** The switch key, the same value as the code. */
    public String getKey() {
        return code;
    }

    public HttpResponse<?> getResponse() {
        return response;
    }

    public void setResponse(HttpResponse<?> response) {
        this.response = response;
    }

    public PushSwitchTypeError(String code, int status) {
        this.code = code;
        this.status = status;
    }
}
