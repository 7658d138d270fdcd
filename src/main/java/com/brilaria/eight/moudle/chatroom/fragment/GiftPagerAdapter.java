package com.brilaria.eight.moudle.chatroom.fragment;

public class GiftPagerAdapter {
}
