package app.account.profile;

public class PendingReviewObj {
}
