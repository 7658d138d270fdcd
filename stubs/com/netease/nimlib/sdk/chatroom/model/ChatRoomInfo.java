/*
 * Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo from the NetEase NIM SDK (not served; an in-
 * process replacement, no network): a chat room.
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;
import java.util.Map;

/**
 * Holds a chat room's fields as plain values; onlineUserCount can be set but, unlike the NIM SDK
 * class, which has getOnlineUserCount, it cannot be read back.
 */
public class ChatRoomInfo implements Serializable {

    private String roomId;
    private String name;
    private String announcement;
    private String creator;
    private int onlineUserCount;
    private boolean valid = true;
    private boolean mute;
    private Map<String, Object> extension;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
