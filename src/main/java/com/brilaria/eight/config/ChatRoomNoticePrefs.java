/*
 * Stores the last chat room notice time as a long in the private "live_config" preferences file;
 * the setter overwrites it and the getter reads it back.
 */
package com.brilaria.eight.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 直播间上次公告时间
 */

public class ChatRoomNoticePrefs {

    private static String prefsName = "live_config";

    public static long getChatRoomNoticeTime(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Yields 0 before any time is saved.
        return sp.getLong("chatRoomNoticeTime", 0L);
    }

    public static void setChatRoomNoticeTime(Context ctx, long time) {
        if (ctx == null) {
            return;
        }
        SharedPreferences sp = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        sp.edit().putLong("chatRoomNoticeTime", time).commit();
    }
}
