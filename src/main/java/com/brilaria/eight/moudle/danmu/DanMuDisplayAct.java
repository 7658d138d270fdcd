/*
 * An activity that shows one danmu item passed in the launching intent and slides it once across
 * the screen from right to left. It closes itself when the slide finishes or when the item is
 * tapped. onResume reads the item and binds it, and bindData then starts or resumes the animator.
 * onPause saves the animator's position and cancels it, and cancellingForPause keeps that cancel
 * from closing the page. A later onResume restarts the same animator at the saved position. goBack
 * also clears DanMuFloatManager's shared floatView.
 */
package com.brilaria.eight.moudle.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.DebugLog;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.StringUtils;

/**
 * 弹幕展示页面
 */
public class DanMuDisplayAct extends BaseActivity {
    /**
     * Used only as the tag for the debug log of the measured width.
     */
    String logTag = DanMuDisplayAct.class.getSimpleName();
    ImageView iconView;
    TextView textView;
    View lineView;

    /**
     * Read again from the intent on every onResume; a null value closes the page before anything
     * is bound.
     */
    DanMuInfo currentDanMu;

    /**
     * The extra key "appDanMuObj" must match the one onResume reads. DanMuInfo is Serializable,
     * which lets it travel in the intent.
     */
    public static void launch(Context context, DanMuInfo danMuInfo) {
        Intent intent = new Intent(context, DanMuDisplayAct.class);
        intent.putExtra("appDanMuObj", danMuInfo);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBar(R.layout.act_danmu_display);
        initView();
    }

    private void initView() {
        lineView = findViewById(R.id.line_danmu);
        iconView = findViewById(R.id.img_regvoucher_danmuicon);
        textView = findViewById(R.id.text_danmu);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (animator != null) {
            //记录当前动画的播放时间
            playTime = animator.getCurrentPlayTime();
            // cancel reports the end to the listener before it returns, so the flag is raised only
            // around that call; the listener then skips goBack, while a natural end with the flag
            // down still closes the page.
            cancellingForPause = true;
            animator.cancel();
            cancellingForPause = false;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        currentDanMu = (DanMuInfo) getIntent().getSerializableExtra("appDanMuObj");
        if (currentDanMu == null) {
            goBack();
            return;
        }
        bindData();

    }

    /**
     * Logs "click_" plus the item key, closes this page, then opens the item's href through
     * DeepLinkRouter with this activity as context.
     */
    private void onItemClick(View view) {
        //埋点
        EventTracker.logAnalyticsEvent(this, "click_" + currentDanMu.getKey());
        lineView.clearAnimation();
        goBack();
        DeepLinkRouter.openScheme(this, currentDanMu.getHref());

    }

    private void bindData() {

        // An empty icon address hides the image with GONE, so it takes no space in the row.
        if (StringUtils.isNotEmpty(currentDanMu.getIcon())) {
            Glide.with(this).load(currentDanMu.getIcon())
                    .into(iconView);
            iconView.setVisibility(View.VISIBLE);
        } else {
            iconView.setVisibility(View.GONE);
        }
        // The message is parsed as HTML, and SpanStyleTagHandler handles the tags that Html does
        // not handle itself.
        textView.setText(Html.fromHtml(currentDanMu.getMessage(), null
                , new SpanStyleTagHandler()
        ));
        lineView.setOnClickListener(this::onItemClick);

        startAnimation(this, lineView);
    }


    /**
     * -1 means no saved position. onPause stores the animator's time here, and a natural end
     * resets it to -1.
     */
    long playTime = -1;
    boolean cancellingForPause = false;
    /**
     * Built once per activity on the first bind and reused on each later resume.
     */
    ObjectAnimator animator;

    /**
     * 开始动画
     */
    private void startAnimation(Activity activity
            , final View view) {

        final int width = ScreenUtils.getScreenWidth(activity);
        // UNSPECIFIED specs give the row's natural width before layout; the keyframes and the
        // duration both depend on it.
        view.measure(View.MeasureSpec.makeMeasureSpec(0
                , View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0
                        , View.MeasureSpec.UNSPECIFIED));
        final int viewWidth = view.getMeasuredWidth();
        DebugLog.error(logTag, "viewWidth===" + viewWidth);
        if (animator != null) {
            // start() begins from zero, and setCurrentPlayTime then jumps to the position saved in
            // onPause.
            animator.start();
            animator.setCurrentPlayTime(playTime);
        } else {
            // Keyframes at 0, 0.5 and 1 of the run: with screen width 1080 and a 400 px row,
            // translationX goes 1030, then (1030 − 400) / 2 = 315, then −400, which leaves the row
            // fully off the left edge.
            Keyframe kf0 = Keyframe.ofFloat(0, width - 50);
            Keyframe kf1 = Keyframe.ofFloat(.5f, ((width - 50) - viewWidth) / 2f);
            Keyframe kf2 = Keyframe.ofFloat(1f, -viewWidth);
            PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe("translationX", kf0, kf1, kf2);
            animator = ObjectAnimator.ofPropertyValuesHolder(
                    view, pvhX);

            // Integer division then seconds: a 400 px row gives 400 / 40 = 10, so 10000 ms; a zero
            // width, as when nothing measured, uses 10000 ms.
            animator.setDuration((viewWidth == 0 ? 10000 : viewWidth / 40 * 1000));
            animator.setInterpolator(new LinearInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (cancellingForPause) {
                        return;
                    }
                    // A natural end clears the saved position and closes the page.
                    playTime = -1;
                    goBack();

                }
            });
            animator.start();
        }
    }

    @Override
    public void goBack() {
        // Clearing the manager's shared view makes its saveCurrentPlayTime and restickFloatView do
        // nothing, because both need floatView to be non-null.
        DanMuFloatManager.floatView = null;
        super.goBack();
    }
}
