/*
 * Read-only Serializable record of coupon counts, an amount kept as text and an expiry time as a
 * long; without setters or a constructor the fields hold 0 or null until filled by
 * deserialization.
 */
package wallet;

import java.io.Serializable;

public class CouponSummary implements Serializable {

    private int count;
    private String amount;
    private int expireCount;
    private int expiringCount;
    private long expireTime;

    public int getCount() {
        return count;
    }

    public String getAmount() {
        return amount;
    }

    public int getExpireCount() {
        return expireCount;
    }

    public int getExpiringCount() {
        return expiringCount;
    }

    public long getExpireTime() {
        return expireTime;
    }
}
