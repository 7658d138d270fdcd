/*
 * Holds one account's profile, tokens, status flags and profile-progress counters as plain fields,
 * each mapped by ORMLite's @DatabaseField to a column of the same name in the UserInfo table.
 * Values go in and out only through the getters and setters. The class checks nothing and derives
 * nothing, so every value is exactly what was last set or loaded. Because it is Serializable, the
 * whole object, tokens included, can be written and read back through Java serialization as one
 * unit.
 */
package com.brilaria.eight.entity.trude;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * The signed-in account, as login/register/detail answer it (Gson, field names = JSON keys), kept
 * by UserInfoDao as the single row of its table. localId is the row key and is not sent.
 */
@DatabaseTable(tableName = "UserInfo")
public class UserInfo implements Serializable {

    /**
     * ORMLite assigns this key itself when a row is created while it is still 0. It numbers the
     * row and has no link to userId.
     */
    @DatabaseField(generatedId = true)
    private int localId;
    /**
     * Kept as text, so two ids must be compared with equals rather than ==.
     */
    @DatabaseField
    private String userId;
    @DatabaseField
    private String userName;
    @DatabaseField
    private String nickName;
    @DatabaseField
    private String avatar;
    @DatabaseField
    private String telCode;
    /**
     * Country code and number sit in separate columns and are never joined here, so a caller that
     * needs the full number must combine telCode and mobileNum itself.
     */
    @DatabaseField
    private String mobileNum;
    @DatabaseField
    private String email;
    /**
     * Status values are stored as int rather than boolean, and one that was never set reads as 0,
     * the Java default.
     */
    @DatabaseField
    private int emailActive;
    @DatabaseField
    private int emailUpdateStatus;
    @DatabaseField
    private int mobileUpdateStatus;
    /**
     * Four token columns are kept side by side. Setting one leaves the others unchanged, so each
     * must be replaced on its own when any of them changes.
     */
    @DatabaseField
    private String appToken;
    @DatabaseField
    private String tradeToken;
    @DatabaseField
    private String token;
    @DatabaseField
    private String token_IM;
    @DatabaseField
    private String accountNum;
    /**
     * Kept as the text received. No arithmetic happens here, so callers parse it before comparing
     * or summing, and null means it was never set.
     */
    @DatabaseField
    private String balance;
    @DatabaseField
    private int gesture;
    @DatabaseField
    private int hasFb;
    @DatabaseField
    private int isVip;
    @DatabaseField
    private int vipStatus;
    @DatabaseField
    private int levelNum;
    @DatabaseField
    private int profileStatus;
    @DatabaseField
    private String profileStatusDesc;
    /**
     * The three step counters are stored on their own, and any relation between the current step
     * and the total has to be kept by whoever sets them.
     */
    @DatabaseField
    private int profileStep;
    @DatabaseField
    private int profileCurrentStep;
    @DatabaseField
    private int profileTotalStep;
    @DatabaseField
    private int fundsSourceStatus;
    @DatabaseField
    private int fundsSourceShowStatus;
    @DatabaseField
    private String fundsSourceContent;
    @DatabaseField
    private int isShowNoviceEffort;
    @DatabaseField
    private int noviceEffortStatus;

    /**
     * ORMLite needs a no-argument constructor to build objects when it reads rows. All int fields
     * start at 0 and all String fields at null.
     */
    public UserInfo() {
    }

    public int getLocalId() {
        return localId;
    }

    /**
     * ORMLite updates and deletes address the row by this key, so a copy that keeps the loaded
     * localId still points at the stored row.
     */
    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTelCode() {
        return telCode;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getEmailActive() {
        return emailActive;
    }

    public void setEmailActive(int emailActive) {
        this.emailActive = emailActive;
    }

    public int getEmailUpdateStatus() {
        return emailUpdateStatus;
    }

    public void setEmailUpdateStatus(int emailUpdateStatus) {
        this.emailUpdateStatus = emailUpdateStatus;
    }

    public int getMobileUpdateStatus() {
        return mobileUpdateStatus;
    }

    public void setMobileUpdateStatus(int mobileUpdateStatus) {
        this.mobileUpdateStatus = mobileUpdateStatus;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken_IM() {
        return token_IM;
    }

    public void setToken_IM(String token_IM) {
        this.token_IM = token_IM;
    }

    public String getAccountNum() {
        return accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getGesture() {
        return gesture;
    }

    public void setGesture(int gesture) {
        this.gesture = gesture;
    }

    public int getHasFb() {
        return hasFb;
    }

    public void setHasFb(int hasFb) {
        this.hasFb = hasFb;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public int getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(int levelNum) {
        this.levelNum = levelNum;
    }

    public int getProfileStatus() {
        return profileStatus;
    }

    public void setProfileStatus(int profileStatus) {
        this.profileStatus = profileStatus;
    }

    public String getProfileStatusDesc() {
        return profileStatusDesc;
    }

    public void setProfileStatusDesc(String profileStatusDesc) {
        this.profileStatusDesc = profileStatusDesc;
    }

    public int getProfileStep() {
        return profileStep;
    }

    public void setProfileStep(int profileStep) {
        this.profileStep = profileStep;
    }

    public int getProfileCurrentStep() {
        return profileCurrentStep;
    }

    public void setProfileCurrentStep(int profileCurrentStep) {
        this.profileCurrentStep = profileCurrentStep;
    }

    public int getProfileTotalStep() {
        return profileTotalStep;
    }

    public void setProfileTotalStep(int profileTotalStep) {
        this.profileTotalStep = profileTotalStep;
    }

    public int getFundsSourceStatus() {
        return fundsSourceStatus;
    }

    public void setFundsSourceStatus(int fundsSourceStatus) {
        this.fundsSourceStatus = fundsSourceStatus;
    }

    public int getFundsSourceShowStatus() {
        return fundsSourceShowStatus;
    }

    public void setFundsSourceShowStatus(int fundsSourceShowStatus) {
        this.fundsSourceShowStatus = fundsSourceShowStatus;
    }

    public String getFundsSourceContent() {
        return fundsSourceContent;
    }

    public void setFundsSourceContent(String fundsSourceContent) {
        this.fundsSourceContent = fundsSourceContent;
    }

    public int getIsShowNoviceEffort() {
        return isShowNoviceEffort;
    }

    public void setIsShowNoviceEffort(int isShowNoviceEffort) {
        this.isShowNoviceEffort = isShowNoviceEffort;
    }

    public int getNoviceEffortStatus() {
        return noviceEffortStatus;
    }

    public void setNoviceEffortStatus(int noviceEffortStatus) {
        this.noviceEffortStatus = noviceEffortStatus;
    }
}
