/*
 * Builds notification cards from inflated layouts and stacks them at the bottom of the top
 * activity. showViewWithListener wraps a content view in a SwipeNotification, finds or creates one
 * container under the activity's content root, trims it to the maximum count and adds the card. A
 * card removes itself from that container when its slide-out ends. The static instance from
 * getInstance is shared app-wide.
 */
package com.brilaria.eight.view.notification;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.tools.ActivityUtils;

public class SwipeNotificationManager {

    private static final String TAG = "FloatingWindowManager";

    private static SwipeNotificationManager instance;
    /**
     * Compared with the container's child count by equality, so with 3 the fourth card removes the
     * first.
     */
    private int maxNotifications = 3;

    private SwipeNotificationManager() {
    }

    /**
     * Double-checked locking creates the instance once, taking the lock only while it is still
     * null.
     */
    public static SwipeNotificationManager getInstance() {
        if (instance == null) {
            synchronized (SwipeNotificationManager.class) {
                if (instance == null) {
                    instance = new SwipeNotificationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Inflated with the application context and no parent, then the three text fields are filled.
     * The following method does the same with the new-style layout.
     */
    private View createPushNotificationView(String title, String content, String detail) {
        View contentView = LayoutInflater.from(MyApplication.getAppContext())
                .inflate(R.layout.layout_push_notification, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvDetail = contentView.findViewById(R.id.tv_detail);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvDetail.setText(detail);
        return contentView;
    }

    private View createNewPushNotificationView(String title, String content, String detail) {
        View contentView = LayoutInflater.from(MyApplication.getAppContext())
                .inflate(R.layout.layout_push_new_notification, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvDetail = contentView.findViewById(R.id.tv_detail);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvDetail.setText(detail);
        return contentView;
    }


    private static void removeNotification(ViewGroup container, SwipeNotification view) {
        container.removeView(view);
    }

    private void setMaxNotifications(int maxNotifications) {
        this.maxNotifications = maxNotifications;
    }

    public void showNewPushNotification(String title, String content, String detail, View.OnClickListener clickListener, SwipeNotification.DisappearListener disappearListener) {
        View contentView = createNewPushNotificationView(title, content, detail);
        showViewWithListener(contentView, clickListener, disappearListener);
    }


    public void showView(View contentView, View.OnClickListener clickListener) {
        showViewWithListener(contentView, clickListener, null);
    }

    /**
     * Returns silently when there is no valid top activity or its content root is missing. Padding
     * is twice as wide horizontally as vertically.
     */
    public void showViewWithListener(View contentView, View.OnClickListener clickListener, SwipeNotification.DisappearListener disappearListener) {
        Activity activity = BaseActivity.getTopActivity();
        if (!ActivityUtils.isActivityValid(activity)) {
            return;
        }
        SwipeNotification notification = new SwipeNotification(activity);
        int paddingSmall = activity.getResources().getDimensionPixelOffset(R.dimen.margin_6dp);
        notification.setPadding(2 * paddingSmall, paddingSmall, 2 * paddingSmall, paddingSmall);


        // setContentView is called before the card joins the container, so the auto-dismiss wait
        // starts independently of when the card appears.
        notification.setContentView(contentView);
        notification.setOnClickNotificationListener(clickListener);
        ViewGroup container = getOrCreateContainer(activity);
        if (container == null) {
            return;
        }
        if (container.getChildCount() == maxNotifications) {
            //remove the oldest
            container.removeViewAt(0);
        }
        container.addView(notification);
        // Captures this container and card, so a finished slide-out removes exactly this card even
        // if other cards were added or removed meanwhile.
        notification.setOnDisappearListener(() -> removeNotification(container, notification));
        notification.setOnTouchDisappearListener(disappearListener);
    }

    public void showPushNotification(String title, String content, String detail, View.OnClickListener clickListener) {
        showPushNotificationWithListener(title, content, detail, clickListener, null);
    }

    public void showPushNotificationWithListener(String title, String content, String detail, View.OnClickListener clickListener, SwipeNotification.DisappearListener disappearListener) {
        View contentView = createPushNotificationView(title, content, detail);
        showViewWithListener(contentView, clickListener, disappearListener);
    }

    /**
     * Looks for the container only among the direct children of android.R.id.content, matched by
     * its id, so repeated calls reuse one container per activity.
     */
    public ViewGroup getOrCreateContainer(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return null;
        }

        for (int i = 0; i < root.getChildCount(); i++) {
            View temp = root.getChildAt(i);
            if (temp.getId() == R.id.swipe_notification_container) {
                return (ViewGroup) temp;
            }
        }


        LinearLayout container = new LinearLayout(activity);
        container.setId(R.id.swipe_notification_container);
        container.setOrientation(LinearLayout.VERTICAL);
        // Vertical with bottom gravity, so cards stack upward from the bottom padding and the
        // newest appears lowest.
        container.setGravity(Gravity.BOTTOM);
        int bottomPadding = activity.getResources().getDimensionPixelOffset(R.dimen.margin_90dp);
        container.setPadding(0, 0, 0, bottomPadding);
        root.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return container;
    }
}
