package com.brilaria.eight.entity;

import android.content.Context;

import com.rynat.xtrend.R;

import java.io.Serializable;

public class RankItem implements Serializable {

    private int index;
    private String nickName;
    private String avatar;
    private long orderId;
    private String profitRate;
    private String uod;
    private String giveVoucher;
    private String startTime;
    private String closeDate;
    private String timeGroupName;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public String getUod() {
        return uod;
    }

    public String getGiveVoucher() {
        return giveVoucher;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getTimeGroupName() {
        return timeGroupName;
    }

    public void setTimeGroupName(String timeGroupName) {
        this.timeGroupName = timeGroupName;
    }

    /**
     * The voucher prize of a rank, as a dollar amount; empty when there is none.
     */
    public static String getMyVoucherStr(Context context, String giveVoucher) {
        if (giveVoucher == null || giveVoucher.trim().length() == 0) {
            return "";
        }
        return context.getString(R.string.dollar) + giveVoucher;
    }

    /**
     * Same as getMyVoucherStr, for the first three places.
     */
    public static String getMyVoucherStr4123(Context context, String giveVoucher) {
        return getMyVoucherStr(context, giveVoucher);
    }
}
