package com.brilaria.eight.moudle.me.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.ProfileLayoutPayAuthBinding;

/**
 * The scrolling body of the pay method screen (tabs and the lists of authenticated and
 * unauthorized methods), built from profile_layout_pay_auth; the screen reaches its views
 * through {@link #getLayoutBinding()}.
 */
public class PayAuthInfoScrollView extends FrameLayout {

    private ProfileLayoutPayAuthBinding layoutBinding;

    public PayAuthInfoScrollView(Context context) {
        this(context, null);
    }

    public PayAuthInfoScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayAuthInfoScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutBinding = ProfileLayoutPayAuthBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public ProfileLayoutPayAuthBinding getLayoutBinding() {
        return layoutBinding;
    }
}
