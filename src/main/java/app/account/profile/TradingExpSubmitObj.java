package app.account.profile;

import java.io.Serializable;

/**
 * Answer to the trading-experience submit: a message and the buttons of its dialog.
 */
public class TradingExpSubmitObj implements Serializable {

    private String content;
    private String tips;

    public String getContent() {
        return content;
    }

    public String getTips() {
        return tips;
    }
}
