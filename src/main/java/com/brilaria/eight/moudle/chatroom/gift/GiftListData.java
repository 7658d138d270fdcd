/*
 * Holds the gift list and a points count; giftList is visible to this package, and points can only
 * be read.
 */
package com.brilaria.eight.moudle.chatroom.gift;

import java.io.Serializable;
import java.util.List;

public class GiftListData implements Serializable {

    List<GiftItem> giftList;

    private int points;

    public int getPoints() {
        return points;
    }

    public List<GiftItem> getGiftList() {
        return giftList;
    }
}
