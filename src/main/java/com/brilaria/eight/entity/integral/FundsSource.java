/*
 * Read-only content text with two int codes, showStatus and status, both 0 when not supplied.
 */
package com.brilaria.eight.entity.integral;

import java.io.Serializable;

public class FundsSource implements Serializable {

    private String content;
    private int showStatus;
    private int status;

    public String getContent() {
        return content;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public int getStatus() {
        return status;
    }
}
