package wallet;

/**
 * A credit (balance) entry of the wallet. type is the row type of the wallet list (1 pending credit,
 * 4 balance).
 */
public class CreditItem extends WalletEntry {

    private int type;
    private String link;

    public int getType() {
        return type;
    }

    public String getLink() {
        return link;
    }
}
