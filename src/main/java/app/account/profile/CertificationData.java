package app.account.profile;

public class CertificationData {
}
