/*
 * ORMLite maps each @DatabaseField member to a column to persist a received red packet, and
 * checkStatus holds one of the RED_CHECK_STATUS_* codes. The setters store values without
 * validation. toString prints every persisted field.
 */
package com.brilaria.eight.entity.redpacket;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class RedPacketObj implements Serializable {

    //红包领取状态，0：未点击，1：未领完，2：已领完，3：已过期
    public static final int RED_CHECK_STATUS_CLICK_OPEN = 0;
    public static final int RED_CHECK_STATUS_CLICK = 1;
    public static final int RED_CHECK_STATUS_CLICK_FINISH = 2;
    public static final int RED_CHECK_STATUS_CLICK_EXPIRED = 3;

    public static final String STATE_RED_PACKET = "redPacketRead";

    /**
     * None of the annotations sets an id or generatedId option, so this class declares no key
     * column for ORMLite.
     */
    @DatabaseField
    String id;
    @DatabaseField
    String sessionid;
    @DatabaseField
    String fromNick;
    @DatabaseField
    String content;
    @DatabaseField
    long time;
    @DatabaseField
    String fromAccount;
    @DatabaseField
    String pushContent;
    /**
     * A plain int column with no range check, so values outside 0–3 can be stored. A new instance
     * starts at 0, which equals RED_CHECK_STATUS_CLICK_OPEN.
     */
    @DatabaseField
    int checkStatus;

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getContent() {
        return content;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getId() {
        return id;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getSessionid() {
        return sessionid;
    }

    public long getTime() {
        return time;
    }

    /**
     * Any int is accepted; callers must pass one of the RED_CHECK_STATUS_* constants to keep the
     * stored status meaningful.
     */
    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null prints as 'null', while time and
        // checkStatus print bare, e.g. id='a1', time=0, checkStatus=2.
        return "RedPacketObj{" +
                "id='" + id + '\'' +
                ", sessionid='" + sessionid + '\'' +
                ", fromNick='" + fromNick + '\'' +
                ", content='" + content + '\'' +
                ", time=" + time +
                ", fromAccount='" + fromAccount + '\'' +
                ", pushContent='" + pushContent + '\'' +
                ", checkStatus=" + checkStatus +
                '}';
    }
}
