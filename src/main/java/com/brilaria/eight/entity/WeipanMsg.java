/*
 * Holds a message string, an mnId and a creation time, each with a plain getter and setter and no
 * other logic. The two number fields are longs and start at 0 until they are set.
 */
package com.brilaria.eight.entity;

import java.io.Serializable;

public class WeipanMsg implements Serializable {
    private String message;
    private long mnId;
    private long createTime;
    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
    public void setMnId(long mnId) {
        this.mnId = mnId;
    }

    public long getMnId() {
        return mnId;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }
}
