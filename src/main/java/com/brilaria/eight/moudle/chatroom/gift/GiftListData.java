package com.brilaria.eight.moudle.chatroom.gift;

public class GiftListData {
}
