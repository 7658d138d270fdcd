/*
 * Read-only Serializable record of one use of a wallet amount: product name, trade type and
 * detail, floating profit or loss and used amount as strings, plus the time of use as a long;
 * values come only from deserialization.
 */
package wallet;

import java.io.Serializable;

public class UsedRecord implements Serializable {

    private String productName;
    private String tradeType;
    private String tradeDetail;
    private String floatProfitLoss;
    private String usedAmount;
    private long usedTime;

    public String getProductName() {
        return productName;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getTradeDetail() {
        return tradeDetail;
    }

    public String getFloatProfitLoss() {
        return floatProfitLoss;
    }

    public String getUsedAmount() {
        return usedAmount;
    }

    public long getUsedTime() {
        return usedTime;
    }
}
