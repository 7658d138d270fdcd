/*
 * Logs out of the NIM UI kit, then clears the session account and resets the shared configuration
 * manager.
 */
package com.brilaria.eight.moudle.chatroom;

import com.netease.nim.uikit.api.NimUIKit;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.ConfigManager;

public class ChatRoomLogoutHelper {

    public static void logout() {
        // 注销并清除状态

        NimUIKit.logout();

        ChatRoomSession.clearAccount();
        ConfigManager.getInstance(MyApplication.getContext()).reset();
    }

}
