package com.brilaria.eight.entity;

import java.io.Serializable;

/**
 * The NetEase IM token of the user (kept as UserInfo.token_IM).
 */
public class RoomData implements Serializable {

    private String token;
    private String accid;
    private String roomId;

    public String getToken() {
        return token;
    }

    public String getAccid() {
        return accid;
    }

    public String getRoomId() {
        return roomId;
    }
}
