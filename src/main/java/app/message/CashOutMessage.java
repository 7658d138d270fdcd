/*
 * Holds one cash-out notice, readable only through getters, with no setters or declared
 * constructor.
 */
package app.message;

import java.io.Serializable;

public class CashOutMessage implements Serializable {

    private long id;
    private int type;
    private int status;
    /**
     * Kept as a String, so no rounding or parsing happens here; parse it where arithmetic is
     * needed.
     */
    private String amount;
    private String orderNum;
    /**
     * Separate from id: id identifies the message, withdrawId the withdrawal it refers to.
     */
    private long withdrawId;
    private String reason;
    private String content;
    private long createTime;
    private String profileParam;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public long getWithdrawId() {
        return withdrawId;
    }

    public String getReason() {
        return reason;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getProfileParam() {
        return profileParam;
    }
}
