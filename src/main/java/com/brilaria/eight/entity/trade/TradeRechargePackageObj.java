/*
 * Describes one recharge package as plain properties: the deposit amount, bonus amount and bonus
 * rate as strings, a buy count, a countdown, a status code, an id, and a list of PackageItem
 * entries. The class computes nothing, so giveRate is never derived from giveAmount and
 * depositAmount here, and all data moves only through the getters and setters.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;
import java.util.List;

public class TradeRechargePackageObj implements Serializable {

    private String buyCount;
    /**
     * A long that stays 0 until set; nothing here decrements it or defines its unit.
     */
    private long countdown;
    private String depositAmount;
    private String giveAmount;
    private String giveRate;
    private List<PackageItem> items;
    private String packageId;
    /**
     * An int whose codes this class never interprets; it is 0 when never set.
     */
    private int status;


    public String getBuyCount() {
        return buyCount;
    }

    public long getCountdown() {
        return countdown;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public String getGiveAmount() {
        return giveAmount;
    }

    public String getGiveRate() {
        return giveRate;
    }

    public List<PackageItem> getItems() {
        return items;
    }

    public String getPackageId() {
        return packageId;
    }

    public int getStatus() {
        return status;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public void setDepositAmount(String depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setGiveAmount(String giveAmount) {
        this.giveAmount = giveAmount;
    }

    public void setGiveRate(String giveRate) {
        this.giveRate = giveRate;
    }

    public void setItems(List<PackageItem> items) {
        this.items = items;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Declared without static, so each item holds a hidden reference to an enclosing
     * TradeRechargePackageObj. An item can only be built as outer.new PackageItem(), and Java
     * serialization of an item also writes the whole outer package.
     */
    public class PackageItem implements Serializable{

        private String icon;
        private String iconDesc;
        private String msg;
        private String type;
        private String value;

        public String getIcon() {
            return icon;
        }

        public String getIconDesc() {
            return iconDesc;
        }

        public String getMsg() {
            return msg;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIconDesc(String iconDesc) {
            this.iconDesc = iconDesc;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
