package app.callback;

/**
 * Gets the cash-out limits as they load; each call sets one value and passes null for the others.
 */
public interface InfoCallback {

    void onInfo(String cashMinAmount, String freeMargin, String minAmount, String maxAmount);
}
