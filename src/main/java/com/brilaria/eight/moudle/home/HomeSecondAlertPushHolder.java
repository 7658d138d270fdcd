/*
 * A mutable holder for one PushMessage, which is null until setAlertInfo is called.
 */
package com.brilaria.eight.moudle.home;

import com.brilaria.eight.moudle.push.entity.PushMessage;

public class HomeSecondAlertPushHolder {


    private PushMessage alertInfo;

    public HomeSecondAlertPushHolder() {
    }

    public PushMessage getAlertInfo() {
        return alertInfo;
    }

    public void setAlertInfo(PushMessage alertInfo) {
        this.alertInfo = alertInfo;
    }
}
