/*
 * Builds the task page in code as a vertical stack: image, title, content and reward texts, then a
 * rounded button. setTaskData fills it from a TaskImg, hiding any empty part, colours the button
 * from the task with a blue default, and makes the button open the task's href.
 */
package com.brilaria.eight.moudle.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brilaria.eight.entity.trade.TaskImg;
import com.brilaria.eight.tools.DeepLinkRouter;

/**
 * The daily task page of the home pop-up: picture, title, text, reward and a button that opens
 * the task's link.
 */
public class DailyTaskView extends LinearLayout {

    private final ImageView imageView;

    private final TextView titleView;

    private final TextView contentView;

    private final TextView rewardView;

    private final TextView buttonView;

    public DailyTaskView(Context context) {
        this(context, null);
    }

    public DailyTaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DailyTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        int padding = dp(16);
        setPadding(padding, padding, padding, padding);

        imageView = new ImageView(context);
        // Keeps the picture's aspect ratio while it fills the width.
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The order of these calls sets the vertical order: title, content, reward, then the
        // button added below.
        titleView = addText(context, 17, Color.parseColor("#333333"));
        contentView = addText(context, 14, Color.parseColor("#666666"));
        rewardView = addText(context, 15, Color.parseColor("#FF8A00"));

        buttonView = new TextView(context);
        buttonView.setGravity(Gravity.CENTER);
        buttonView.setTextColor(Color.WHITE);
        buttonView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The button is 44 dp tall, so the 22 dp corner radius set in setTaskData gives it fully
        // round ends.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, dp(44));
        lp.topMargin = dp(16);
        addView(buttonView, lp);
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 8 dp at density 1.33 gives 10.64 + 0.5 = 11.14, cast to 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private TextView addText(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(8);
        addView(tv, lp);
        return tv;
    }

    private static void setTextOrHide(TextView view, String text) {
        view.setText(text);
        // TextUtils.isEmpty is true for null as well as "", so a missing field hides its view.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setTaskData(final TaskImg task) {
        // A null task leaves the view showing whatever it showed before.
        if (task == null) {
            return;
        }
        // The image URL is preferred and the icon URL is the fallback; with neither, the image is
        // hidden.
        String image = !TextUtils.isEmpty(task.getImgUrl()) ? task.getImgUrl() : task.getIconUrl();
        if (!TextUtils.isEmpty(image)) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(image).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
        setTextOrHide(titleView, task.getTitle());
        setTextOrHide(contentView, task.getContent());
        setTextOrHide(rewardView, task.getReward());
        setTextOrHide(buttonView, task.getBtnContent());

        // A new drawable on each call, so the colour of one task never carries over to the next.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(22));
        int color = Color.parseColor("#3278FF");
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, which
        // leaves the default colour.
        try {
            if (!TextUtils.isEmpty(task.getBtnColor())) {
                color = Color.parseColor(task.getBtnColor());
            }
        } catch (IllegalArgumentException ignored) {
            // not a colour: keep the default
        }
        background.setColor(color);
        buttonView.setBackground(background);
        // Replaces any earlier listener and captures this task; with no href, a tap does nothing.
        buttonView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(task.getHref())) {
                DeepLinkRouter.openUrlOrScheme(getContext(), task.getHref(), task.getTitle());
            }
        });
    }
}
