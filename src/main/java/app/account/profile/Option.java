package app.account.profile;

public class Option {
}
