/*
 * Describes a mentioned user by id, nickname, avatar and an int start and end pair.
 */
package com.brilaria.eight.moudle.group.entity;

import java.io.Serializable;

public class MentionUser implements Serializable{
    /**
     * The value -1 is declared for "no user". The userId field still starts at 0, not -1, unless
     * setUserId is called with this constant.
     */
    public static final long NO_USER_ID = -1;
    private long  userId;
    private int start;
    private int end;
    private String nickname;
    private String avatarPic;

    public String getAvatarPic() {
        return avatarPic;
    }

    public int getEnd() {
        return end;
    }

    public String getNickname() {
        return nickname;
    }

    public int getStart() {
        return start;
    }

    public long getUserId() {
        return userId;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
