package app.account.profile;

public class TradingExpSubmitObj {
}
