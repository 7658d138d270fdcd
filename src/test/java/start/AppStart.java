package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README, "Start"): the host's part only. Starts the backend stand-in, points the app at it
 * (system property xtrend.api), lets Robolectric create the Application named by the manifest, starts the
 * manifest's launcher activity, follows every activity the app starts until MainActivity, then shows each
 * visible tab, printing the screens reached and what they show. Not a test (surefire does not pick it up
 * by name): mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Set in the class setup and read by the test, which builds the app's address from it.
     */
    private static int port;

    /** Before Robolectric creates the Application, so that the app reads the stand-in's address. */
    @BeforeClass
    public static void backend() throws Exception {
        port = backend.BackendServer.start(0);
        System.setProperty("xtrend.api", "http://127.0.0.1:" + port);
    }

    @Test
    public void start() throws Exception {
        try {
            // the app's setting, in case it read its address before: config.AppConfig.setBaseUrl
            Class.forName("com.brilaria.eight.config.AppConfig").getMethod("setBaseUrl", String.class)
                    .invoke(null, "http://127.0.0.1:" + port);
            run(port);
        } finally {
            backend.BackendServer.stop();
        }
    }

    private void run(int port) throws Exception {
        System.out.println("== backend stand-in on http://127.0.0.1:" + port + " (quotes on " + (port + 1) + ")");
        System.out.println("== application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // The first activity the package manager resolves for MAIN/LAUNCHER in the app's package
        // is started; a manifest with none ends the run.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) throw new AssertionError("the manifest names no launcher activity");
        launch.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        Activity main = null;
        // Each hop opens one screen and asks for the next; the walk ends at MainActivity, after
        // six screens, or when a screen starts nothing.
        for (int hop = 0; hop < 6 && launch != null; hop++) {
            Activity act = open(launch);
            // The match is by simple name, so the class need not be imported.
            if (act.getClass().getSimpleName().equals("MainActivity")) {
                main = act;
                break;
            }
            launch = next(act);
        }
        if (main == null) throw new AssertionError("MainActivity was not reached");
        ViewGroup tabs = main.findViewById(com.rynat.xtrend.R.id.home_radiogroup);
        List<RadioButton> buttons = new ArrayList<>();
        int failed = 0;
        // Hidden buttons are collected too, so that each can be reported as hidden rather than
        // skipped silently.
        collect(tabs, RadioButton.class, buttons, false);
        for (RadioButton b : buttons) {
            if (!b.isShown()) {
                System.out.println("-- tab '" + b.getText() + "' hidden");
                continue;
            }
            // A tab that cannot be tapped, such as one under another window, is counted and the
            // loop goes on to the next tab.
            try {
                support.MainScreen.tap(b);
                settle(1500);
            } catch (RuntimeException | AssertionError e) {
                System.out.println("-- tab '" + b.getText() + "' failed: " + e);
                failed++;
                continue;
            }
            Fragment f = ((FragmentActivity) main).getSupportFragmentManager()
                    .findFragmentById(com.rynat.xtrend.R.id.frag_container);
            System.out.println("-- tab '" + b.getText() + "': " + (f == null ? "no fragment" : f.getClass().getSimpleName()));
            if (f != null && f.getView() != null) System.out.println("   shows: " + texts(f.getView()));
            // a first-time guide over the page (the group list's) takes the next touch: tapped away, as a user does
            View top = support.MainScreen.topWindow();
            // The guide is found only by a shown view whose text equals that string resource
            // exactly.
            View guide = top == null ? null : support.MainScreen.shownText(top, main.getString(com.rynat.xtrend.R.string.s27_56));
            if (guide != null) {
                System.out.println("   guide over it: " + texts(top) + " (tapped away)");
                support.MainScreen.tap(guide);
                settle(300);
            }
        }
        if (failed > 0) System.out.println("== " + failed + " tab(s) failed to show");
        System.out.println("== MainActivity reached from the launcher; stopping");
    }

    private Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume before its posted work is
        // run by settle.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        settle(1500);
        Activity a = c.get();
        System.out.println("== screen " + cls.getSimpleName() + " shows: " + texts(a.getWindow().getDecorView()));
        return a;
    }

    /** The next activity the app starts from this one, waiting for answers and posted delays. */
    private Intent next(Activity a) {
        // Waits up to 40 rounds, each advancing the main looper's clock by 250 ms and sleeping 50
        // ms of real time: about 10 s of app time, 2 s of wall time.
        for (int i = 0; i < 40; i++) {
            Intent n = shadowOf(a).getNextStartedActivity();
            if (n != null) {
                System.out.println("   -> starts " + n.getComponent().getShortClassName());
                return n;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            sleep(50);
        }
        System.out.println("   -> starts nothing");
        return null;
    }

    /**
     * Runs the main looper's ready work in real time until ms pass, so that network answers
     * arriving on other threads can be handled.
     */
    private static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so that callers can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Walks depth first; with onlyShown, a view that is not VISIBLE hides its whole subtree.
     */
    private static <T> void collect(View v, Class<T> type, List<T> out, boolean onlyShown) {
        if (v == null || (onlyShown && v.getVisibility() != View.VISIBLE)) return;
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), type, out, onlyShown);
        }
    }

    private static String texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views, true);
        List<String> out = new ArrayList<>();
        for (TextView t : views) {
            String s = String.valueOf(t.getText()).trim().replace('\n', ' ');
            // Empty texts are dropped, at most 20 are kept, and each is cut to 40 characters; a
            // 50-character text keeps its first 40 plus "…".
            if (!s.isEmpty() && out.size() < 20) out.add(s.length() > 40 ? s.substring(0, 40) + "…" : s);
        }
        return out.toString();
    }
}
