package wallet;

import java.io.Serializable;

/**
 * A voucher that becomes usable once traded on the products in productCodes.
 */
public class RedeemItem implements Serializable {

    private long id;
    private String title;
    private String content;
    private String amount;
    private String balance;
    private long startTime;
    private long endTime;
    private String code;
    private String productCodes;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProductCodes() {
        return productCodes;
    }
}
