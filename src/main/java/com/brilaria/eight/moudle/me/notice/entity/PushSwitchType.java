package com.brilaria.eight.moudle.me.notice.entity;

public class PushSwitchType {
}
