package app.account.profile;

public class AboutYouInfoObj {
}
