/*
 * Serializable profile of one trader. It holds identity, follow state, rate and average figures
 * kept as Strings, int counters for positions, history, copies and fans, and a list of
 * CopyTradeItem orders. A boolean expand flag is kept alongside and does not depend on any other
 * field. All accessors read or write a field directly and do no computing, so the counts are not
 * derived from orders.
 */
package trade;

import java.io.Serializable;
import java.util.List;

public class TraderProfile implements Serializable {

    /*头像*/
    private String avatar;
    /*是否关注*/
    private int isFollow;
    /*昵称*/
    private String nickName;
    /*盈利率*/
    private String profitable;

    /**
     * Kept as a String like the other rates, so callers parse it before doing any math.
     */
    private String tradeRate;

    /*用户id*/
    private String userId;

    private String cancelRate;
    private String avgLoss;
    private String avgProfit;
    /**
     * An int total that is set on its own and is never worked out from historyCount or
     * workingCount.
     */
    private int totalTrades;

    private String weekProfit; //周盈利
    private int workingCount; //正在持仓数
    private int historyCount; //历史平仓数
    private int partakeCount; //参与跟单数
    private int publishCount; //发跟单数
    /**
     * An int flag rather than a boolean, and it is 0 until setCanPubCopy is called.
     */
    private int canPubCopy; //是否可以发起跟单
    private int fansCount; //粉丝数
    /**
     * Has a getter and setter, but its content is not checked.
     */
    private String country;

    public void setHistoryCount(int historyCount) {
        this.historyCount = historyCount;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getOrders.
     */
    public void setOrders(List<CopyTradeItem> orders) {
        this.orders = orders;
    }

    public void setPartakeCount(int partakeCount) {
        this.partakeCount = partakeCount;
    }

    public void setProfitable(String profitable) {
        this.profitable = profitable;
    }

    public void setPublishCount(int publishCount) {
        this.publishCount = publishCount;
    }

    public void setTotalTrades(int totalTrades) {
        this.totalTrades = totalTrades;
    }

    public void setTradeRate(String tradeRate) {
        this.tradeRate = tradeRate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWeekProfit(String weekProfit) {
        this.weekProfit = weekProfit;
    }

    public void setWorkingCount(int workingCount) {
        this.workingCount = workingCount;
    }

    public String getAvgLoss() {
        return avgLoss;
    }

    public String getAvgProfit() {
        return avgProfit;
    }

    public int getCanPubCopy() {
        return canPubCopy;
    }

    public String getCancelRate() {
        return cancelRate;
    }

    public String getCountry() {
        return country;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    /**
     * Declared in the middle of the class and null until setOrders runs, so callers need to handle
     * null before iterating.
     */
    private List<CopyTradeItem> orders; //持仓

    public String getAvatar() {
        return avatar;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public String getNickName() {
        return nickName;
    }

    public List<CopyTradeItem> getOrders() {
        // Returns the stored reference, not a copy.
        return orders;
    }

    public int getPartakeCount() {
        return partakeCount;
    }

    public String getProfitable() {
        return profitable;
    }

    public int getPublishCount() {
        return publishCount;
    }

    public int getTotalTrades() {
        return totalTrades;
    }

    public String getTradeRate() {
        return tradeRate;
    }

    public String getUserId() {
        return userId;
    }

    public String getWeekProfit() {
        return weekProfit;
    }

    public int getWorkingCount() {
        return workingCount;
    }


    /**
     * A boolean that starts false and is changed only through setExpand. It is not touched by any
     * other setter.
     */
    private boolean expand;

    public boolean isExpand() {
        return expand;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvgLoss(String avgLoss) {
        this.avgLoss = avgLoss;
    }

    public void setAvgProfit(String avgProfit) {
        this.avgProfit = avgProfit;
    }

    public void setCanPubCopy(int canPubCopy) {
        this.canPubCopy = canPubCopy;
    }

    public void setCancelRate(String cancelRate) {
        this.cancelRate = cancelRate;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Only flips the flag and leaves every other field unchanged.
     */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }
}
