package wallet;

public class CouponSummary {
}
