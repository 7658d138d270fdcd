package wallet;

/**
 * One row of the wallet lists; wraps the CreditItem or RedeemItem it was made from (getData/getPayload).
 */
public class WalletItem extends WalletEntry implements Comparable<WalletItem> {

    public static final int TYPE_CREDIT = 1;
    public static final int TYPE_REDEEM = 2;
    public static final int TYPE_BALANCE = 4;

    private int type;
    private boolean redeemable;
    private boolean selectable;
    private boolean selected;
    private Object data;

    public int getType() {
        return type;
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
            copyFrom(item);
            this.type = item.getType() == 0 ? TYPE_BALANCE : item.getType();
        }
        this.selectable = true;
    }

    public WalletItem(RedeemItem item) {
        this(item, false, null);
    }

    /**
     * @param redeemable whether the voucher can be redeemed now
     * @param couponCode code shown for it when the item has none of its own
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
            copyFrom(item);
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
