/*
 * Holds a user's level and points state: level number and name, experience values, rebate rate,
 * level list, banners, counts, and nested funds, task and VIP objects. Only levelList can be
 * replaced through a setter; every other field keeps what was filled in from outside.
 * fillIn2UserInfo is the one method that acts: it pushes the email flag into a UserInfo.
 */
package com.brilaria.eight.entity.integral;

import com.brilaria.eight.entity.trude.UserInfo;

import java.io.Serializable;
import java.util.List;

public class AccountIntegralData implements Serializable {

    private int levelNum;
    private String levelName;
    /**
     * No check keeps minExp <= totalExp <= maxExp. A ratio such as (totalExp - minExp) / (maxExp -
     * minExp) gives (150 - 100) / (200 - 100) = 0.5 with those numbers, but it has to guard
     * against maxExp equal to minExp.
     */
    private int totalExp;
    private int maxExp;
    private int minExp;
    private int versionNo;
    private String rebateRate;
    private List<IntegralLevelInfo> levelList;
    private String firstRechargeBanner;
    private String firstRechargeBannerLink;
    private int entrustCount;
    private FundsSource fundsSource;
    private TaskEntranceObj taskEntrance;
    private int taskUnCompleteCount;
    private int validPoints;
    private String pointsRanking;
    private VipInfoModel vipInfoModel;
    /**
     * emailActive is the int that fillIn2UserInfo copies into UserInfo.
     */
    private int emailActive;
    private String expChange;

    public int getLevelNum() {
        return levelNum;
    }

    public String getLevelName() {
        return levelName;
    }

    public int getTotalExp() {
        return totalExp;
    }

    public int getMaxExp() {
        return maxExp;
    }

    public int getMinExp() {
        return minExp;
    }

    public int getVersionNo() {
        return versionNo;
    }

    public String getRebateRate() {
        return rebateRate;
    }

    public List<IntegralLevelInfo> getLevelList() {
        return levelList;
    }

    /**
     * Stores the given reference as is, without a copy, so later changes to that list show through
     * getLevelList.
     */
    public void setLevelList(List<IntegralLevelInfo> levelList) {
        this.levelList = levelList;
    }

    public String getFirstRechargeBanner() {
        return firstRechargeBanner;
    }

    public String getFirstRechargeBannerLink() {
        return firstRechargeBannerLink;
    }

    public int getEntrustCount() {
        return entrustCount;
    }

    public FundsSource getFundsSource() {
        return fundsSource;
    }

    public TaskEntranceObj getTaskEntrance() {
        return taskEntrance;
    }

    public int getTaskUnCompleteCount() {
        return taskUnCompleteCount;
    }

    public int getValidPoints() {
        return validPoints;
    }

    public String getPointsRanking() {
        return pointsRanking;
    }

    public VipInfoModel getVipInfoModel() {
        return vipInfoModel;
    }

    public int getEmailActive() {
        return emailActive;
    }

    public String getExpChange() {
        return expChange;
    }

    /**
     * Copies the account fields that the stored user also keeps (e-mail verification) into
     * userInfo and returns it.
     */
    public UserInfo fillIn2UserInfo(UserInfo userInfo) {
        // A null userInfo comes back as null with nothing copied. Otherwise the same object is
        // changed and returned, so callers may chain the call or ignore its result.
        if (userInfo != null) {
            userInfo.setEmailActive(emailActive);
        }
        return userInfo;
    }

    /**
     * Nested read-only VIP state: two int status codes, a day count and an expiry time as a long.
     * Each reads 0 when not supplied.
     */
    public static class VipInfoModel implements Serializable {
        private int status;
        private int yearCardStatus;
        private int day;
        private long expireDate;

        public int getStatus() {
            return status;
        }

        public int getYearCardStatus() {
            return yearCardStatus;
        }

        public int getDay() {
            return day;
        }

        public long getExpireDate() {
            return expireDate;
        }
    }
}
