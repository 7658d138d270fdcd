package com.brilaria.eight.moudle.me.notice;

public class NoticeRefreshEvent {
}
