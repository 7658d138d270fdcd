package vip;

import com.brilaria.eight.moudle.push.entity.PushMessage2;

/**
 * Holds one push message; it stays null until setPushMessage is called.
 */
public class PushData {

    private PushMessage2 pushMessage;

    public PushMessage2 getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(PushMessage2 pushMessage) {
        this.pushMessage = pushMessage;
    }

}
