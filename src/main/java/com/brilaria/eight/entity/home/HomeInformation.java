/*
 * Holds one information item with its content, product reference, counters and share data. Most
 * fields are read-only. createTime, likeCount, likeStatus and subscibeStatus have setters, so
 * those four can change in place after the object is built. isLikeStatus turns the int like code
 * into a boolean for callers.
 */
package com.brilaria.eight.entity.home;

import java.io.Serializable;

public class HomeInformation implements Serializable {

    private String informactionId;
    private int informactionType;
    private String informactionContent;
    private String informactionProduct;
    private int productId;
    private String code;
    /**
     * createTime is text and can be overwritten, while reportTime below is a long with no setter.
     */
    private String createTime;
    private long reportTime;
    private int likeCount;
    /**
     * likeStatus is an int code; isLikeStatus reads it as a boolean, and setLikeStatus keeps the
     * two in step because both use this one field.
     */
    private int likeStatus;
    private int watchCount;
    private int subscibeStatus;
    private int top;
    private String articleId;
    private String articleUrl;
    private String shareTitle;
    private String shareImage;
    /**
     * supportShare is an int, not a boolean, and reads 0 when absent.
     */
    private int supportShare;

    public String getInformactionId() {
        return informactionId;
    }

    public int getInformactionType() {
        return informactionType;
    }

    public String getInformactionContent() {
        return informactionContent;
    }

    public String getInformactionProduct() {
        return informactionProduct;
    }

    public int getProductId() {
        return productId;
    }

    public String getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getReportTime() {
        return reportTime;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public int getSubscibeStatus() {
        return subscibeStatus;
    }

    public void setSubscibeStatus(int subscibeStatus) {
        this.subscibeStatus = subscibeStatus;
    }

    public int getTop() {
        return top;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareImage() {
        return shareImage;
    }

    public int getSupportShare() {
        return supportShare;
    }

    /**
     * Only the value 1 counts as true. After setLikeStatus(1) this returns true; 0, 2 or any other
     * value returns false.
     */
    public boolean isLikeStatus() {
        return likeStatus == 1;
    }
}
