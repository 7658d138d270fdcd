package wallet;

public class WalletData {
}
