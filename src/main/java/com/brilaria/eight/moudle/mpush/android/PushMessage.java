/*
 * The read-only fields of a push message; NotificationHelper reads only the id, title and content.
 */
package com.brilaria.eight.moudle.mpush.android;

public interface PushMessage {
    Integer getPriority();

    String getAction();

    String getSound();

    Integer getMsgId();

    String getTicker();

    String getContent();

    Byte getFlags();

    String getTitle();
}
