package app.account.profile;

public class UploadInfoObj {
}
