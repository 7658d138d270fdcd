package app.account.profile;

public class AboutYouComponentsObj {
}
