/*
 * Carries ranking data as plain fields, each with a getter and a setter and no logic of its own.
 * isClose is kept as an int rather than a boolean. The avatars list is returned and stored exactly
 * as given, with no copy and no null check.
 */
package com.brilaria.eight.entity;

import java.io.Serializable;
import java.util.List;

public class RankMostNewData implements Serializable {

    private int isClose;
    private String myAvatar;
    private int myRanking;
    private int showOrderNum;
    private List<String> avatars;

    public List<String> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public int getIsClose() {
        return isClose;
    }

    public void setIsClose(int isClose) {
        this.isClose = isClose;
    }

    public String getMyAvatar() {
        return myAvatar;
    }

    public void setMyAvatar(String myAvatar) {
        this.myAvatar = myAvatar;
    }

    public int getMyRanking() {
        return myRanking;
    }

    public void setMyRanking(int myRanking) {
        this.myRanking = myRanking;
    }

    public int getShowOrderNum() {
        return showOrderNum;
    }

    public void setShowOrderNum(int showOrderNum) {
        this.showOrderNum = showOrderNum;
    }
}
