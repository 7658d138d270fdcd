/*
 * Represents one copied trade order, recording its code, product, price, counts, fee-back rate,
 * timestamps, owner and a status, and supplies the content of its TranslatableContent base through
 * getContent. getContent chooses between the cancel and create reasons by status, so the text
 * returned depends on setStatus having been called with the right constant.
 */
package app.trade.report;

import com.brilaria.eight.moudle.group.entity.TranslatableContent;

/**
 * 复制订单
 */
public class CopyOrder extends TranslatableContent {

    /**
     * Status values for the order; setStatus accepts any int, and only STATUS_CANCELLED changes
     * what getContent returns.
     */
    public static final int STATUS_PENDING = 1;
    public static final int STATUS_DEALT = 2;
    public static final int STATUS_CANCELLED = 3;

    private String buyType;

    private String cancelReason;

    private String code;

    /**
     * copyCount and dealCount are independent ints; nothing checks that dealCount stays within
     * copyCount.
     */
    private int copyCount;

    private String createReason;

    /**
     * 创建时间
     */
    private long createTime;

    private int dealCount;

    /**
     * Stored as a double, unlike price, which is kept as a string.
     */
    private double feeBackRate;

    /**
     * historyTime and createTime are separate longs; neither is derived from the other.
     */
    private long historyTime;

    private long id;

    //复制的价格
    private String price;

    private String productName;


    //订单状态[1:待成交,2:已成交,3:已取消]
    private int status;

    private String userId;


    public void setDealCount(int dealCount){
        this.dealCount = dealCount;
    }

    public void setFeeBackRate(double feeBackRate){
        this.feeBackRate = feeBackRate;
    }

    public void setHistoryTime(long historyTime){
        this.historyTime = historyTime;
    }


    public void setId(long id){
        this.id = id;
    }

    public void setPrice(String price){
        this.price = price;
    }

    public void setProductName(String productName){
        this.productName = productName;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    /**
     * 根据状态返回订单描述
     */
    @Override
    public String getContent() {
        // Only status 3 yields cancelReason; 1, 2, an unset 0 or any other value fall through to
        // createReason. Example: with status 3 and cancelReason null the result is null even when
        // createReason is set.
        if(status==STATUS_CANCELLED){
            return cancelReason;
        }else{
            return createReason;
        }

    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getBuyType() {
        return buyType;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getCode() {
        return code;
    }

    public int getCopyCount() {
        return copyCount;
    }

    public String getCreateReason() {
        return createReason;
    }

    public int getDealCount() {
        return dealCount;
    }

    public double getFeeBackRate() {
        return feeBackRate;
    }

    public long getHistoryTime() {
        return historyTime;
    }

    public String getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getUserId() {
        return userId;
    }

    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCopyCount(int copyCount) {
        this.copyCount = copyCount;
    }

    public void setCreateReason(String createReason) {
        this.createReason = createReason;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
