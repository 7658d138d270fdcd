/*
 * Shows a one-time guide overlay lined up with the task-center icon and later removes it.
 * showTaskCenterGuide checks the stored enabled flag and the help layout, then inflates the tip
 * into that layout. A click on the tip runs closeGuide, which clears the flag so the guide stays
 * off and hides the layout. hideTaskCenterTips removes only the tip view.
 */
package app.guide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.nav.NavState;

import app.util.DebugLog;

public class TaskCenterGuide {
    public static void showTaskCenterGuide(final Activity activity, final View taskCenterIconView) {
        if (activity == null) {
            return;
        }
        if (!NavState.isTaskCenterGuideEnabled(activity)) {
            return;
        }
        if (taskCenterIconView == null) {
            return;
        }
        final ViewGroup parent = activity.findViewById(R.id.homeHelpLayout);
        if (parent == null) {
            return;
        }

        parent.setVisibility(View.VISIBLE);

        // locArray[1] is the icon's top edge in screen pixels. Giving the titleBar_hold spacer
        // that height pushes the tip's content down to the icon's level: an icon at y=240 gives a
        // 240-pixel spacer.
        int[] locArray = new int[2];
        taskCenterIconView.getLocationOnScreen(locArray);
        final View v = LayoutInflater.from(activity).inflate(R.layout.guide_home_taskcenter, parent, false);
        v.setId(R.id.home_taskcenter_tips);

        DebugLog.error("HomeGuideStepUtil", "showTaskCenterGuide==" + locArray[1]);

        final ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.findViewById(R.id.titleBar_hold).getLayoutParams();
        mlp.height = locArray[1];
        parent.addView(v);

        final Runnable runnable = () -> closeGuide(activity, parent);

        v.setOnClickListener(view -> onTipClicked(v, runnable, view));
    }

    private static void onTipClicked(final View v, final Runnable runnable, final View view) {
        // Drops any pending run of the same runnable on v, so the close logic runs once,
        // immediately.
        v.removeCallbacks(runnable);
        runnable.run();
    }

    private static void closeGuide(Activity activity, ViewGroup parent) {
        NavState.setTaskCenterGuideEnabled(activity, false);
        // Removes the tip only when the layout holds exactly three children, taking the tip as the
        // one at index 2.
        if (parent.getChildCount() == 3) {//目前有3个子view
            parent.removeViewAt(2);
        }
        parent.setVisibility(View.GONE);
    }

    public static void hideTaskCenterTips(Activity activity) {
        if (activity == null) return;

        ViewGroup mHelpLayout = activity.findViewById(R.id.homeHelpLayout);
        if (mHelpLayout == null) return;
        // A hidden layout is left untouched.
        if (mHelpLayout.getVisibility() == View.GONE) return;

        View v = mHelpLayout.findViewById(R.id.home_taskcenter_tips);
        if (v == null) {
            return;
        }

        mHelpLayout.removeView(v);
    }
}
