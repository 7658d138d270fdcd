/*
 * Measures how long a user watches a live room and sends the start and end times to the server.
 * enterRoom starts or resumes a span, and updateWatchTime moves its end forward and uploads once
 * the span reaches ten minutes.
 */
package com.brilaria.eight.moudle.chatroom;

import com.brilaria.eight.net.http.HttpClient;

import java.util.HashMap;
import java.util.Map;

public class WatchTimeTracker {

    private static long watchStartTime; // 观看开始时间
    private static long watchEndTime; // 观看结束时间

    private static String roomId; // 当前roomId

    private static long idleThresholdMillis=20*1000;// 多少 毫秒没有操作，则认为是进入，这个时长用于区别用户在聊天室里操作的时长 或者中间断开回退等了

    //更新时长的间隔毫秒数,如果用户一直在操作，则当超过这个值的时候，提交统计
    private static long reportIntervalMillis=600*1000; //   600s/ 10分钟

    public static void updateWatchTime() {
        watchEndTime = System.currentTimeMillis();
        if (watchEndTime - watchStartTime >= reportIntervalMillis && watchStartTime != 0) {
            uploadWatchRecord();
        }
    }

    public static void enterRoom(String currentRoomId) {
        long currentTime = System.currentTimeMillis();
        // A gap over 20 s since the last update starts a new span, while a shorter one keeps the
        // old start; the first call always resets, since watchEndTime begins at 0.
        if (currentTime - watchEndTime > idleThresholdMillis) {
            watchStartTime = currentTime;
        }
        roomId = currentRoomId;
    }

    private static void uploadWatchRecord() {
        Map<String, String> para = new HashMap<>();
        para.put("roomId", roomId);
        para.put("watchStartTime", watchStartTime + "");
        para.put("watchEndTime", watchEndTime + "");
        HttpClient.request("/live/class/room/add/watch/live/record", para);
    }

}
