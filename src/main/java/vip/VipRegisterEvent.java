package vip;

import com.brilaria.eight.moudle.push.entity.PushMessage2;

public class VipRegisterEvent {

    private PushMessage2 pushInfo;
    private int type;

    public PushMessage2 getPushInfo() {
        return pushInfo;
    }

    public void setPushInfo(PushMessage2 pushInfo) {
        this.pushInfo = pushInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
