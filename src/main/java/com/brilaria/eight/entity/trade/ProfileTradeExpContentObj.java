package com.brilaria.eight.entity.trade;

import java.io.Serializable;

/**
 * Holds two parallel groups of display fields in one serializable object, one group for profile
 * content and one for trade-experience content. Each group has a button color, key and text, a
 * content text and a link. The groups share no state, so one can be filled while the other stays
 * null.
 */
public class ProfileTradeExpContentObj implements Serializable {
    private String profileBtnColor;
    private String profileBtnKey;
    private String profileBtnText;
    private String profileContent;
    /**
     * profileDetailContent has no counterpart in the trade-experience group, which is the only
     * difference between the two groups.
     */
    private String profileDetailContent;
    private String profileLink;
    /**
     * From here on are the trade-experience fields, which mirror the profile fields above.
     */
    private String tradeExpBtnColor;
    private String tradeExpBtnKey;
    private String tradeExpBtnText;
    private String tradeExpContent;
    private String tradeExpLink;

    public String getProfileBtnColor() {
        return profileBtnColor;
    }

    public String getProfileBtnKey() {
        return profileBtnKey;
    }

    public String getProfileBtnText() {
        return profileBtnText;
    }

    public String getProfileContent() {
        return profileContent;
    }

    public String getProfileDetailContent() {
        return profileDetailContent;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public String getTradeExpBtnColor() {
        return tradeExpBtnColor;
    }

    public String getTradeExpBtnKey() {
        return tradeExpBtnKey;
    }

    public String getTradeExpBtnText() {
        return tradeExpBtnText;
    }

    public String getTradeExpContent() {
        return tradeExpContent;
    }

    public String getTradeExpLink() {
        return tradeExpLink;
    }

    public void setProfileBtnColor(String profileBtnColor) {
        this.profileBtnColor = profileBtnColor;
    }

    public void setProfileBtnKey(String profileBtnKey) {
        this.profileBtnKey = profileBtnKey;
    }

    public void setProfileBtnText(String profileBtnText) {
        this.profileBtnText = profileBtnText;
    }

    public void setProfileContent(String profileContent) {
        this.profileContent = profileContent;
    }

    public void setProfileDetailContent(String profileDetailContent) {
        this.profileDetailContent = profileDetailContent;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    public void setTradeExpBtnColor(String tradeExpBtnColor) {
        this.tradeExpBtnColor = tradeExpBtnColor;
    }

    public void setTradeExpBtnKey(String tradeExpBtnKey) {
        this.tradeExpBtnKey = tradeExpBtnKey;
    }

    public void setTradeExpBtnText(String tradeExpBtnText) {
        this.tradeExpBtnText = tradeExpBtnText;
    }

    public void setTradeExpContent(String tradeExpContent) {
        this.tradeExpContent = tradeExpContent;
    }

    public void setTradeExpLink(String tradeExpLink) {
        this.tradeExpLink = tradeExpLink;
    }
}
