package com.brilaria.eight.moudle.home;

import com.brilaria.eight.moudle.push.entity.PushEnvelope;

/**
 * Holds one PushEnvelope, which stays null until setPushInfo is called.
 */
public class HomeFirstPushHolder {

    private PushEnvelope pushInfo;

    public HomeFirstPushHolder() {
    }

    public PushEnvelope getPushInfo() {
        return pushInfo;
    }

    public void setPushInfo(PushEnvelope pushInfo) {
        this.pushInfo = pushInfo;
    }
}
