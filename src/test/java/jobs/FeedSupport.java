package jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.service.trude.UserService;
import com.rynat.xtrend.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the feed job tests (FeedJobsTest, HomeJobsTest, CopyJobsTest): the stand-in, a signed-in user, waits, screen texts. */
final class FeedSupport {

    static Context ctx;
    static String base;

    private FeedSupport() {
    }

    /** Starts the stand-in, points the app at it and registers a user, who is then signed in. */
    static void logIn() throws Exception {
        base = "http://127.0.0.1:" + backend.BackendServer.start(0);
        AppConfig.setBaseUrl(base);
        ctx = RuntimeEnvironment.getApplication();
        UserService users = new UserService(ctx);
        String phone = "1380000" + (1000 + (int) (Math.random() * 8999));
        users.sendRegistSms(ctx, "86", phone);
        assertTrue(users.register(ctx, "86", phone, "pass1234", backend.BackendServer.lastCode()).isSuccess());
    }

    /** Signs the user out (tests that follow start signed out) and stops the stand-in. */
    static void logOut() {
        new UserInfoDao(ctx).clearUser();
        support.Backend.drain();
        backend.BackendServer.stop();
    }

    /** Calls the stand-in directly as the logged-in user (test set-up and checks of what it kept). */
    static String api(String path, String... kv) throws Exception {
        return apiAs(new UserInfoDao(ctx).getUser().getAppToken(), path, kv);
    }

    /** Another user, registered at the stand-in, who bought one lot and closed it; returns {userId, appToken}. */
    static String[] trader() throws Exception {
        String phone = "1390000" + (1000 + (int) (Math.random() * 8999));
        apiAs("", "/user/info/send/regist/sms", "telCode", "86", "username", phone);
        String user = apiAs("", "/user/info/register/v2", "telCode", "86", "username", phone, "password", "x", "code",
                backend.BackendServer.lastCode());
        String token = user.replaceAll(".*\"appToken\":\"([^\"]+)\".*", "$1");
        String order = apiAs(token, "/app/whwp/exchange/trade/regVoucher/order/create/v4", "productId", "1", "orderNumber", "1",
                "type", "2").replaceAll(".*\"orderId\":(\\d+).*", "$1");
        apiAs(token, "/app/whwp/exchange/trade/order/close", "orderId", order);
        return new String[]{user.replaceAll(".*\"userId\":\"?(\\d+).*", "$1"), token};
    }

    static String apiAs(String token, String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder("appToken=" + token);
        for (int i = 0; i < kv.length; i += 2) {
            form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A post of the logged-in user, made directly at the stand-in; returns its id. */
    static String post(String content) throws Exception {
        return api("/group/post/insert", "content", content).replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    static View itemWith(View v, String text) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = itemWith(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next activity that this one started of this class (others it started before are passed over). */
    static Intent started(Activity from, Class<? extends Activity> cls) {
        Intent next;
        do {
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null || !cls.getName().equals(next.getComponent().getClassName())));
        assertNotNull(cls.getSimpleName() + " not started", next);
        return next;
    }

    /** The text view that shows exactly this text. */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Activity open(Class<? extends Activity> cls, Intent intent) {
        if (intent == null) intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper (its clock too, for posted delays) until the condition holds (at most 10 s). */
    static void waitFor(Check done) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                if (done.ok()) return;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out");
    }

    /** The text of the first TextView with this id (rows may use the id on other views). */
    static String textOf(View v, int id) {
        if (v.getId() == id && v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String found = textOf(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the last toast (DialogUtils.showToast shows its own view). */
    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_title)).getText().toString();
    }

    interface Check {
        boolean ok() throws Exception;
    }

    /** The texts an activity shows. */
    static String screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
