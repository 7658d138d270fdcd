/*
 * Wraps one LiveRoomNew in a public field to pass as one object.
 */
package com.brilaria.eight.moudle.chatroom;

import com.brilaria.eight.entity.live.LiveRoomNew;

public class LiveRoomInfo {
    public LiveRoomNew room;

    public LiveRoomInfo(LiveRoomNew currentRoom) {
        this.room = currentRoom;
    }

}
