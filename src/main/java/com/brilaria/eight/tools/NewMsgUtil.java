package com.brilaria.eight.tools;

import android.content.Context;

import com.brilaria.eight.moudle.home.fragment.HomeMeFragment;

/** Whether the message centre has news; the flag is set when the unread count comes back above 0. */
public class NewMsgUtil {

    public static boolean hasUnreadMessage(Context context) {
        return HomeMeFragment.hasNewMessage;
    }
}
