/*
 * Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment from the NetEase NIM SDK
 * (not served; an in-process replacement, no network): a chat room event (a member came in, went out, ...): its
 * type, who did it and to whom.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatRoomNotificationAttachment extends NotificationAttachment {

    private String operator;
    private String operatorNick;
    private List<String> targets = new ArrayList<>();
    private List<String> targetNicks = new ArrayList<>();
    private Map<String, Object> extension;

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperatorNick() {
        return operatorNick;
    }

    public void setOperatorNick(String operatorNick) {
        this.operatorNick = operatorNick;
    }

    public void setTargets(List<String> targets) {
        this.targets = targets;
    }

    public List<String> getTargetNicks() {
        return targetNicks;
    }

    public void setTargetNicks(List<String> targetNicks) {
        this.targetNicks = targetNicks;
    }

    public Map<String, Object> getExtension() {
        return extension;
    }

    public void setExtension(Map<String, Object> extension) {
        this.extension = extension;
    }
}
