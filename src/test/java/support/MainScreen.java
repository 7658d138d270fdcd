package support;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.rynat.xtrend.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test support: MainActivity started as the launcher starts the app, its tabs tapped, and what a user sees of a view. */
public final class MainScreen {

    private MainScreen() {
    }

    /** Starts the manifest's launcher activity and each activity the app starts from it, until MainActivity, on a phone's screen. */
    public static MainActivity launch() {
        return launch("w400dp-h800dp");
    }

    /** The same start on a screen of the given qualifiers, such as "w360dp-h740dp". */
    public static MainActivity launch(String screen) {
        RuntimeEnvironment.setQualifiers(screen);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        assertTrue("no launcher activity", !found.isEmpty());
        launch.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        // the host's queue of started screens is shared: what screens before started must not pass for what the launcher starts
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        for (int hop = 0; hop < 5; hop++) {
            Activity act = open(launch);
            if (act instanceof MainActivity) {
                Backend.await(() -> false, 300);
                return (MainActivity) act;
            }
            Intent[] next = new Intent[1];
            assertTrue(act.getClass().getSimpleName() + " starts nothing",
                    Backend.await(() -> (next[0] = shadowOf(act).getNextStartedActivity()) != null, 6000));
            launch = next[0];
        }
        throw new AssertionError("MainActivity not reached from the launcher");
    }

    /** Taps the tab's button, which must be shown inside the window, and returns the page it shows. */
    public static Fragment tab(MainActivity main, int tabId) {
        RadioButton tab = main.findViewById(tabId);
        tap(tab);
        Backend.await(() -> false, 300);
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.frag_container);
        assertNotNull(page);
        assertShown(page.getView());
        return page;
    }

    /** Asserts that the view is shown with a non-empty rectangle inside its window; returns it. */
    public static View assertShown(View v) {
        assertNotNull(v);
        Rect r = new Rect();
        View decor = v.getRootView();
        assertTrue(v + " not shown", v.isShown() && v.getGlobalVisibleRect(r) && !r.isEmpty());
        assertTrue(v + " at " + r + " outside the window", new Rect(0, 0, decor.getWidth(), decor.getHeight()).contains(r));
        return v;
    }

    /** Asserts that each control or text shown under root (a window's root view) has a size and, outside lists and scrolling views, lies wholly inside the window. */
    public static void assertFits(View root) {
        List<String> faults = new java.util.ArrayList<>();
        fits(root, root, false, faults);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void fits(View root, View v, boolean scrolled, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) return;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        boolean control = v.isClickable() || (v instanceof TextView && ((TextView) v).length() > 0)
                || (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null);
        String where = v + " " + v.getWidth() + "x" + v.getHeight() + " at " + at[0] + "," + at[1] + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
        if (control && (v.getWidth() == 0 || v.getHeight() == 0)) faults.add(where + " is 0 px");
        else if (control && !scrolled && !new Rect(-1, -1, root.getWidth() + 1, root.getHeight() + 1).contains(new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight())))
            faults.add(where + " falls off the " + root.getWidth() + "x" + root.getHeight() + " window");
        scrolled |= v instanceof android.widget.AdapterView || v instanceof android.widget.ScrollView || v instanceof android.widget.HorizontalScrollView
                || v instanceof androidx.recyclerview.widget.RecyclerView || v instanceof androidx.core.widget.NestedScrollView || v instanceof androidx.viewpager.widget.ViewPager;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) fits(root, ((ViewGroup) v).getChildAt(i), scrolled, faults);
    }

    /** A user's tap on the middle of the view, which must be shown there inside the window and under no other window: the touch goes through the window to what takes it there. */
    public static void tap(View v) {
        assertShown(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        Rect seen = new Rect();
        assertTrue(v + ": its middle is not shown", v.getGlobalVisibleRect(seen) && seen.contains((int) x, (int) y));
        assertNotCovered(v.getRootView(), x, y);
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Backend.await(() -> false, 100);
    }

    /** The root view of the topmost shown window that is not an activity's (a dialog, popup or guide), or null. */
    public static View topWindow() {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            View w = windows.get(i);
            if (w.isShown() && ((WindowManager.LayoutParams) w.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) return w;
        }
        return null;
    }

    /** Fails when a dialog, popup or overlay window above the root's window takes a touch at x, y (in the root's window). */
    private static void assertNotCovered(View root, float x, float y) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        int[] at = new int[2];
        root.getLocationOnScreen(at);
        float sx = at[0] + x;
        float sy = at[1] + y;
        for (int i = windows.indexOf(root) + 1; i < windows.size(); i++) {
            View w = windows.get(i);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            if (!w.isShown() || lp.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                    || (lp.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0) continue;
            w.getLocationOnScreen(at);
            boolean inside = sx >= at[0] && sy >= at[1] && sx < at[0] + w.getWidth() && sy < at[1] + w.getHeight();
            boolean modal = (lp.flags & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            assertTrue("the touch at " + sx + "," + sy + " is taken by the window " + lp.getTitle() + " above, at " + at[0] + "," + at[1]
                    + " " + w.getWidth() + "x" + w.getHeight() + (modal ? ", modal" : "") + ", showing '" + firstText(w) + "'", !inside && !modal);
        }
    }

    private static CharSequence firstText(View v) {
        if (v instanceof TextView && ((TextView) v).length() > 0) return ((TextView) v).getText();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            CharSequence found = firstText(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls the view's lists and scroll views to bring it into the window, as a user's swipe does; then asserts it is shown. */
    public static View reveal(View v) {
        assertNotNull(v);
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        Backend.await(() -> false, 100);
        return assertShown(v);
    }

    /** The first view under root that is shown and shows exactly this text, or null. */
    public static View shownText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
