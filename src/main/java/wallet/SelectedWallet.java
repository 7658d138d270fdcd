package wallet;

import java.io.Serializable;
import java.util.List;

/**
 * What the user picked on the wallet screen: whether the coupon is used, the total amount and the
 * chosen wallet rows.
 */
public class SelectedWallet implements Serializable {

    private boolean useCoupon;
    private String amount;
    private List<WalletItem> selectedItems;

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public String getAmount() {
        return amount;
    }

    public List<WalletItem> getSelectedItems() {
        return selectedItems;
    }

    public SelectedWallet(boolean useCoupon, String amount, List<WalletItem> selectedItems) {
        this.useCoupon = useCoupon;
        this.amount = amount;
        this.selectedItems = selectedItems;
    }

    public boolean isCoupon() {
        return useCoupon;
    }

    public List<WalletItem> getItems() {
        return selectedItems;
    }

    /**
     * Nothing usable was picked (the amount is not above zero), so the order has to be paid.
     */
    public boolean needsPayment() {
        double value;
        try {
            value = amount == null ? 0 : Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        return value <= 0;
    }

    @Override
    public String toString() {
        return "SelectedWallet{useCoupon=" + useCoupon + ", amount=" + amount + ", items="
                + (selectedItems == null ? 0 : selectedItems.size()) + "}";
    }
}
