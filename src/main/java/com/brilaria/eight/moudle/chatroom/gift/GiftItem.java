package com.brilaria.eight.moudle.chatroom.gift;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.io.Serializable;

public class GiftItem implements Serializable {

    private String giftId;
    private String giftPic;
    private int price;
    private long time;

    public String getGiftId() {
        return giftId;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public int getPrice() {
        return price;
    }

    public long getTime() {
        return time;
    }

    private transient ChatRoomMessage message;

    /** The chat room message that brought the gift; null for gifts from the list. */
    public ChatRoomMessage getMessage() {
        return message;
    }
}
