package com.brilaria.eight.moudle.me.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.brilaria.eight.view.pulltorefresh.PullToRefreshScrollView;

import app.binding.ProfileLayoutPayAuthBinding;

/**
 * Pull-to-refresh body of the pay method screen (tabs and the lists of authenticated and
 * unauthorized methods), built from profile_layout_pay_auth; the screen reaches its views
 * through {@link #getLayoutBinding()}.
 */
public class PayAuthInfoScrollView extends PullToRefreshScrollView {

    /** Set while the base class builds the content, so it has no initializer. */
    private ProfileLayoutPayAuthBinding layoutBinding;

    public PayAuthInfoScrollView(Context context) {
        super(context);
    }

    public PayAuthInfoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayAuthInfoScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected View createContentView() {
        layoutBinding = ProfileLayoutPayAuthBinding.inflate(LayoutInflater.from(getContext()));
        return layoutBinding.getRoot();
    }

    public ProfileLayoutPayAuthBinding getLayoutBinding() {
        return layoutBinding;
    }
}
