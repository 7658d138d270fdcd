package wallet;

public class RedeemItem {
}
