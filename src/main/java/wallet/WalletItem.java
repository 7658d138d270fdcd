package wallet;

public class WalletItem {
}
