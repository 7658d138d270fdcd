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

    /** Starts the stand-in once, points the app at it and signs out any user a former test left. */
    public static int start(Context context) {
        try {
            if (port == 0) port = backend.BackendServer.start(0);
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

    /** Runs the main looper until the condition holds, at most ms milliseconds of real time. */
    public static boolean await(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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

    public static void settle(long ms) {
        await(() -> false, ms);
    }
}
