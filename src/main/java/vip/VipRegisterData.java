package vip;

import com.brilaria.eight.moudle.push.entity.PushMessage2;

import java.io.Serializable;

public class VipRegisterData implements Serializable {

    private PushMessage2 pushMessage;
    private int registerType;

    public PushMessage2 getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(PushMessage2 pushMessage) {
        this.pushMessage = pushMessage;
    }

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }
}
