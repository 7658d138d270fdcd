/*
 * Serializable holder for coupon display data: an int amount, image, icon and colour strings, a
 * message, an advert, a task image with its index, and popup text held in the nested ProfilePop.
 * The outer fields are reached only through getters and setters that store and return values
 * unchanged. Nothing here checks or combines values, so any null or default simply passes through
 * to whoever reads it.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class TradeCouponObj implements Serializable {
    private AdvertObj advert;
    private int amount;
    private String backgroupImage;
    private String color;
    /**
     * Exposed as isExists rather than getExists, which is the bean naming rule for boolean
     * properties; it reads false until a setter call or deserialization sets it.
     */
    private boolean exists;
    private String message;
    private ProfilePop profilePop;//弹窗信息
    private String rightIcon;
    private String skipRegisterImage;
    private TaskImg taskImg;
    /**
     * Primitive int, so a coupon built without a task index reports 0 rather than null, the same
     * as amount.
     */
    private int taskIndex;

    public AdvertObj getAdvert() {
        return advert;
    }

    public int getAmount() {
        return amount;
    }

    public String getBackgroupImage() {
        return backgroupImage;
    }

    public String getColor() {
        return color;
    }

    public String getMessage() {
        return message;
    }

    public ProfilePop getProfilePop() {
        return profilePop;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public String getSkipRegisterImage() {
        return skipRegisterImage;
    }

    public TaskImg getTaskImg() {
        return taskImg;
    }

    public int getTaskIndex() {
        return taskIndex;
    }

    public boolean isExists() {
        return exists;
    }

    public void setAdvert(AdvertObj advert) {
        this.advert = advert;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBackgroupImage(String backgroupImage) {
        this.backgroupImage = backgroupImage;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProfilePop(ProfilePop profilePop) {
        this.profilePop = profilePop;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setSkipRegisterImage(String skipRegisterImage) {
        this.skipRegisterImage = skipRegisterImage;
    }

    public void setTaskImg(TaskImg taskImg) {
        this.taskImg = taskImg;
    }

    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    /**
     * Static nested, so it can be built without an enclosing coupon. It has public fields and no
     * accessors. It implements Serializable itself because serializing a TradeCouponObj with a
     * non-null profilePop would otherwise throw NotSerializableException.
     */
    public static class ProfilePop implements Serializable {
        public String title;
        public String content;
        public String btnContent;
        public String btnProtocol;
    }
}
