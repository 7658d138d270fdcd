/*
 * Carries one LiveRoomNew in a public field to pass as one object.
 */
package com.brilaria.eight.moudle.chatroom;

import com.brilaria.eight.entity.live.LiveRoomNew;

public class LiveRoomSnapshot {
    public LiveRoomNew room;

    public LiveRoomSnapshot(LiveRoomNew room) {
        this.room = room;
    }

}
