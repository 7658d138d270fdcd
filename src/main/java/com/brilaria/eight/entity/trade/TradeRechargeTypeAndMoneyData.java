/*
 * Serializable holder for recharge-screen data: regular, newbie and time-limited currency lists,
 * banners, a retain dialog and assorted text, URL and flag fields, set and read through plain
 * accessors. Two helper methods walk the newbie or time-limited lists and join the package IDs
 * inside them into one comma-separated string. Those helpers read the lists as currently set, so
 * the setters must run before them.
 */
package com.brilaria.eight.entity.trade;

import com.brilaria.eight.entity.home.HomePagerItem;

import java.io.Serializable;
import java.util.List;

public class TradeRechargeTypeAndMoneyData implements Serializable {

    /**
     * Left package-private, like newbies and timeLimit, so code in this package can read these
     * lists without the getters.
     */
    List<TradeRechargeCurrencysObj> currencys;

    List<TradeRechargeCurrencysObj4Newbi> newbies;

    List<TradeRechargeCurrencysObj4LimitTime> timeLimit;

    private List<String> resultUrls;

    /**
     * Nothing inside this class compares against it; it and the two Integer constants below are
     * only declared here.
     */
    public static final int HAVE_SIGNCREDIT=1;
    private int signCredit;

    public static final Integer RECHARGE_FROM_FUNDS=1;
    public static final Integer RECHARGE_FROM_DUFAULT = 2;


    /**
     * Stored as a primitive int while its accessors use Integer: the getter boxes it, and passing
     * null to the setter throws NullPointerException on unboxing.
     */
    private int hasCanRecharge;

    /**
     * 充值风险提示
     */
    private String rechargeDesc;

    /**
     * 充值提示
     */
    private String profileDesc;

    private int profileType;
    private String dormantMessage;
    private String payProfileUrl;

    private String bigRechargeUrl;

    private String callback;
    private List<HomePagerItem> rechargeBanner;
    private TradeRechargeRetainDialog retainDialog;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }


    public int getSignCredit() {
        return signCredit;
    }

    public void setSignCredit(int signCredit) {
        this.signCredit = signCredit;
    }

    public List<String> getResultUrls() {
        return resultUrls;
    }

    public String getBigRechargeUrl() {
        return bigRechargeUrl;
    }

    public void setBigRechargeUrl(String bigRechargeUrl) {
        this.bigRechargeUrl = bigRechargeUrl;
    }

    public void setResultUrls(List<String> resultUrls) {
        this.resultUrls = resultUrls;
    }

    public String getDormantMessage() {
        return dormantMessage;
    }

    public void setDormantMessage(String dormantMessage) {
        this.dormantMessage = dormantMessage;
    }

    public String getProfileDesc() {
        return profileDesc;
    }

    public void setProfileDesc(String profileDesc) {
        this.profileDesc = profileDesc;
    }

    public int getProfileType() {
        return profileType;
    }

    public void setProfileType(int profileType) {
        this.profileType = profileType;
    }

    public String getPayProfileUrl() {
        return payProfileUrl;
    }

    public void setPayProfileUrl(String payProfileUrl) {
        this.payProfileUrl = payProfileUrl;
    }

    public List<HomePagerItem> getRechargeBanner() {
        return rechargeBanner;
    }

    public void setRechargeBanner(List<HomePagerItem> rechargeBanner) {
        this.rechargeBanner = rechargeBanner;
    }

    public String getRechargeDesc() {
        return rechargeDesc;
    }

    public void setRechargeDesc(String rechargeDesc) {
        this.rechargeDesc = rechargeDesc;
    }

    public List<TradeRechargeCurrencysObj4Newbi> getNewbies() {
        return newbies;
    }

    public void setNewbies(List<TradeRechargeCurrencysObj4Newbi> newbies) {
        this.newbies = newbies;
    }

    public List<TradeRechargeCurrencysObj4LimitTime> getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(List<TradeRechargeCurrencysObj4LimitTime> timeLimit) {
        this.timeLimit = timeLimit;
    }

    public Integer getHasCanRecharge() {
        return hasCanRecharge;
    }

    public void setHasCanRecharge(Integer hasCanRecharge) {
        this.hasCanRecharge = hasCanRecharge;
    }

    public List<TradeRechargeCurrencysObj> getCurrencys() {
        return currencys;
    }

    public void setCurrencys(List<TradeRechargeCurrencysObj> currencys) {
        this.currencys = currencys;
    }

    /**
     * Appends each package ID of each time-limited entry followed by a comma, then cuts at the
     * last comma; e.g. packages 11 and 12 build "11,12," and return "11,12". A null list or no
     * packages gives "".
     */
    public String getLitmitTimePackageIDs(){
        StringBuilder builder=new StringBuilder();
        try {
            if (timeLimit == null) return "";
            for (TradeRechargeCurrencysObj4LimitTime p:timeLimit){
                // Entries without a package list add nothing, so they leave no empty slot between
                // commas.
                if (p.getPackages() == null) continue;
                for (TradeRechargePackageObj pp:p.getPackages()){
                    builder.append(pp.getPackageId());
                    builder.append(",");
                }
            }
            String idstr=builder.toString();
            int index=idstr.lastIndexOf(",");
            // With no IDs the string is empty, lastIndexOf gives -1, and the empty builder text is
            // returned below.
            if(index > 0){
                return idstr.substring(0,index);
            }
        } catch (Exception e) {
            // Any exception, such as one from a null entry in the list, is printed and stops the
            // loop; the text built so far is returned, ending in a comma if any ID was added.
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Same steps as getLitmitTimePackageIDs but over newbies, so changes to the join format must
     * be made in both methods.
     */
    public String getNewbiPackageIDs(){
        StringBuilder builder=new StringBuilder();
        try {
            if (newbies == null) return "";
            for (TradeRechargeCurrencysObj4Newbi p:newbies){
                if (p.getPackages() == null) continue;
                for (TradeRechargePackageObj pp:p.getPackages()){
                    builder.append(pp.getPackageId());
                    builder.append(",");
                }
            }
            String idstr=builder.toString();
            int index=idstr.lastIndexOf(",");
            if(index > 0){
                return idstr.substring(0,index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }


    /**
     * 挽留弹窗数据
     */
    public TradeRechargeRetainDialog getRetainDialog() {
        return retainDialog;
    }

    public void setRetainDialog(TradeRechargeRetainDialog retainDialog) {
        this.retainDialog = retainDialog;
    }

}
