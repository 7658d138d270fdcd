/*
 * Copy-trade entry for one user. It holds the trader's identity and stats, product and price data,
 * order and timing values, and the reason given for the copy. It extends TranslatableContent and
 * overrides getContent to return the reason, so the text the base class works on is that reason.
 * Fields are declared both above and below the accessors, and every one of them starts as null or
 * 0 until its setter runs.
 */
package trade;

import com.brilaria.eight.moudle.group.entity.TranslatableContent;

/**
 * 用户跟单数据
 */
public class CopyTradeItem extends TranslatableContent {

    private long id;
    private String userId;
    private String nickName;
    private String avatarPic;
    private String followerCount;
    private String tradeWeek;
    /**
     * An int rate, so fractional values cannot be held.
     */
    private int feeBackRate;
    /**
     * A double here, while TraderProfile keeps weekProfit as a String.
     */
    private double weekProfit;
    private int level;
    private String code;
    private String productName;
    private String currentPrice;
    /**
     * An int flag, with 0 as the default until setIsFollow is called.
     */
    private int isFollow;

    /**
     * Returns the sell field declared further down the class.
     */
    public String getSell() {
        return sell;
    }

    public String getTradeWeek() {
        return tradeWeek;
    }

    /**
     * unitPrice is declared lower in the class, and its getter and setter sit apart from the other
     * fields.
     */
    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUserId() {
        return userId;
    }

    public double getWeekProfit() {
        return weekProfit;
    }

    public void setAvatarPic(String avatarPic) {
        this.avatarPic = avatarPic;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCopyCount(int copyCount) {
        this.copyCount = copyCount;
    }

    public void setCopyEntrustId(long copyEntrustId) {
        this.copyEntrustId = copyEntrustId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFeeBackRate(int feeBackRate) {
        this.feeBackRate = feeBackRate;
    }

    public void setFollowerCount(String followerCount) {
        this.followerCount = followerCount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsCopy(int isCopy) {
        this.isCopy = isCopy;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSell(String sell) {
        this.sell = sell;
    }

    public void setTradeWeek(String tradeWeek) {
        this.tradeWeek = tradeWeek;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeekProfit(double weekProfit) {
        this.weekProfit = weekProfit;
    }

    //订单id
    private  long copyEntrustId;

    /**
     * An int count, while AdProductInfo keeps its copyCount as a String.
     */
    private  int copyCount;

    /**
     * A String type code, not parsed or checked in this class.
     */
    private  String buyType;

    private String unitPrice;
    //本金
    private  String price;
    //挂单价格
    private  String buy;

    /**
     * Shown through getSell and setSell, next to buy, with no link between the two values.
     */
    private  String sell;
    //启幕时间
    private long createTime;
    //结束时间
    private String  expireTime;

    /**
     * An int flag with no getter for a boolean form, so callers compare the raw number.
     */
    private  int isCopy;
    //跟单原因
    private  String reason;

    /**
     * Returns the same field as getReason, so setReason also changes the content given to
     * TranslatableContent. It is null until a reason is set.
     */
    @Override
    public String getContent() {
        return reason;
    }

    /**
     * createTime is a long while expireTime is a String, so the two times cannot be compared
     * without converting one of them.
     */
    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getAvatarPic() {
        return avatarPic;
    }

    public String getBuy() {
        return buy;
    }

    public String getBuyType() {
        return buyType;
    }

    public String getCode() {
        return code;
    }

    public int getCopyCount() {
        return copyCount;
    }

    public long getCopyEntrustId() {
        return copyEntrustId;
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getFeeBackRate() {
        return feeBackRate;
    }

    public String getFollowerCount() {
        return followerCount;
    }

    public int getIsCopy() {
        return isCopy;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getLevel() {
        return level;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getReason() {
        return reason;
    }
}
