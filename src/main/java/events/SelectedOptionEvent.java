package events;

import wallet.SelectedWallet;

/**
 * Posted by the wallet selection screen with what the user chose.
 */
public class SelectedOptionEvent {

    public SelectedWallet wallet;

    public SelectedOptionEvent(SelectedWallet wallet) {
        this.wallet = wallet;
    }
}
