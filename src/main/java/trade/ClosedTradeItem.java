/*
 * Serializable record of one closed trade. It holds who made the trade (user id, nickname,
 * avatar), the product and its price, the quantity, the opening and closing prices, the close
 * time, the point change and the profit or loss. Every field has one plain getter and setter with
 * no checks, so nulls and any string contents pass through unchanged.
 */
package trade;

import java.io.Serializable;

public class ClosedTradeItem implements Serializable {

    private String avatar;

    /**
     * Kept as a String here, unlike the int buyType in AdProductInfo, so comparisons must use
     * string equality.
     */
    private String buyType;
    private String productName;
    private String productPrice;
    private int number;
    private String createPrice;
    private String closePrice;
    /**
     * A raw long with no unit conversion in this class, and it is 0 until setCloseTime is called.
     */
    private long closeTime;
    private String changePoint;
    /**
     * Profit or loss is a String, so a sign or number format is whatever the setter received.
     */
    private String profitLoss;
    private String nickName;

    public String getBuyType() {
        return buyType;
    }

    public String getChangePoint() {
        return changePoint;
    }

    public String getClosePrice() {
        return closePrice;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public String getCreatePrice() {
        return createPrice;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNumber() {
        return number;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProfitLoss() {
        return profitLoss;
    }

    /**
     * Reads the userId field that is declared just below, which Java allows at any position in the
     * class.
     */
    public String getUserId() {
        return userId;
    }

    private String userId;

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setChangePoint(String changePoint) {
        this.changePoint = changePoint;
    }

    public void setClosePrice(String closePrice) {
        this.closePrice = closePrice;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public void setCreatePrice(String createPrice) {
        this.createPrice = createPrice;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProfitLoss(String profitLoss) {
        this.profitLoss = profitLoss;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
