/*
 * Holds one mission's reward state: a status, a credit amount kept as text rather than a number,
 * and an integer mission code. It also names int constants for both status values and mission-type
 * codes. Setters store any value without checks.
 */
package com.brilaria.eight.entity.missioncenter;

import java.io.Serializable;

public class MissionGlobalTipsObj implements Serializable {

    /**
     * An unset status reads as 0, which matches neither status constant.
     */
    public static final int MISSION_NOTCOMPLETE = 1;
    public static final int MISSION_COMPLETE = 2;

    //question
    public static final int QUESTION = 7;
    //邮箱注册
    public static final int EMAIL_REGISTER = 11;
    //手机注册
    public static final int MOBILE_REGISTER = 10;

    //更新头像
    public static final int UPDATE_AVATAR = 20;
    //更新昵称
    public static final int UPDATE_NICKNAME = 21;
    //watch video
    public static final int WATCH_VIDEO = 16;


    //手势密码
    public static final int HAND_PASSWORD = 22;
    //阅读特色模块
    public static final int READ_TRADE_CHANCE = 23;
    //1分钟访问
    public static final int ACCESS_1_MINUTE = 24;
    //阅读x-trend
    public static final int READ_ABOUT_XTREND = 25;
    //copytrade
    public static final int COPY_TRADE = 26;
    //加入群发表
    public static final int GROUP_POST = 9;
    public static final int WRITE_SUGGEST = 27;
    //补全资料
    public static final int PROFILE = 2;



    //1表示未完成 2表示完成
    private int status;
    //奖励的credit
    private String credit;
    /**
     * Nothing ties this field to the type constants above. PROFILE's value 2 equals
     * MISSION_COMPLETE, so a 2 here means PROFILE and not completion.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public String getCredit() {
        return credit;
    }

    public int getStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
