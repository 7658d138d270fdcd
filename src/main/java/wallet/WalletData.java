/*
 * Read-only Serializable snapshot of the wallet: three balances as text, two single credit items,
 * a coupon summary and a new-user coupon summary, and lists of credit and redeem items.
 */
package wallet;

import java.io.Serializable;
import java.util.List;

public class WalletData implements Serializable {

    private String activeBalance;
    private String usageBalance;
    private String expiredBalance;
    private CreditItem balanceItem;
    private CreditItem credit;
    private CouponSummary couponSummary;
    private CouponSummary newUserCoupon;
    /**
     * creditList and creditItems, like redeemList and redeemItems, are held and returned
     * separately, as the stored references; any of them is null when not filled.
     */
    private List<CreditItem> creditList;
    private List<CreditItem> creditItems;
    private List<RedeemItem> redeemList;
    private List<RedeemItem> redeemItems;

    public String getActiveBalance() {
        return activeBalance;
    }

    public String getUsageBalance() {
        return usageBalance;
    }

    public String getExpiredBalance() {
        return expiredBalance;
    }

    public CreditItem getBalanceItem() {
        return balanceItem;
    }

    public CreditItem getCredit() {
        return credit;
    }

    public CouponSummary getCouponSummary() {
        return couponSummary;
    }

    public CouponSummary getNewUserCoupon() {
        return newUserCoupon;
    }

    public List<CreditItem> getCreditList() {
        return creditList;
    }

    public List<CreditItem> getCreditItems() {
        return creditItems;
    }

    public List<RedeemItem> getRedeemList() {
        return redeemList;
    }

    public List<RedeemItem> getRedeemItems() {
        return redeemItems;
    }
}
