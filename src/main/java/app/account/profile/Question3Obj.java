package app.account.profile;

public class Question3Obj {
}
