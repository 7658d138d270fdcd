/*
 * Carries a live room and a close flag together; both are set only by the constructor and then
 * only read.
 */
package com.brilaria.eight.moudle.floatvideo.event;

import com.brilaria.eight.entity.live.LiveRoomNew;

public class EventFloat {

    private LiveRoomNew liveRoom;
    private boolean isClose;

    public LiveRoomNew getLiveRoom() {
        return liveRoom;
    }

    public boolean isClose() {
        return isClose;
    }

    public EventFloat(LiveRoomNew liveRoom, boolean isClose) {
        this.liveRoom = liveRoom;
        this.isClose = isClose;
    }
}
