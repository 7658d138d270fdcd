/*
 * Serializable bag of optional push fields, read through getters. A field the payload leaves out
 * keeps Java's default: null for the strings and 0 for the int and long fields, so callers must
 * check before use. Only type, pushType, status, content, message and amount have setters, so
 * these six are the only fields code can change after parsing.
 */
package com.brilaria.eight.moudle.push.entity;

import java.io.Serializable;

/**
 * The body of most pushes; which fields are set depends on the push type.
 */
public class PushMessage implements Serializable {

    /**
     * type and pushType are separate fields, both distinct from the envelope's sendType; a payload
     * may set either one.
     */
    private int type;
    private int pushType;
    private int status;
    private int showType;
    private String title;
    private String content;
    private String message;
    private String notifyContent;
    /**
     * Kept as text rather than a number, so it holds whatever formatting the payload sends.
     */
    private String amount;
    private int couponType;
    private String noticeId;
    private String roomId;
    private String liveId;
    private String liveType;
    /**
     * postId and cashoutId are long, so an absent value reads as 0 rather than null, and it cannot
     * be told apart from a sent zero.
     */
    private long postId;
    private String productId;
    private String productType;
    private String productCode;
    /**
     * A single String beside the singular productId; any list it carries stays unsplit in this
     * class.
     */
    private String productIds;
    private String code;
    private String excode;
    private long cashoutId;
    private int payType;
    private int rank;
    private String scheme;
    private String traderId;
    private String traderUid;
    private String nickName;
    private String icon;
    private String extra;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getShowType() {
        return showType;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getNotifyContent() {
        return notifyContent;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveType() {
        return liveType;
    }

    public long getPostId() {
        return postId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductIds() {
        return productIds;
    }

    public String getCode() {
        return code;
    }

    public String getExcode() {
        return excode;
    }

    public long getCashoutId() {
        return cashoutId;
    }

    public int getPayType() {
        return payType;
    }

    public int getRank() {
        return rank;
    }

    public String getScheme() {
        return scheme;
    }

    public String getTraderId() {
        return traderId;
    }

    public String getTraderUid() {
        return traderUid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getIcon() {
        return icon;
    }

    public String getExtra() {
        return extra;
    }
}
