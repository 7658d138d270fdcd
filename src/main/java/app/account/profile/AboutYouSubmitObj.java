package app.account.profile;

public class AboutYouSubmitObj {
}
