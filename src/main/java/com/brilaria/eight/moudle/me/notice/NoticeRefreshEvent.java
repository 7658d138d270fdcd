package com.brilaria.eight.moudle.me.notice;

/**
 * Posted when the unread message count changes; value is the new count.
 */
public class NoticeRefreshEvent {

    public int value;
}
