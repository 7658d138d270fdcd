package wallet;

import java.io.Serializable;

/**
 * One row of the wallet lists; wraps the CreditItem or RedeemItem it was made from (getData/getPayload).
 */
public class WalletItem implements Serializable, Comparable<WalletItem> {

    public static final int TYPE_CREDIT = 1;
    public static final int TYPE_REDEEM = 2;
    public static final int TYPE_BALANCE = 4;

    private long id;
    private int type;
    private String title;
    private String content;
    private String amount;
    private String balance;
    private long startTime;
    private long endTime;
    private boolean redeemable;
    private boolean selectable;
    private boolean selected;
    private Object data;

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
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

    public boolean isRedeemable() {
        return redeemable;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Object getData() {
        return data;
    }

    public WalletItem(CreditItem item) {
        this.data = item;
        if (item != null) {
            this.id = item.getId();
            this.type = item.getType() == 0 ? TYPE_BALANCE : item.getType();
            this.title = item.getTitle();
            this.content = item.getContent();
            this.amount = item.getAmount();
            this.balance = item.getBalance();
            this.startTime = item.getStartTime();
            this.endTime = item.getEndTime();
        }
        this.selectable = true;
    }

    public WalletItem(RedeemItem item) {
        this(item, false, null);
    }

    /**
     * @param redeemable whether the voucher can be redeemed now
     * @param couponCode code shown for it; the item's own code when null
     */
    public WalletItem(RedeemItem item, boolean redeemable, String couponCode) {
        this.data = item;
        this.type = TYPE_REDEEM;
        this.redeemable = redeemable;
        this.selectable = redeemable;
        if (item != null) {
            if (couponCode != null && item.getCode() == null) {
                item.setCode(couponCode);
            }
            this.id = item.getId();
            this.title = item.getTitle();
            this.content = item.getContent();
            this.amount = item.getAmount();
            this.balance = item.getBalance();
            this.startTime = item.getStartTime();
            this.endTime = item.getEndTime();
        }
    }

    public Object getPayload() {
        return data;
    }

    /**
     * Balance first, then credits, then vouchers; within a type the one ending first.
     */
    @Override
    public int compareTo(WalletItem o) {
        int order = Integer.compare(rank(type), rank(o.type));
        if (order != 0) {
            return order;
        }
        return Long.compare(endTime, o.endTime);
    }

    private static int rank(int type) {
        return type == TYPE_BALANCE ? 0 : type;
    }
}
