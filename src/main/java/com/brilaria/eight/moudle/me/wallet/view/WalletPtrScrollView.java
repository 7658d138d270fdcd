/*
 * A pull-to-refresh scroll view whose scrolling content is the wallet content layout, supplied
 * through createContentView; the three constructors pass their arguments straight to the parent.
 */
package com.brilaria.eight.moudle.me.wallet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshScrollView;

public class WalletPtrScrollView extends PullToRefreshScrollView {
    public WalletPtrScrollView(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        // The null root means the inflated view comes back unattached to any parent.
        return View.inflate(getContext(), R.layout.layout_mywallet_content,null);
    }

    public WalletPtrScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletPtrScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
