/*
 * Stand-in for com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder from the NetEase NIM SDK (not served; an
 * in-process replacement, no network): builds chat room messages (text, audio, image, custom, tip) sent from
 * this client.
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.standin.ChatRoomMessageImpl;

import java.io.File;

public final class ChatRoomMessageBuilder {

    private ChatRoomMessageBuilder() {
    }

    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        ChatRoomMessageImpl message = ChatRoomMessageImpl.outgoing(roomId, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    /** An audio message of the recorded file; duration in ms. */
    public static ChatRoomMessage createChatRoomAudioMessage(String roomId, File file, long duration) {
        ChatRoomMessageImpl message = ChatRoomMessageImpl.outgoing(roomId, MsgTypeEnum.audio);
        AudioAttachment attachment = new AudioAttachment();
        if (file != null) {
            attachment.setPath(file.getPath());
            attachment.setSize(file.length());
            attachment.setDisplayName(file.getName());
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            attachment.setExtension(dot >= 0 ? name.substring(dot + 1) : "aac");
        }
        attachment.setDuration(duration);
        message.setAttachment(attachment);
        return message;
    }
}
