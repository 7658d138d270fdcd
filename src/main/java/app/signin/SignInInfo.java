package app.signin;

public class SignInInfo {
}
