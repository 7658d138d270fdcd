package wallet;

/**
 * A voucher that becomes usable once traded on the products in productCodes.
 */
public class RedeemItem extends WalletEntry {

    private String code;
    private String productCodes;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getProductCodes() {
        return productCodes;
    }
}
