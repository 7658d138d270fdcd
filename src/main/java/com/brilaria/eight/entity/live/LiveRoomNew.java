/*
 * Read-only channel record: channel id, name and int status, chat room id, author id and name, a
 * stream address, and an online-count label already in text form.
 */
package com.brilaria.eight.entity.live;

import java.io.Serializable;

public class LiveRoomNew implements Serializable {

    private String channelId;
    private String channelName;
    private int channelStatus;
    private String chatRoomId;
    private String authorId;
    private String authorName;
    /**
     * Kept as plain text, with no check of its form here.
     */
    private String rtmpDownstreamAddress;
    private String onlineNumberSimpleName;

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public int getChannelStatus() {
        return channelStatus;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getRtmpDownstreamAddress() {
        return rtmpDownstreamAddress;
    }

    public String getOnlineNumberSimpleName() {
        return onlineNumberSimpleName;
    }
}
