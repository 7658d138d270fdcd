package com.brilaria.eight.entity.trade;

import java.io.Serializable;

/**
 * Carries display content for a prompt with two buttons. It holds a message, a banner image URL
 * and protocol text, and, for each of a left and a right button, its text, link, background color,
 * text color and buried-point value. The left and right field sets mirror each other but are fully
 * independent, so changing one side never affects the other. Colors and links are stored as plain
 * strings with no parsing or validation. The int type field selects a variant that nothing in this
 * class interprets.
 */
public class GuideTradeObj implements Serializable {
    private String bannerImgUrl;
    /**
     * createSuccessColor is a single color that is not tied to either side, unlike the paired left
     * and right colors.
     */
    private String createSuccessColor;
    private String leftBgdColor;
    private String leftBtnBuriedPoint;
    private String leftBtnLink;
    private String leftBtnText;
    private String leftTextColor;
    private String message;
    private String protocol;
    private String rightBgdColor;
    private String rightBtnBuriedPoint;
    private String rightBtnLink;
    private String rightBtnText;
    private String rightTextColor;
    /**
     * No constants for type are declared here, and an unset value reads as 0.
     */
    private int type;

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public String getCreateSuccessColor() {
        return createSuccessColor;
    }

    public String getLeftBgdColor() {
        return leftBgdColor;
    }

    public String getLeftBtnBuriedPoint() {
        return leftBtnBuriedPoint;
    }

    public String getLeftBtnLink() {
        return leftBtnLink;
    }

    public String getLeftBtnText() {
        return leftBtnText;
    }

    public String getLeftTextColor() {
        return leftTextColor;
    }

    public String getMessage() {
        return message;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getRightBgdColor() {
        return rightBgdColor;
    }

    public String getRightBtnBuriedPoint() {
        return rightBtnBuriedPoint;
    }

    public String getRightBtnLink() {
        return rightBtnLink;
    }

    public String getRightBtnText() {
        return rightBtnText;
    }

    public String getRightTextColor() {
        return rightTextColor;
    }

    public int getType() {
        return type;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    public void setCreateSuccessColor(String createSuccessColor) {
        this.createSuccessColor = createSuccessColor;
    }

    public void setLeftBgdColor(String leftBgdColor) {
        this.leftBgdColor = leftBgdColor;
    }

    public void setLeftBtnBuriedPoint(String leftBtnBuriedPoint) {
        this.leftBtnBuriedPoint = leftBtnBuriedPoint;
    }

    public void setLeftBtnLink(String leftBtnLink) {
        this.leftBtnLink = leftBtnLink;
    }

    public void setLeftBtnText(String leftBtnText) {
        this.leftBtnText = leftBtnText;
    }

    public void setLeftTextColor(String leftTextColor) {
        this.leftTextColor = leftTextColor;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setRightBgdColor(String rightBgdColor) {
        this.rightBgdColor = rightBgdColor;
    }

    public void setRightBtnBuriedPoint(String rightBtnBuriedPoint) {
        this.rightBtnBuriedPoint = rightBtnBuriedPoint;
    }

    public void setRightBtnLink(String rightBtnLink) {
        this.rightBtnLink = rightBtnLink;
    }

    public void setRightBtnText(String rightBtnText) {
        this.rightBtnText = rightBtnText;
    }

    public void setRightTextColor(String rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public void setType(int type) {
        this.type = type;
    }
}
