package app.account.profile;

public class CreditCardItem {
}
