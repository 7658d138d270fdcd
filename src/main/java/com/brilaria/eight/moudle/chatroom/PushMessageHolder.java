/*
 * Wraps one PushMessage in a public field so it travels as one object.
 */
package com.brilaria.eight.moudle.chatroom;

import com.brilaria.eight.moudle.push.entity.PushMessage;

public class PushMessageHolder {
    public PushMessage message;

    public PushMessageHolder(PushMessage message) {
        this.message = message;
    }
}
