/*
 * Serializable base of the wallet entry types, holding the common fields that subclasses read
 * through the getters below.
 */
package wallet;

import java.io.Serializable;

/**
 * What every wallet entry has: id, title, description, amount, balance and validity.
 */
public class WalletEntry implements Serializable {

    /**
     * Package-private so subclasses in this package and copyFrom can set them directly.
     */
    long id;
    String title;
    String content;
    String amount;
    String balance;
    long startTime;
    long endTime;

    /** Takes the common values of another entry. */
    void copyFrom(WalletEntry item) {
        // Reads item's fields directly, so a null item throws NullPointerException; string fields
        // are shared by reference.
        this.id = item.id;
        this.title = item.title;
        this.content = item.content;
        this.amount = item.amount;
        this.balance = item.balance;
        this.startTime = item.startTime;
        this.endTime = item.endTime;
    }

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
}
