package com.brilaria.eight.moudle.home;

import com.brilaria.eight.moudle.push.entity.PushMessage2;

/**
 * Holds one PushMessage2, which stays null until setPushInfo is called.
 */
public class HomeFourthPushHolder {

    private PushMessage2 pushInfo;

    public HomeFourthPushHolder() {
    }

    public PushMessage2 getPushInfo() {
        return pushInfo;
    }

    public void setPushInfo(PushMessage2 pushInfo) {
        this.pushInfo = pushInfo;
    }
}
