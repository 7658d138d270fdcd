/*
 * Exercises the request layer of ApiErrorHandler against a local Backend: the MD5 request
 * signature and the common parameters added to each call. It also covers how server error codes
 * are classified and handled, toast text, and DeepLinkRouter's mapping of app-scheme links to
 * intents. setUp starts the backend and logs out before every test, so a user signed in by one
 * test cannot leak into the next. Tests that need a user sign one up through Backend. Expected
 * signatures are recomputed locally with the md5 helper and compared with what the code produces.
 */
package rules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.activity.ShortCutActivity;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.service.trude.UserService;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.rynat.xtrend.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import support.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The request signature, the common parameters, the server's error codes and deep-link routing. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {

    /**
     * Application context used by setUp and most tests; screens that need an activity build their
     * own.
     */
    private Context ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // Runs before each test, so every test starts with the backend up and no user signed in.
        Backend.start(ctx);
        new UserService(ctx).logout();   // app singletons keep a former test's trade token
    }

    private static String md5(String s) throws Exception {
        // The digest is read as an unsigned BigInteger and padded by %032x to 32 hex digits, so a
        // digest with leading zero bytes still gives full-length text.
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void signatureIsMd5OfSortedNonEmptyValuesAndSecret() throws Exception {
        // Values are joined in key order, skipping empty ones: with keys device, empty, t, v the
        // input is "1" + "9" + "2" = "192", and the secret is then appended.
        Map<String, String> p = new HashMap<>();
        p.put("v", "2");
        p.put("device", "1");
        p.put("t", "9");
        p.put("empty", "");
        assertEquals(md5("192YOUR_SIGN_SECRET"), ApiErrorHandler.buildSignature(ctx, p));
        // With no parameters the signed input is the secret alone.
        assertEquals(md5("YOUR_SIGN_SECRET"), ApiErrorHandler.buildSignature(ctx, new HashMap<>()));

        Map<String, String> mine = new HashMap<>();
        mine.put("language", "xx");
        mine.put("auth", "forged");
        // The caller's own language value wins over the common one.
        Map<String, String> signed = ApiErrorHandler.buildRequestParams(ctx, mine);
        assertEquals("xx", signed.get("language"));
        // The expected signature covers the merged map including the caller's own auth value,
        // which is then replaced by the result; auth sorts by name among the other keys.
        Map<String, String> sorted = new TreeMap<>(signed);
        sorted.put("auth", "forged");
        StringBuilder in = new StringBuilder();
        for (String v : sorted.values()) if (v != null && !v.isEmpty()) in.append(v);
        assertEquals(md5(in + "YOUR_SIGN_SECRET"), signed.get("auth"));
    }

    @Test
    public void commonParametersFollowTheSignedInUserAndTheStandInAcceptsTheSignature() throws Exception {
        Map<String, String> out = ApiErrorHandler.buildCommonParams(ctx);
        // Every request carries these keys even when nobody is signed in.
        for (String k : new String[]{"t", "deviceId", "sourceId", "device", "v", "language", "exchangeId", "timeZoneOffset", "remoteLoginTips"}) {
            assertTrue(k, out.containsKey(k));
        }
        assertEquals("1", out.get("device"));
        // The market key's name comes from a string resource rather than a literal.
        assertTrue(out.containsKey(ctx.getString(com.rynat.xtrend.R.string.string_lable_market)));
        // Before sign-up, no user identity or tokens are sent.
        assertFalse(out.containsKey("userId") || out.containsKey("appToken") || out.containsKey("tradeToken"));

        // After sign-up, the parameters take userId, appToken and the trade token from the
        // signed-in user.
        UserInfo u = Backend.signUp(ctx);
        out = ApiErrorHandler.buildCommonParams(ctx);
        assertEquals(u.getUserId(), out.get("userId"));
        assertEquals(u.getAppToken(), out.get("appToken"));
        assertEquals(InstallConfig.getInstance(ctx).getTradeToken(ctx), out.get("tradeToken"));
        // The backend counts requests whose signature it could not reproduce; an unchanged count
        // after a real call shows its check agrees with the app's signing.
        int before = backend.BackendServer.signatureMismatches();
        assertTrue(TradeService.getHoldPositions(ctx).isSuccess());
        assertEquals(before, backend.BackendServer.signatureMismatches());
    }

    @Test
    public void sessionAndWarningCodesAreTold() {
        // Codes are compared as text: "19" is not a warning code though "00018" is, and null
        // matches no category.
        assertTrue(ApiErrorHandler.isSessionExpiredCode("404"));
        assertTrue(ApiErrorHandler.isSessionExpiredCode("00001"));
        assertFalse(ApiErrorHandler.isSessionExpiredCode(null));
        assertTrue(ApiErrorHandler.isWarningCode("00018") && ApiErrorHandler.isWarningCode("00020"));
        assertFalse(ApiErrorHandler.isWarningCode("19"));
        assertFalse(ApiErrorHandler.isWarningCode(null));
        assertTrue(ApiErrorHandler.isLoginError("00016") && ApiErrorHandler.isLoginError("00019"));
        assertFalse(ApiErrorHandler.isLoginError("404"));
        assertTrue(ApiErrorHandler.isHandledCode("20236") && ApiErrorHandler.isHandledCode("400018"));
        // Codes that merely look similar, such as "2020", are not handled.
        assertFalse(ApiErrorHandler.isHandledCode("2020") || ApiErrorHandler.isHandledCode("30011"));
    }

    @Test
    public void lostLoginOpensTheLoginScreenAndOtherFailuresDoNot() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // None of these first three calls starts an activity: a non-JSON body, a response flagged
        // as success, and a failed 00001 response all leave the screen alone; only the failed
        // 00017 response below opens login.
        ApiErrorHandler.handleResponseJson(a, "{\"success\":false,\"errorCode\":\"00001\"}");
        ApiErrorHandler.handleResponseJson(a, "not json");
        ApiErrorHandler.handleResponseJson(a, "{\"success\":true,\"errorCode\":\"00016\"}");
        assertNull(shadowOf(a).getNextStartedActivity());
        ApiErrorHandler.handleResponseJson(a, "{\"success\":false,\"errorCode\":\"00017\"}");
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        // A null activity must be tolerated without throwing.
        ApiErrorHandler.redirectToLogin(null, "00016");
    }

    @Test
    public void businessCodesShowTheirDialogAndUnknownCodesNone() {
        // ShortCutActivity gives the dialogs a real BaseActivity to attach to.
        BaseActivity a = Robolectric.buildActivity(ShortCutActivity.class).setup().get();
        assertTrue(ApiErrorHandler.showBusinessCodeDialog(a, "20206", "complete your profile"));
        assertNotNull(ShadowDialog.getLatestDialog());
        // Clearing the recorded dialog lets each check see only the dialog its own call showed.
        ShadowDialog.reset();
        // A known withdrawal code shows its dialog even with a null message.
        assertTrue(ApiErrorHandler.showWithdrawErrorDialog(a, "80010", null));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.reset();
        assertTrue(ApiErrorHandler.showDepositOrTradeDialog(a, "400017", "deposit first"));
        // Codes outside each method's set return false, as does a null code.
        assertFalse(ApiErrorHandler.showDepositOrTradeDialog(a, "400019", "x"));
        assertFalse(ApiErrorHandler.showWithdrawErrorDialog(a, "99999", "x"));
        assertFalse(ApiErrorHandler.showBusinessCodeDialog(a, null, "x"));
        assertFalse(ApiErrorHandler.handleError(a, "55555", "x"));
    }

    @Test
    public void aToastAfterATimedOneShowsItsOwnWords() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        DialogUtils.showToast(a, "Network error");
        DialogUtils.showTimedToast(a, "Code sent", 100);             // the SMS page's sent note
        DialogUtils.showToast(a, "The verification code is incorrect");
        // The later toast must show its own text in the custom view's title, not the text of the
        // timed toast before it.
        assertEquals("The verification code is incorrect",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void deepLinksRouteToTheirScreensWithTheirExtras() {
        // The link host picks the screen and the query pairs become string extras: hold opens
        // MainActivity on the WEIPAN tab at page 1, with from=push copied.
        Intent hold = DeepLinkRouter.buildSchemeIntent(ctx, "bkfxgo://hold?from=push");
        assertEquals(MainActivity.class.getName(), hold.getComponent().getClassName());
        assertEquals("WEIPAN", hold.getStringExtra("tabTag"));
        assertEquals(1, hold.getIntExtra("pageTag", -1));
        assertEquals("push", hold.getStringExtra("from"));
        // The new-task flag lets the intent be started from the application context it was built
        // with.
        assertTrue((hold.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The url parameter arrives percent-encoded and is decoded once before it is stored as the
        // extra.
        Intent web = DeepLinkRouter.buildSchemeIntent(ctx, "bkfxgo://webView?url=https%3A%2F%2Fh.example%2Fp%3Fa%3D1");
        assertEquals("https://h.example/p?a=1", web.getStringExtra("url"));
        assertEquals(3, DeepLinkRouter.buildSchemeIntent(ctx, "bkfxgo://profileDocument").getIntExtra("entry", 0));
        assertEquals("ME", DeepLinkRouter.buildSchemeIntent(ctx, "bkfxgo://myHome").getStringExtra("tabTag"));
        // An unknown host and a link outside the bkfxgo scheme both give null.
        assertNull(DeepLinkRouter.buildSchemeIntent(ctx, "bkfxgo://noSuchPage"));
        assertNull(DeepLinkRouter.buildSchemeIntent(ctx, "https://h.example/p"));
        // Only the host decides a profile page; the query is ignored.
        assertTrue(DeepLinkRouter.isProfilePage(ctx, "bkfxgo://profileEconomic?x=1"));
        assertFalse(DeepLinkRouter.isProfilePage(ctx, "bkfxgo://cashin"));
        assertEquals("1", DeepLinkRouter.parseSchemeParams("bkfxgo://directGoCashin?packageId=1&amount=50").get("packageId"));

        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // A bare page name without a scheme is routed like the matching link.
        DeepLinkRouter.open(a, "cashin");
        assertEquals("com.brilaria.eight.moudle.trade.activity.CashInAct",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // A web URL is opened with the signed common parameters appended; since it already has a
        // query they follow '&' and include auth.
        DeepLinkRouter.openUrlOrScheme(a, "https://h.example/rules?id=7", "Rules");
        String url = shadowOf(a).getNextStartedActivity().getStringExtra("url");
        assertTrue(url, url.startsWith("https://h.example/rules?id=7&") && url.contains("&auth="));
    }
}
