package com.brilaria.eight.entity.trade;

import java.io.Serializable;

/**
 * Collects a user's status values that relate to recharging: an email-active flag, profile status
 * and step, and a limit amount with its description text.
 */
public class RechargeUserStatus implements Serializable {

    /**
     * The int status fields default to 0 when unset, and no constants defining their values are
     * declared here. limitAmount is text, so it must be parsed before any comparison.
     */
    private int emailActive;
    private String limitAmount;
    private String limitDesc;
    private int profileStatus;
    private int profileStep;

    public int getEmailActive() {
        return emailActive;
    }

    public String getLimitAmount() {
        return limitAmount;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public int getProfileStatus() {
        return profileStatus;
    }

    public int getProfileStep() {
        return profileStep;
    }

    public void setEmailActive(int emailActive) {
        this.emailActive = emailActive;
    }

    public void setLimitAmount(String limitAmount) {
        this.limitAmount = limitAmount;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public void setProfileStatus(int profileStatus) {
        this.profileStatus = profileStatus;
    }

    public void setProfileStep(int profileStep) {
        this.profileStep = profileStep;
    }
}
