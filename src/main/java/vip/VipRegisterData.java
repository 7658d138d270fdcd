/*
 * Serializable holder that pairs a push envelope with an int register type, written and read
 * through plain accessors with no checks.
 */
package vip;

import com.brilaria.eight.moudle.push.entity.PushEnvelope;

import java.io.Serializable;

public class VipRegisterData implements Serializable {

    private PushEnvelope pushMessage;
    private int registerType;

    public PushEnvelope getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(PushEnvelope pushMessage) {
        this.pushMessage = pushMessage;
    }

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }
}
