package wallet;

public class SelectedWallet {
}
