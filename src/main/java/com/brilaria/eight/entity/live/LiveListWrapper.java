/*
 * Pairs a list of LiveRoomNew entries with one token string; either stays null when not supplied.
 */
package com.brilaria.eight.entity.live;

import java.io.Serializable;
import java.util.List;

/**
 * The live rooms and the chat token.
 */
public class LiveListWrapper implements Serializable {

    private List<LiveRoomNew> list;
    private String token;

    public List<LiveRoomNew> getList() {
        return list;
    }

    public String getToken() {
        return token;
    }
}
