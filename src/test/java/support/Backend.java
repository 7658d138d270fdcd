package support;

import android.content.Context;
import android.os.Looper;

import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.service.trude.UserService;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test support: the backend stand-in in this JVM, waits on the main looper, and a fresh signed-in user. */
public final class Backend {

    public static final String TEL = "44";
    public static final String PASSWORD = "abc12345";
    private static final AtomicLong PHONES = new AtomicLong(7000000000L + System.nanoTime() % 100000000L);
    private static int port;

    private Backend() {
    }

    /** Starts the stand-in (again if another test stopped it), points the app at it, signs out a former test's user. */
    public static int start(Context context) {
        boolean running;
        try {
            running = port != 0 && backend.BackendServer.port() == port;
        } catch (RuntimeException stopped) {   // another test class stopped it
            running = false;
        }
        try {
            if (!running) port = backend.BackendServer.start(0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        String url = "http://127.0.0.1:" + port;
        System.setProperty("xtrend.api", url);
        AppConfig.setBaseUrl(url);
        new UserInfoDao(context).clearUser();
        return port;
    }

    public static String newPhone() {
        return String.valueOf(PHONES.incrementAndGet());
    }

    /** Registers a new phone account through the app's UserService (code from the stand-in) and keeps it signed in. */
    public static UserInfo signUp(Context context) throws Exception {
        String phone = newPhone();
        UserService users = new UserService(context);
        assertTrue(users.sendRegistSms(context, TEL, phone).isSuccess());
        CommonResponse<UserInfo> r = users.register(context, TEL, phone, PASSWORD, backend.BackendServer.lastCode(phone));
        assertTrue(r.getErrorInfo(), r.isSuccess());
        return r.getData();
    }

    /** Gives the signed-in account its real name as the app's name form does (a deposit asks for it first). */
    public static void realName() {
        com.brilaria.eight.moudle.me.profile.vm.ProfileViewModel form = new com.brilaria.eight.moudle.me.profile.vm.ProfileViewModel();
        assertTrue(next(form.getNameResult(), () -> form.saveName("Ana", "Lopez", null)).isSuccess());
    }

    /** Runs the main looper until the condition holds, at most ms milliseconds of real time. */
    public static boolean await(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Ends the app's requests still under way, so that no answer reaches a later test's main looper before its app is made. */
    public static void drain() {
        okhttp3.Dispatcher calls = com.brilaria.eight.net.okhttp.OkHttpProvider.instance().getClient().dispatcher();
        await(() -> {
            calls.cancelAll();
            return calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        }, 5000);
    }

    /** Observes the live data, runs the action and waits for the value it posts. */
    public static <T> T next(androidx.lifecycle.LiveData<T> data, Runnable action) {
        java.util.List<T> got = new java.util.ArrayList<>();
        androidx.lifecycle.Observer<T> o = got::add;
        data.observeForever(o);
        int before = got.size();
        action.run();
        await(() -> got.size() > before, 8000);
        data.removeObserver(o);
        assertTrue("no answer", got.size() > before);
        return got.get(got.size() - 1);
    }

    /** What the user does on the stand-in's payment page: opens it and taps "Pay". */
    public static void pay(String payUrl) throws Exception {
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        String page = http.newCall(new okhttp3.Request.Builder().url(payUrl).build()).execute().body().string();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("href=\"([^\"]*confirm[^\"]*)\"").matcher(page);
        assertTrue(page, m.find());
        http.newCall(new okhttp3.Request.Builder().url(okhttp3.HttpUrl.get(payUrl).resolve(m.group(1))).build()).execute().close();
    }

    /** Whether a shown text view (not an input field) under v contains the text. */
    public static boolean shows(android.view.View v, String text) {
        if (v == null || v.getVisibility() != android.view.View.VISIBLE) return false;
        if (v instanceof android.widget.TextView && !(v instanceof android.widget.EditText)
                && String.valueOf(((android.widget.TextView) v).getText()).contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    public static void settle(long ms) {
        await(() -> false, ms);
    }
}
