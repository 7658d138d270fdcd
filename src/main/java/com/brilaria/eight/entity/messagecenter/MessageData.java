/*
 * Read-only message record with an int type, title, content, a creation time as a long and an int
 * status. Unfilled fields read as null or 0.
 */
package com.brilaria.eight.entity.messagecenter;

import java.io.Serializable;

public class MessageData implements Serializable {

    private int messageType;
    private String messageTitle;
    private String messageContent;
    private long createTime;
    private int status;

    public int getMessageType() {
        return messageType;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}
