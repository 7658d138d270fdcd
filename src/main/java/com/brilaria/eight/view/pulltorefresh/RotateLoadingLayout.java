package com.brilaria.eight.view.pulltorefresh;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import app.binding.PullToRefreshHeaderBinding;

/**
 * Pull-down header: a spinner that turns with the pull and keeps turning while refreshing, with the
 * time of the last refresh below it.
 */
public class RotateLoadingLayout extends LoadingLayout {

    private PullToRefreshHeaderBinding binding;

    public RotateLoadingLayout(Context context) {
        super(context);
    }

    public RotateLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createLoadingView(Context context, AttributeSet attrs) {
        binding = PullToRefreshHeaderBinding.inflate(LayoutInflater.from(context));
        binding.arrowImage.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void setLastUpdatedLabel(CharSequence label) {
        // The time row is shown only once there is a time to show.
        binding.textLayout.setVisibility(TextUtils.isEmpty(label) ? View.INVISIBLE : View.VISIBLE);
        binding.lastUpdateTimeText.setText(label);
        binding.timeText.setText(label);
    }

    @Override
    public int getContentSize() {
        int height = binding.contentLayout.getHeight();
        return height > 0 ? height : super.getContentSize();
    }

    @Override
    public void onPull(float scale) {
        if (getState() != LoadingLayoutState.Status.REFRESHING) {
            binding.loadingView.setRotateProgress(scale);
        }
    }

    @Override
    protected void onReset() {
        binding.loadingView.setRotateProgress(0);
    }
}
