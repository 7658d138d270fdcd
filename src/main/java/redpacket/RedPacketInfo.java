/*
 * Serializable bean with plain getters and setters for a red packet's nickname, amount, type code,
 * id and voucher type.
 */
package redpacket;

import java.io.Serializable;

public class RedPacketInfo implements Serializable {
    private String nickName;
    /**
     * The amount is kept as a string, so no numeric parsing or validation happens here.
     */
    private String amount;
    /**
     * This stays 0 until setRedType is called.
     */
    private int redType;
    private String redId;
    private String voucherType;

    public String getAmount() {
        return amount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRedId() {
        return redId;
    }

    public int getRedType() {
        return redType;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public void setRedType(int redType) {
        this.redType = redType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }
}
