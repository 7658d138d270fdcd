package app.account.profile;

public class QueSurveyObj {
}
