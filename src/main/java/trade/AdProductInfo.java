/*
 * Serializable holder for an advertised product's text, prices, point values, counts,
 * recommendation reason and two int type codes. Each field has one plain getter and setter and no
 * logic, so values stay exactly as they were set.
 */
package trade;

import java.io.Serializable;

public class AdProductInfo implements Serializable {

    /**
     * The type field is not set to this value, so a fresh object reports 0 from getType until
     * setType is called.
     */
    public static final int DEFAULT_TYPE = 1;

    private String adText;
    /**
     * Prices, point changes and counts are kept as Strings, so callers must parse them before
     * doing arithmetic, and each is null until it is set.
     */
    private String buyPrice;
    /**
     * An int that defaults to 0, while ClosedTradeItem and CopyTradeItem keep their buyType as a
     * String.
     */
    private int buyType;
    private String changPoint;
    private String copyCount;
    private String currentPrice;
    private String productCode;
    private String productName;
    private String recommendReason;
    private String totalPoint;
    private String tradeCount;
    /**
     * Kept separate from buyType, and its codes are not interpreted anywhere in this class.
     */
    private int type;

    public String getAdText() {
        return adText;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public int getBuyType() {
        return buyType;
    }

    public String getChangPoint() {
        return changPoint;
    }

    public String getCopyCount() {
        return copyCount;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getType() {
        return type;
    }

    public String getProductName() {
        return productName;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public String getTradeCount() {
        return tradeCount;
    }

    public void setAdText(String adText) {
        this.adText = adText;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setChangPoint(String changPoint) {
        this.changPoint = changPoint;
    }

    public void setCopyCount(String copyCount) {
        this.copyCount = copyCount;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRecommendReason(String recommendReason) {
        this.recommendReason = recommendReason;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setTradeCount(String tradeCount) {
        this.tradeCount = tradeCount;
    }

    public void setType(int type) {
        this.type = type;
    }
}
