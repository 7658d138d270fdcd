/*
 * Mutable event object carrying a push envelope and an int type through plain getters and setters;
 * no value is checked.
 */
package vip;

import com.brilaria.eight.moudle.push.entity.PushEnvelope;

public class VipRegisterEvent {

    private PushEnvelope pushInfo;
    private int type;

    public PushEnvelope getPushInfo() {
        return pushInfo;
    }

    public void setPushInfo(PushEnvelope pushInfo) {
        this.pushInfo = pushInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
