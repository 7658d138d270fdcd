/*
 * Robolectric tests that drive the app's account screens (sign-up, login, Facebook sign-in,
 * password reset, logout, gesture password, phone and e-mail binding, profile fields and the
 * unified trade password) against a local HTTP backend. Before each test the backend starts,
 * AppConfig is pointed at it and the stored user is cleared; after it the backend stops. Screens
 * are opened by building the activity named by each started intent with Robolectric, and since
 * server answers arrive on other threads, every step taps a view and then polls with waitFor,
 * which idles the main looper until the effect shows or 10 seconds pass. Codes sent by SMS or mail
 * are read back from the backend's lastCode.
 */
package jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.login.FacebookBindAct;
import com.brilaria.eight.moudle.login.FacebookRegAct;
import com.brilaria.eight.moudle.login.newactivity.LoginActivityV3;
import com.brilaria.eight.moudle.login.newactivity.LoginFragment;
import com.brilaria.eight.moudle.login.newactivity.RegisterFragment;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.activity.ResetPwdIndexAct;
import com.brilaria.eight.moudle.me.activity.SettingUpActivity;
import com.brilaria.eight.moudle.me.activity.UserSettingAct;
import com.brilaria.eight.moudle.me.bind.BindEmailAct;
import com.brilaria.eight.moudle.me.bind.BindPhoneAct;
import com.brilaria.eight.moudle.me.bind.BindSucAct;
import com.brilaria.eight.moudle.me.gesture.GesturePwdHelper;
import com.brilaria.eight.moudle.me.gesture.activity.GesturePwdControlAct;
import com.brilaria.eight.moudle.me.gesture.activity.GesturePwdCreateAct;
import com.brilaria.eight.moudle.me.gesture.activity.GesturePwdLoginAct;
import com.brilaria.eight.moudle.me.gesture.activity.NormalPwdLoginAct;
import com.brilaria.eight.moudle.me.gesture.vm.GestureSetViewModel;
import com.brilaria.eight.moudle.me.profile.ChangeEmailAct;
import com.brilaria.eight.moudle.trade.activity.TradeUnifyPWDLoginAct;
import com.brilaria.eight.moudle.trade.activity.TradeUnifyPwdFirstStepAct;
import com.brilaria.eight.moudle.trade.activity.TradeUnifyPwdResetAct;
import com.brilaria.eight.moudle.trade.activity.TradeUnifyPwdResetExchangeAct;
import com.brilaria.eight.moudle.trade.activity.TradeUnifyPwdSecondAct;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.trade.TradeUtils;
import com.facebook.AccessToken;
import com.facebook.FacebookStandIn;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;

import org.json.JSONObject;

import support.MainScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private Context ctx;
    /**
     * A fresh number per test: 1000000 plus a random value up to 8999998 is always seven digits,
     * so the phone is "555" followed by seven digits; e-mails and Facebook ids are built from it.
     */
    private String phone;

    @Before
    public void start() throws Exception {
        // The base URL takes the port returned by BackendServer.start(0).
        AppConfig.setBaseUrl("http://127.0.0.1:" + backend.BackendServer.start(0));
        ctx = RuntimeEnvironment.getApplication();
        new UserInfoDao(ctx).clearUser();   // the stored user is cached in a static across tests
        phone = "555" + (1000000 + (int) (Math.random() * 8999999));
    }

    @After
    public void stop() {
        // JUnit runs this after every test, failed ones too, so each test starts with a new
        // server.
        support.Backend.drain();
        backend.BackendServer.stop();
    }

    @Test
    public void signUpWithPhoneAndSmsCodeLogsIn() {
        // Each box of the code view gets one character of the last sent code, so the code must
        // have at least as many characters as there are boxes.
        Activity verify = smsPage();
        String code = backend.BackendServer.lastCode();
        ViewGroup boxes = verify.findViewById(R.id.view_verification_code);
        for (int i = 0; i < boxes.getChildCount(); i++) ((EditText) MainScreen.reveal(boxes.getChildAt(i))).setText(code.substring(i, i + 1));
        MainScreen.tap(MainScreen.reveal(verify.findViewById(R.id.btn_submit)));

        // The password page is whatever activity the SMS page starts after a good code.
        Activity pwd = open(next(verify));
        ((EditText) MainScreen.reveal(pwd.findViewById(R.id.et_password))).setText("abc12345");
        MainScreen.tap(MainScreen.reveal(pwd.findViewById(R.id.btn_submit)));
        // The account is made over the network, so the test waits until the user is stored before
        // comparing its name.
        waitFor(() -> new UserInfoDao(ctx).hasUser());
        assertEquals(phone, new UserInfoDao(ctx).getUser().getUserName());
    }

    // The sign-up SMS page's clear mark after a wrong code, and the Pending orders page's back arrow, each
    // shown with a size and doing its job when touched
    @Test
    public void smsClearMarkAndPendingOrdersBackArrowAreShownAndWork() throws Exception {
        Activity verify = smsPage();
        // Any four-character code other than the one just sent: "0000", or "1111" if the sent code
        // happened to be "0000".
        String wrong = backend.BackendServer.lastCode().equals("0000") ? "1111" : "0000";
        ViewGroup boxes = verify.findViewById(R.id.view_verification_code);
        for (int i = 0; i < boxes.getChildCount(); i++) ((EditText) MainScreen.reveal(boxes.getChildAt(i))).setText(wrong.substring(i, i + 1));
        MainScreen.tap(MainScreen.reveal(verify.findViewById(R.id.btn_submit)));
        View clear = verify.findViewById(R.id.iv_clear);
        waitFor(clear::isShown);                                         // the wrong code is refused
        // A non-zero size shows the mark was laid out, not only made visible.
        assertTrue(clear.getWidth() > 0 && clear.getHeight() > 0);
        MainScreen.tap(MainScreen.reveal(clear));
        // Tapping the mark empties every box.
        assertEquals("", ((com.brilaria.eight.view.VerificationCodeView) boxes).getInputCode());

        register(phone);                                                 // the pending order dialog's limit-price mark opens the page
        View trade = MainScreen.tab(MainScreen.launch(), R.id.tab_weipan).getView();
        // The trade tab fills its order buttons only after its data loads.
        waitFor(() -> TradingJobsTest.first(trade, R.id.tv_order) != null);
        MainScreen.tap(MainScreen.reveal(TradingJobsTest.first(trade, R.id.tv_order)));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_limit_price) != null);   // the order dialog, not a popup shown before it
        MainScreen.tap(MainScreen.reveal(ShadowDialog.getLatestDialog().findViewById(R.id.btn_limit_price)));
        // The limit-price button must start EntrustNavAct; started waits for that intent and skips
        // any others.
        Activity pending = open(started(com.brilaria.eight.moudle.trade.activity.EntrustNavAct.class));
        View back = MainScreen.assertShown(pending.findViewById(R.id.gobackView));
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        MainScreen.tap(back);
        // The back arrow finishes the page.
        assertTrue(pending.isFinishing());
    }

    /** Me > Register, the phone form with its boxes ticked and the number sent: the SMS code page. */
    private Activity smsPage() {
        // smsPage goes from the Me tab through the phone sign-up form to the SMS code page, using
        // this test's phone number.
        MainScreen.tap(MainScreen.reveal(meTab().findViewById(R.id.text_reg)));   // signed out: the start opened no login page
        Activity signup = open(started(LoginActivityV3.class));
        MainScreen.assertShown(MainScreen.reveal(signup.findViewById(R.id.iv_agree_email)));   // opened on e-mail: its agree mark
        phoneMode(signup);
        assertFalse("the phone form has no e-mail agree mark", signup.findViewById(R.id.iv_agree_email).isShown());
        // Both boxes must be ticked, besides a tel code being known, before submit becomes
        // enabled.
        MainScreen.tap(MainScreen.reveal(signup.findViewById(R.id.ll_kids)));
        MainScreen.tap(MainScreen.reveal(signup.findViewById(R.id.ll_i_declare)));
        ((EditText) MainScreen.reveal(signup.findViewById(R.id.et_phone))).setText(phone);
        View submit = signup.findViewById(R.id.btn_submit);
        waitFor(submit::isEnabled);   // the country list gave a tel code
        MainScreen.tap(MainScreen.reveal(submit));
        // The page started by submitting the form is the SMS code page.
        return open(next(signup));
    }

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        // The account is made directly through UserService with tel code 44, then the stored user
        // is cleared so the screens start signed out.
        UserService users = new UserService(ctx);
        users.sendRegistSms(ctx, "44", phone);
        assertTrue(users.register(ctx, "44", phone, "abc12345", backend.BackendServer.lastCode()).isSuccess());
        new UserInfoDao(ctx).clearUser();

        MainScreen.tap(MainScreen.reveal(meTab().findViewById(R.id.text_login)));
        Activity login = open(started(LoginActivityV3.class));
        phoneMode(login);
        ((EditText) MainScreen.reveal(login.findViewById(R.id.et_phone))).setText(phone);
        TextView telCode = login.findViewById(R.id.tv_tel_code);
        // The tel code label shows a leading "+" once the country list has loaded.
        waitFor(() -> telCode.getText().toString().startsWith("+"));   // the country list gave a tel code
        View submit = login.findViewById(R.id.btn_submit);
        MainScreen.tap(MainScreen.reveal(submit));    // account check shows the password field
        View pwdField = login.findViewById(R.id.til_password);
        waitFor(() -> pwdField.getVisibility() == View.VISIBLE);
        ((EditText) MainScreen.reveal(login.findViewById(R.id.et_password))).setText("abc12345");
        MainScreen.tap(MainScreen.reveal(submit));
        waitFor(login::isFinishing);                 // a good login closes the screen, asking nothing
        assertEquals(phone, new UserInfoDao(ctx).getUser().getUserName());
        // A login stores a non-empty app token as well as the user name.
        assertFalse(new UserInfoDao(ctx).getUser().getAppToken().isEmpty());
    }

    // An unknown phone on the login form, a registered one on the sign-up form: each moves to the
    // other form with the number and the server's message
    @Test
    public void accountOnTheWrongFormMovesToTheOtherWithTheMessage() throws Exception {
        MainScreen.tap(MainScreen.reveal(meTab().findViewById(R.id.text_login)));
        LoginActivityV3 screen = (LoginActivityV3) open(started(LoginActivityV3.class));
        phoneMode(screen);
        // isShown is false for a view that is hidden or inside a hidden parent.
        assertFalse("no error mark before an error", screen.findViewById(R.id.phoneErrorView).isShown());
        TextView telCode = screen.findViewById(R.id.tv_tel_code);
        waitFor(() -> telCode.getText().toString().startsWith("+"));
        ((EditText) MainScreen.reveal(screen.findViewById(R.id.et_phone))).setText(phone);
        MainScreen.tap(MainScreen.reveal(screen.findViewById(R.id.btn_submit)));   // not registered
        // Waits for both the register form resumed in the fragment container and its phone error
        // text.
        waitFor(() -> shown(screen, RegisterFragment.class) && phoneError(screen).equals("This account is not registered"));
        MainScreen.assertShown(MainScreen.reveal(screen.findViewById(R.id.phoneErrorView)));
        EditText number = screen.findViewById(R.id.et_phone);
        // The number typed on the login form carries over to the register form.
        assertEquals(phone, number.getText().toString());
        number.setText(phone);                                           // typing clears the error and its mark
        assertFalse(screen.findViewById(R.id.phoneErrorView).isShown());

        // register makes the number known to the server and stores a user; clearing it signs out
        // again while the screen still shows the register form.
        register(phone);
        new UserInfoDao(ctx).clearUser();
        // The two boxes enable submit on the register form, as in smsPage.
        MainScreen.tap(MainScreen.reveal(screen.findViewById(R.id.ll_kids)));
        MainScreen.tap(MainScreen.reveal(screen.findViewById(R.id.ll_i_declare)));
        View submit = screen.findViewById(R.id.btn_submit);
        waitFor(submit::isEnabled);
        MainScreen.tap(MainScreen.reveal(submit));                       // already registered
        // the login form takes the number and, given a message, asks for the password at once (focusing it
        // clears the message, as the form does for any account error)
        waitFor(() -> shown(screen, LoginFragment.class) && screen.findViewById(R.id.til_password).isShown());
        // The number carries over to the login form too.
        assertEquals(phone, ((EditText) screen.findViewById(R.id.et_phone)).getText().toString());
    }

    @Test
    public void facebookSignInRegistersThenLogsInByFacebookId() throws Exception {
        // fbId and email are unique per test because both include the random phone.
        String fbId = "fb" + phone, email = phone + "@mail.test";
        // The login answer gives the token with fbId and the graph answer gives that id and email;
        // the finally block clears both for later tests.
        FacebookStandIn.setLoginAnswer(new AccessToken("fb-token", "app", fbId));
        FacebookStandIn.setGraphAnswer(new JSONObject().put("id", fbId).put("email", email));
        try {
            MainScreen.tap(MainScreen.reveal(meTab().findViewById(R.id.text_reg)));
            MainScreen.tap(MainScreen.reveal(open(started(LoginActivityV3.class)).findViewById(R.id.btn_facebook)));
            // An unknown Facebook id with a new e-mail leads to FacebookRegAct.
            Activity reg = open(started(FacebookRegAct.class));   // unknown Facebook id with a new e-mail
            ((EditText) MainScreen.reveal(reg.findViewById(R.id.ed_upwd))).setText("abc12345");
            MainScreen.tap(MainScreen.reveal(reg.findViewById(R.id.cb_agreement)));
            assertTrue(((CheckBox) reg.findViewById(R.id.cb_agreement)).isChecked());
            MainScreen.tap(MainScreen.reveal(reg.findViewById(R.id.btn_submit)));
            waitFor(() -> new UserInfoDao(ctx).hasUser());
            assertEquals(email, new UserInfoDao(ctx).getUser().getUserName());

            new UserInfoDao(ctx).clearUser();                     // the same Facebook id now logs in
            MainScreen.tap(MainScreen.reveal(meTab().findViewById(R.id.text_reg)));
            MainScreen.tap(MainScreen.reveal(open(started(LoginActivityV3.class)).findViewById(R.id.btn_facebook)));
            waitFor(() -> new UserInfoDao(ctx).hasUser());
            // The second sign-in with the same id logs straight in, and the stored user is marked
            // as having Facebook.
            assertEquals(1, new UserInfoDao(ctx).getUser().getHasFb());

            new UserInfoDao(ctx).clearUser();                     // another Facebook id with that known e-mail is bound to it
            FacebookStandIn.setLoginAnswer(new AccessToken("fb-token", "app", fbId + "b"));
            FacebookStandIn.setGraphAnswer(new JSONObject().put("id", fbId + "b").put("email", email));
            MainScreen.tap(MainScreen.reveal(meTab().findViewById(R.id.text_reg)));
            MainScreen.tap(MainScreen.reveal(open(started(LoginActivityV3.class)).findViewById(R.id.btn_facebook)));
            // A new id whose e-mail is already known leads to FacebookBindAct.
            Activity bind = open(started(FacebookBindAct.class));
            // The view showing the text "Continue" is tapped.
            MainScreen.tap(MainScreen.shownText(bind.getWindow().getDecorView(), "Continue"));
            // The password dialog is the latest shown dialog; it is kept so a later wait can tell
            // a newer dialog apart.
            Dialog pwd = ShadowDialog.getLatestDialog();            // the account's password binds the id
            ((EditText) MainScreen.reveal(pwd.findViewById(R.id.ed_input_tradepassword))).setText("abc12345");
            MainScreen.tap(MainScreen.reveal(pwd.findViewById(R.id.btn_confirm)));
            waitFor(() -> new UserInfoDao(ctx).hasUser());
            assertEquals(email, new UserInfoDao(ctx).getUser().getUserName());

            new UserInfoDao(ctx).clearUser();                     // a Facebook id with no e-mail: the typed known e-mail and its password bind it
            FacebookStandIn.setLoginAnswer(new AccessToken("fb-token", "app", fbId + "c"));
            // No e-mail in the graph answer, so the user types one on FacebookRegAct.
            FacebookStandIn.setGraphAnswer(new JSONObject().put("id", fbId + "c"));
            MainScreen.tap(MainScreen.reveal(meTab().findViewById(R.id.text_reg)));
            MainScreen.tap(MainScreen.reveal(open(started(LoginActivityV3.class)).findViewById(R.id.btn_facebook)));
            Activity typed = open(started(FacebookRegAct.class));
            ((EditText) MainScreen.reveal(typed.findViewById(R.id.ed_email))).setText(email);
            ((EditText) MainScreen.reveal(typed.findViewById(R.id.ed_upwd))).setText("xyz12345");
            MainScreen.tap(MainScreen.reveal(typed.findViewById(R.id.cb_agreement)));
            MainScreen.tap(MainScreen.reveal(typed.findViewById(R.id.btn_submit)));
            // Waits for a showing dialog other than the earlier password dialog.
            waitFor(() -> ShadowDialog.getLatestDialog() != pwd && ShadowDialog.getLatestDialog().isShowing());
            MainScreen.tap(MainScreen.reveal(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit)));   // add this e-mail: continue
            Dialog known = ShadowDialog.getLatestDialog();
            ((EditText) MainScreen.reveal(known.findViewById(R.id.ed_input_tradepassword))).setText("abc12345");
            MainScreen.tap(MainScreen.reveal(known.findViewById(R.id.btn_confirm)));
            waitFor(() -> new UserInfoDao(ctx).hasUser());
            assertEquals(email, new UserInfoDao(ctx).getUser().getUserName());
        } finally {
            FacebookStandIn.setLoginAnswer(null);
            FacebookStandIn.setGraphAnswer(null);
        }
    }

    @Test
    public void forgotPasswordResetsWithSmsCode() throws Exception {
        // The account is made directly and signed out, as in logInWithPhoneAndPassword.
        UserService users = new UserService(ctx);
        users.sendRegistSms(ctx, "44", phone);
        assertTrue(users.register(ctx, "44", phone, "abc12345", backend.BackendServer.lastCode()).isSuccess());
        new UserInfoDao(ctx).clearUser();

        MainScreen.tap(MainScreen.reveal(meTab().findViewById(R.id.text_reg)));   // the sign-up form, then its Log in tab
        // The controller is kept so newIntent can later be delivered to this same activity.
        org.robolectric.android.controller.ActivityController<LoginActivityV3> screen =
                Robolectric.buildActivity(LoginActivityV3.class, started(LoginActivityV3.class)).setup();
        LoginActivityV3 login = screen.get();
        // rb_login_signup switches the sign-up screen to its login form before the phone form is
        // chosen.
        MainScreen.tap(MainScreen.reveal(login.findViewById(R.id.rb_login_signup)));
        idle();
        phoneMode(login);
        MainScreen.tap(MainScreen.reveal(login.findViewById(R.id.tv_forget_pwd)));
        Activity reset = open(started(ResetPwdIndexAct.class));
        ((EditText) MainScreen.reveal(reset.findViewById(R.id.et_phone))).setText(phone);
        TextView telCode = reset.findViewById(R.id.tv_tel_code);
        waitFor(() -> telCode.getText().toString().startsWith("+"));   // the country list gave a tel code
        MainScreen.tap(MainScreen.reveal(reset.findViewById(R.id.btnGetCode)));
        // Waits for the dialog that has btnPos, the button that closes the "code sent" message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnPos) != null);
        MainScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnPos));   // the "code sent" message stands over the form
        EditText code = (EditText) MainScreen.reveal(reset.findViewById(R.id.ed_code));
        // lastCode(phone) is the code the backend sent to this number.
        code.setText(backend.BackendServer.lastCode(phone));
        settle(100);                                                    // the field's layout after the code button's
        // The text's drawn width must fit within the field's width less its total left and right
        // padding.
        assertTrue("the typed code is drawn", code.getPaint().measureText(code.getText().toString())
                <= code.getWidth() - code.getTotalPaddingLeft() - code.getTotalPaddingRight());
        ((EditText) MainScreen.reveal(reset.findViewById(R.id.et_password))).setText("xyz98765");
        MainScreen.tap(MainScreen.reveal(reset.findViewById(R.id.btn_submit)));
        waitFor(reset::isFinishing);
        // Delivering the intent to the existing activity stands for a singleTop activity on top
        // receiving it.
        screen.newIntent(started(LoginActivityV3.class));               // the reset reopens the login screen (singleTop, on top)
        idle();
        assertTrue("the login form is shown again", shown(login, LoginFragment.class));
        // The new password logs in and the old one is refused.
        assertTrue(users.login(ctx, "44", phone, "xyz98765").isSuccess());
        assertFalse(users.login(ctx, "44", phone, "abc12345").isSuccess());
    }

    @Test
    public void logOutFromSettingsClearsTheUser() throws Exception {
        register(phone);
        MainScreen.tap(MainScreen.reveal(meTab().findViewById(R.id.btn_setting)));
        Activity settings = open(started(SettingUpActivity.class));
        MainScreen.tap(MainScreen.reveal(settings.findViewById(R.id.btn_loginout)));
        MainScreen.tap(MainScreen.reveal(ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit)));
        waitFor(settings::isFinishing);
        assertFalse(new UserInfoDao(ctx).hasUser());
    }

    /**
     * True when the top window holds an et_pwd field, the password request.
     */
    private static boolean passwordRequestOnTop() {
        View top = MainScreen.topWindow();
        return top != null && top.findViewById(R.id.et_pwd) != null;
    }

    /** Answers the password request on top, once the requests have answered and the screen has settled, until none asks; how many. */
    private int answerPasswordRequests(okhttp3.Dispatcher calls) {
        // Each pass types the account password into the request on top, commits it, waits until
        // that window is gone and no HTTP call is running, then settles 300 ms, since answering
        // can bring on a new request.
        int answered = 0;
        for (; passwordRequestOnTop(); answered++) {
            View top = MainScreen.topWindow();
            ((EditText) top.findViewById(R.id.et_pwd)).setText("abc12345");
            MainScreen.tap(top.findViewById(R.id.btn_commit));
            // runningCallsCount is OkHttp's count of calls in flight on this dispatcher.
            waitFor(() -> !top.isShown() && calls.runningCallsCount() == 0);
            settle(300);
        }
        return answered;
    }

    @Test
    public void loggedInElsewhereAsksForPasswordAgain() throws Exception {
        // The token from sign-up, kept to check later that a re-login replaced it.
        String oldToken = register(phone).getAppToken();
        Activity settings = accountSettings();
        // The login from elsewhere replaces this device's token on the server, so the app's next
        // requests are refused.
        logInOnAnotherDevice(phone, "abc12345");
        // The dispatcher of the app's shared OkHttp client, used to wait until no request is in
        // flight.
        okhttp3.Dispatcher calls = com.brilaria.eight.net.okhttp.OkHttpProvider.instance().getClient().dispatcher();
        // each request answered 00019 asks for the password, the page's own too, at any time: before each touch the user
        // answers the one on top, until none asks
        View nickRow = MainScreen.reveal(settings.findViewById(R.id.ll_nick));
        // An array so the lambda in waitFor can read a count that changes later.
        int[] asked = {answerPasswordRequests(calls)};
        MainScreen.tap(nickRow);
        Dialog[] shown = new Dialog[1];
        // The assignment inside the lambda keeps the showing dialog that holds ed_nick.
        waitFor(() -> (shown[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.ed_nick) != null)
                .findFirst().orElse(null)) != null && calls.runningCallsCount() == 0);
        settle(300);
        Dialog nick = shown[0];
        View confirm = MainScreen.reveal(nick.findViewById(R.id.btn_confirm));
        ((EditText) nick.findViewById(R.id.ed_nick)).setText("Trader Joe");
        asked[0] += answerPasswordRequests(calls);
        MainScreen.tap(confirm);                                                      // answered 00019 unless answered before
        // Waits until no call runs and either a request was already answered or one is on top now.
        waitFor(() -> calls.runningCallsCount() == 0 && (asked[0] > 0 || passwordRequestOnTop()));
        settle(300);
        asked[0] += answerPasswordRequests(calls);
        assertTrue("the password was asked for", asked[0] > 0);
        // Answering the request logs in again, which stores a new token.
        waitFor(() -> !new UserInfoDao(ctx).getUser().getAppToken().equals(oldToken));
        // with a gesture set (as its create page keeps it), an expired trade session: the Trade tab asks for the gesture
        GestureSetViewModel gesture = new GestureSetViewModel();
        // The gesture is set on the server through the view model, and the result must succeed.
        assertTrue(support.Backend.next(gesture.getResult(), () -> gesture.setGesturePassword("123456789")).isSuccess());
        UserInfo me = new UserInfoDao(ctx).getUser();
        // The stored user and the local setting both mark the gesture as on.
        me.setGesture(GesturePwdHelper.GESTURE_ENABLED_VALUE);
        new UserInfoDao(ctx).saveUser(me);
        GesturePwdHelper.setUseGesturePwd(ctx, me.getUserId(), true);
        // An empty trade token makes the Trade tab ask for the gesture.
        InstallConfig.getInstance(ctx).setTradeToken(ctx, "");
        View trade = MainScreen.tab(MainScreen.launch(), R.id.tab_weipan).getView();
        // The first child of the tab layout holds the tab views; child 1 is the second tab.
        ViewGroup strip = (ViewGroup) ((ViewGroup) trade.findViewById(R.id.tab_layout)).getChildAt(0);
        MainScreen.tap(strip.getChildAt(1));                             // the positions page
        Activity check = open(started(GesturePwdLoginAct.class));
        MainScreen.assertShown(check.findViewById(R.id.text_login_title));
        View pad = MainScreen.assertShown(check.findViewById(R.id.gesture_pwd));
        // A drag down to 11/20 of the pad height, for example 330 rows of a 600-pixel pad, joins
        // only the dots in that upper part.
        draw(pad, pad.getHeight() * 11 / 20);                            // two rows only: a wrong gesture
        TextView error = check.findViewById(R.id.text_gesturepwd_loginerror);
        waitFor(() -> error.getText().length() > 0);
        MainScreen.assertShown(error);
        // From the gesture page to the password page, and from there back to the gesture page.
        moreWays(check, R.id.text_pwd_login);                            // log in with the password instead
        moreWays(open(started(NormalPwdLoginAct.class)), R.id.text_pwd_login);   // and back to the gesture
        Activity back = open(started(GesturePwdLoginAct.class));
        View pad2 = MainScreen.assertShown(back.findViewById(R.id.gesture_pwd));
        // A drag over the full pad height is accepted: the page finishes and a trade token is
        // stored.
        draw(pad2, pad2.getHeight());
        waitFor(back::isFinishing);
        assertFalse(TradeUtils.getTradeToken(ctx).isEmpty());
    }

    @Test
    public void createGesturePasswordByDrawingTwice() throws Exception {
        register(phone);
        MainActivity main = MainScreen.launch();
        MainScreen.tab(main, R.id.tab_me);
        MainScreen.tap(MainScreen.reveal(main.findViewById(R.id.btn_setting)));
        Activity settings = open(started(SettingUpActivity.class));
        MainScreen.tap(MainScreen.reveal(settings.findViewById(R.id.ll_pwd)));
        Activity control = open(started(GesturePwdControlAct.class));
        MainScreen.tap(control.findViewById(R.id.ll_create_gesturepwd));
        Activity create = open(started(GesturePwdCreateAct.class));
        View pad = MainScreen.assertShown(create.findViewById(R.id.gesture_pwd));
        // The first drawing only asks for the same gesture again.
        draw(pad, pad.getHeight());
        TextView tip = create.findViewById(R.id.text_gesturepwd_createtips);   // "once more"
        assertEquals(create.getString(R.string.s16_61), ((TextView) MainScreen.assertShown(tip)).getText().toString());
        draw(pad, pad.getHeight());                                   // the confirmation
        waitFor(create::isFinishing);
        // The second, matching drawing finishes the page and sets the user's gesture to 1.
        assertEquals(1, new UserInfoDao(ctx).getUser().getGesture());
    }

    @Test
    public void bindPhoneWithSmsCode() throws Exception {
        String email = phone + "@mail.test";
        // The account is made by e-mail, with no tel code and an empty code.
        assertTrue(new UserService(ctx).register(ctx, null, email, "abc12345", "").isSuccess());
        MainScreen.tap(MainScreen.reveal(accountSettings().findViewById(R.id.ll_phone)));
        Activity bind = open(started(BindPhoneAct.class));
        TextView country = bind.findViewById(R.id.tv_tel_code);
        waitFor(() -> country.getText().length() > 0);   // the country list gave a tel code
        ((EditText) MainScreen.reveal(bind.findViewById(R.id.et_phone))).setText(phone);
        MainScreen.tap(MainScreen.reveal(bind.findViewById(R.id.btnGetCode)));
        // Waits until the backend has sent a code to this number.
        waitFor(() -> backend.BackendServer.lastCode(phone) != null);
        ((EditText) MainScreen.reveal(bind.findViewById(R.id.ed_code))).setText(backend.BackendServer.lastCode(phone));
        MainScreen.tap(MainScreen.reveal(bind.findViewById(R.id.btn_submit)));
        Activity done = open(started(BindSucAct.class));
        // This row belongs to the e-mail state, so it stays hidden after a phone bind.
        assertFalse(done.findViewById(R.id.tv_verify_pending).isShown());   // the e-mail's pending row is not the phone's
        // The stored mobile is the tel code, a "-" and the number.
        assertTrue(new UserInfoDao(ctx).getUser().getMobileNum().endsWith("-" + phone));
    }

    @Test
    public void bindEmailThenActivateItWithTheMailedCode() throws Exception {
        register(phone);
        String email = phone + "@mail.test";
        MainScreen.tap(MainScreen.reveal(accountSettings().findViewById(R.id.ll_email)));
        Activity bind = open(started(BindEmailAct.class));
        ((EditText) MainScreen.reveal(bind.findViewById(R.id.ed_email))).setText(email);
        MainScreen.tap(MainScreen.reveal(bind.findViewById(R.id.btn_submit)));
        Activity done = open(started(BindSucAct.class));
        assertEquals(email, new UserInfoDao(ctx).getUser().getEmail());
        String code = backend.BackendServer.lastCode(email);           // the activation mail
        MainScreen.tap(MainScreen.reveal(done.findViewById(R.id.tv_verify_pending)));   // the pending state offers activation
        Activity activate = open(started(ChangeEmailAct.class));
        // The activation page shows the bound e-mail already filled in.
        assertEquals(email, ((EditText) activate.findViewById(R.id.et_email)).getText().toString());
        ((EditText) MainScreen.reveal(activate.findViewById(R.id.et_code))).setText(code);
        MainScreen.tap(MainScreen.reveal(activate.findViewById(R.id.btn_submit)));
        waitFor(activate::isFinishing);
        // The activation sets emailActive to 1 on the stored user.
        assertEquals(1, new UserInfoDao(ctx).getUser().getEmailActive());
        assertEquals(phone, new UserInfoDao(ctx).getUser().getUserName());
    }

    @Test
    public void changeNicknameInAccountSettings() throws Exception {
        register(phone);
        Activity settings = accountSettings();
        MainScreen.tap(MainScreen.reveal(settings.findViewById(R.id.ll_nick)));
        // The nickname dialog is the latest dialog shown.
        Dialog nick = ShadowDialog.getLatestDialog();
        ((EditText) MainScreen.reveal(nick.findViewById(R.id.ed_nick))).setText("Trader Joe");
        MainScreen.tap(MainScreen.reveal(nick.findViewById(R.id.btn_confirm)));
        TextView shown = settings.findViewById(R.id.tv_nickname);
        // The new nickname shows on the page once the server accepts it, and the stored user has
        // it too.
        waitFor(() -> shown.getText().toString().equals("Trader Joe"));
        assertEquals("Trader Joe", new UserInfoDao(ctx).getUser().getNickName());

        MainScreen.tap(MainScreen.reveal(settings.findViewById(R.id.ll_id_number)));
        // The ID number dialog, committed the same way.
        Dialog id = ShadowDialog.getLatestDialog();
        ((EditText) MainScreen.reveal(id.findViewById(R.id.et_id_card))).setText("X1234567");
        MainScreen.tap(MainScreen.reveal(id.findViewById(R.id.btn_commit)));
        TextView idNumber = settings.findViewById(R.id.tv_id_number);
        waitFor(() -> idNumber.getText().toString().equals("X1234567"));

        MainScreen.tap(MainScreen.reveal(settings.findViewById(R.id.ll_user)));   // the avatar picker names its choices
        TextView choose = ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose);
        assertEquals(ctx.getString(R.string.pick_choose), ((TextView) MainScreen.reveal(choose)).getText().toString());
    }

    @Test
    public void setTheUnifiedTradePasswordFromTheMeTabAndLogInWithIt() throws Exception {
        register(phone);
        // The trade token before, to check that logging in with the new password replaces it.
        String before = TradeUtils.getTradeToken(ctx);
        Activity login = unifiedPassword("trade123");
        ((EditText) MainScreen.reveal(login.findViewById(R.id.ed_upwd))).setText("trade123");
        MainScreen.tap(MainScreen.reveal(login.findViewById(R.id.btn_submit)));
        waitFor(login::isFinishing);
        assertFalse(TradeUtils.getTradeToken(ctx).isEmpty());
        assertFalse(TradeUtils.getTradeToken(ctx).equals(before));

        Activity main = meTab();                                        // it has one now: the row asks for the old one
        // Waits 800 ms for the row's account data, so it now knows a password exists.
        settle(800);
        MainScreen.tap(MainScreen.reveal(main.findViewById(R.id.ll_unifypwd)));
        Activity first = open(started(TradeUnifyPwdFirstStepAct.class));
        assertFalse(first.findViewById(R.id.ed_unifypwd_hgpwd).isShown());   // one exchange, one field
        MainScreen.tap(MainScreen.reveal(first.findViewById(R.id.tv_unifypwd_ggforgetpwd)));
        // Consumes the start of the reset-exchange page without opening it; started also drops any
        // other intents met on the way.
        started(TradeUnifyPwdResetExchangeAct.class);
        EditText old = (EditText) MainScreen.reveal(first.findViewById(R.id.ed_unifypwd_ggpwd));
        assertTrue(old.getHint().length() > 0);
        old.setText("wrong123");
        View submit = first.findViewById(R.id.btn_submit);
        // The first tap comes before the agreement box is ticked.
        MainScreen.tap(MainScreen.reveal(submit));                      // the agreement is not ticked yet
        String terms = ((TextView) first.findViewById(R.id.tv_unifypwd_protocl)).getText().toString();
        assertFalse(terms.isEmpty());
        // The toast's title repeats the agreement text.
        assertEquals(terms, ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)).getText().toString());
        MainScreen.tap(MainScreen.reveal(first.findViewById(R.id.check_agreeprotocl)));
        MainScreen.tap(MainScreen.reveal(submit));
        TextView error = first.findViewById(R.id.tv_verifyerror_gg);
        // The error line shows when the old password is wrong.
        waitFor(error::isShown);                                        // a wrong old password is refused
        old.setText("trade123");
        MainScreen.tap(MainScreen.reveal(submit));
        // The right old password leads to the second step.
        assertEquals(TradeUnifyPwdSecondAct.class.getName(), next(first).getComponent().getClassName());
    }

    // The unified login's "forgot" link resets the password with a code sent to the stored "44-..." mobile
    @Test
    public void forgottenUnifiedPasswordIsResetBySms() throws Exception {
        // The reset page shows the stored mobile "44-" plus the number, gets a code for it, and
        // sets a new password that then logs in.
        register(phone);
        MainScreen.tap(MainScreen.reveal(unifiedPassword("trade123").findViewById(R.id.btn_findPwd)));
        Activity reset = open(started(TradeUnifyPwdResetAct.class));
        assertEquals("44-" + phone, ((TextView) MainScreen.reveal(reset.findViewById(R.id.ed_uname))).getText().toString());
        MainScreen.tap(MainScreen.reveal(reset.findViewById(R.id.btnGetCode)));
        waitFor(() -> backend.BackendServer.lastCode(phone) != null);
        ((EditText) MainScreen.reveal(reset.findViewById(R.id.ed_code))).setText(backend.BackendServer.lastCode(phone));
        ((EditText) MainScreen.reveal(reset.findViewById(R.id.ed_upwd))).setText("new12345");
        MainScreen.tap(MainScreen.reveal(reset.findViewById(R.id.btn_submit)));
        // The reset ends by starting the unified login page.
        started(TradeUnifyPWDLoginAct.class);
        assertTrue(new UserService(ctx).login(ctx, "44", phone, "new12345").isSuccess());
    }

    // ---- helpers ----

    /** The app from the launcher, on its Me tab; a signed-out start must not have sent the user to the login page. */
    private Activity meTab() {
        // Launches the app, picks the Me tab and waits 500 ms before checking what it started.
        MainActivity main = MainScreen.launch();
        MainScreen.tab(main, R.id.tab_me);
        settle(500);
        // Every started intent is taken off the queue; none may be the old LoginActivity.
        for (Intent n; (n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(n.toString(), LoginActivity.class.getName().equals(n.getComponent().getClassName()));
        }
        return main;
    }

    /** The login screen's own switch to the phone form, when it opened on e-mail. */
    private static void phoneMode(Activity screen) {
        // Taps the phone switch only while the phone field is hidden; the looper is idled either
        // way.
        if (!screen.findViewById(R.id.et_phone).isShown()) MainScreen.tap(MainScreen.reveal(screen.findViewById(R.id.tv_phone)));
        idle();
    }

    /** The account settings page, opened by the signed-in user's picture on the Me tab. */
    private Activity accountSettings() {
        // The user picture on the Me tab opens the account settings page.
        MainScreen.tap(MainScreen.reveal(meTab().findViewById(R.id.img_person)));
        return open(started(UserSettingAct.class));
    }

    /** Taps the page's "more ways" link (a word); the dialog it offers names each of its rows (no Facebook row without Facebook); taps the row. */
    private static void moreWays(Activity page, int row) {
        TextView link = (TextView) MainScreen.reveal(page.findViewById(R.id.text_more));
        assertTrue(link.getText().length() > 0);
        MainScreen.tap(link);
        Dialog more = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.text_pwd_login, R.id.tv_change_pwd, R.id.tv_cancle}) {
            assertTrue(((TextView) MainScreen.assertShown(more.findViewById(id))).getText().length() > 0);
        }
        assertFalse(more.findViewById(R.id.tv_facebook_login).isShown());
        MainScreen.tap(more.findViewById(row));
    }

    /** A new account's unified trade password set from the Me tab's row; returns the trade login page it leads to. */
    private Activity unifiedPassword(String pwd) {
        Activity main = meTab();
        settle(800);                                                    // the row's account data loads
        MainScreen.tap(MainScreen.reveal(main.findViewById(R.id.ll_unifypwd)));
        Activity first = open(started(TradeUnifyPwdFirstStepAct.class));
        // With no old password, the first step starts the second step at once.
        Activity second = open(next(first));                            // a new account has no old password
        ((EditText) MainScreen.reveal(second.findViewById(R.id.ed_upwd))).setText(pwd);
        ((EditText) MainScreen.reveal(second.findViewById(R.id.ed_upwd02))).setText(pwd);
        MainScreen.tap(MainScreen.reveal(second.findViewById(R.id.btn_submit)));
        Activity login = open(next(second));
        assertEquals(TradeUnifyPWDLoginAct.class, login.getClass());
        return login;
    }

    /**
     * True only when the fragment in the container is of the given class and resumed, not just
     * added.
     */
    private static boolean shown(LoginActivityV3 screen, Class<?> form) {
        androidx.fragment.app.Fragment f = screen.getSupportFragmentManager().findFragmentById(R.id.id_fragment_layout);
        return form.isInstance(f) && f.isResumed();
    }

    /**
     * The phone field's error as text, or "" when there is none.
     */
    private static String phoneError(Activity screen) {
        CharSequence e = ((TextInputLayout) screen.findViewById(R.id.til_phone)).getError();
        return e == null ? "" : e.toString();
    }

    /**
     * Idles the main looper about every 30 ms for ms milliseconds of wall time, with no condition;
     * settle(300) gives about ten passes for answers from other threads to be handled.
     */
    static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A signed-up, logged-in user (password abc12345) made through the app's UserService. */
    private UserInfo register(String phone) throws Exception {
        // Sends the sign-up SMS, registers with tel code 44, password abc12345 and the last code,
        // then returns the stored user.
        UserService users = new UserService(ctx);
        users.sendRegistSms(ctx, "44", phone);
        assertTrue(users.register(ctx, "44", phone, "abc12345", backend.BackendServer.lastCode()).isSuccess());
        return new UserInfoDao(ctx).getUser();
    }

    /** The same account logs in from elsewhere (straight to the stand-in), replacing this device's token. */
    private void logInOnAnotherDevice(String user, String password) throws Exception {
        // Posts the login form straight to the backend; setDoOutput makes HttpURLConnection send a
        // POST.
        HttpURLConnection c = (HttpURLConnection) new URL(AppConfig.getBaseUrl() + "/user/info/login").openConnection();
        c.setDoOutput(true);
        // The password is encrypted with the app's CryptoUtils before being sent.
        c.getOutputStream().write(("telCode=44&username=" + user + "&password=" + CryptoUtils.encrypt(password)).getBytes("UTF-8"));
        // The answer must contain "success":true.
        assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("\"success\":true"));
    }

    /** Drags a finger row by row over the pad down to height h, joining every dot above it. */
    static void draw(View pad, int h) {
        // Down at (1,1), then moves every 4 pixels across each row, stepping 4 pixels down while
        // below h, then up at (w-1,h-1); a 400 by 400 pad gets 100 rows of 100 moves.
        int w = pad.getWidth();
        // Every event uses the same time t.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (int y = 1; y < h; y += 4) {
            for (int x = 1; x < w; x += 4) pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, w - 1, h - 1, 0));
        idle();
    }

    static Activity open(Class<? extends Activity> cls, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible; the
        // looper is then idled so posted work runs.
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) {
        try {
            // The activity class comes from the intent's component name; an unknown class fails
            // the test with AssertionError.
            return open((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity this one starts (waiting for answers). */
    static Intent next(Activity a) {
        // Waits until this activity has started another and returns that intent.
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(a).getNextStartedActivity()) != null);
        return found[0];
    }

    /** The next started activity of this class (from any screen), skipping others. */
    static Intent started(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        // Each poll takes one intent off the application's queue; intents of other classes are
        // dropped and lost to later calls.
        waitFor(() -> {
            Intent n = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (n != null && n.getComponent() != null && n.getComponent().getClassName().equals(cls.getName())) found[0] = n;
            return found[0] != null;
        });
        return found[0];
    }

    static void idle() {
        // Runs the tasks queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier done) {
        // The looper is idled before each check, so a condition true at once still runs queued
        // work first; the test fails with "timed out" after 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out");
    }
}
