/*
 * Holds registration voucher advert text, image references and two flags, exposed only through
 * getters and setters.
 */
package com.brilaria.eight.entity.home;

import java.io.Serializable;

/**
 * 首页注册领取代金券的广告实体对象
 */
public class HomeRegVoucherObj implements Serializable {

    /**
     * amount is kept as a string; no numeric check happens here.
     */
    private String amount;  // 累计可以获取的额度
    private String message; // 文案
    private String rightIcon;  // 右侧图标
    /**
     * The field name is spelled backgroup, and its accessors use the same spelling.
     */
    private String backgroupImage;   // 背景图片
    private String skipRegisterImage; // 跳过按钮的图片

    /**
     * Booleans default to false, so an object never given exists reads as not configured.
     */
    private boolean exists;  //是否配置了注册领取代金券
    /**
     * first also starts false; its getter is isFirst under the boolean accessor convention.
     */
    private boolean first;

    public String getAmount() {
        return amount;
    }

    public String getBackgroupImage() {
        return backgroupImage;
    }

    public String getMessage() {
        return message;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public String getSkipRegisterImage() {
        return skipRegisterImage;
    }

    public boolean isExists() {
        return exists;
    }

    public boolean isFirst() {
        return first;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBackgroupImage(String backgroupImage) {
        this.backgroupImage = backgroupImage;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setSkipRegisterImage(String skipRegisterImage) {
        this.skipRegisterImage = skipRegisterImage;
    }
}
