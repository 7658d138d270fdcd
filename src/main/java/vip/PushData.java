/*
 * Wrapper that holds one PushEnvelope, which is null until setPushMessage is called.
 */
package vip;

import com.brilaria.eight.moudle.push.entity.PushEnvelope;

public class PushData {

    private PushEnvelope pushMessage;

    public PushEnvelope getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(PushEnvelope pushMessage) {
        this.pushMessage = pushMessage;
    }

}
