/*
 * Holds one withdrawal record: order number, amount and charge as strings, a pay type as both an
 * int and display text, status text, the payee's name, bank, card and place, and two long
 * timestamps. items splits the withdrawal into parts, and each part has its own amount, card and
 * pay-type text. There are only getters, so nothing here changes a record after it is filled.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;
import java.util.List;

public class TradeCashOut implements Serializable {

    private long id;
    private String orderNum;
    /**
     * amount and charge are strings, so callers parse them before adding or comparing.
     */
    private String amount;
    private String charge;
    private int payType;
    private String payTypeStr;
    private String statusRes;
    private String name;
    private String bank;
    private String branchBank;
    private String cardNo;
    private String province;
    private String city;
    private String remark;
    /**
     * withdrawTime and handleTime are longs that read 0 when not filled.
     */
    private long withdrawTime;
    private long handleTime;
    /**
     * The name resolves to the nested WithdrawItems below, not to the top-level class of the same
     * name in this package. A list of one cannot be passed where the other is expected.
     */
    private List<WithdrawItems> items;

    public long getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getAmount() {
        return amount;
    }

    public String getCharge() {
        return charge;
    }

    public int getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public String getStatusRes() {
        return statusRes;
    }

    public String getName() {
        return name;
    }

    public String getBank() {
        return bank;
    }

    public String getBranchBank() {
        return branchBank;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getRemark() {
        return remark;
    }

    public long getWithdrawTime() {
        return withdrawTime;
    }

    public long getHandleTime() {
        return handleTime;
    }

    public List<WithdrawItems> getItems() {
        return items;
    }

    /**
     * Has the same three fields as the top-level WithdrawItems but is a separate type.
     */
    public static class WithdrawItems implements Serializable {
        private String amount;
        private String cardNo;
        private String payTypeStr;

        public String getAmount() {
            return amount;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getPayTypeStr() {
            return payTypeStr;
        }
    }
}
