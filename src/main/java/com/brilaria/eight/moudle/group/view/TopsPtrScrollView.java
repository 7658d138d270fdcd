/*
 * Pull-to-refresh scroll view whose tops view is inflated from layout_scroll_tops_list.
 */
package com.brilaria.eight.moudle.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshScrollView;

public class TopsPtrScrollView extends PullToRefreshScrollView {

    public TopsPtrScrollView(Context context) {
        super(context);
    }

    public TopsPtrScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopsPtrScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View createTopsView() {
        // Inflating with a null parent means the root's layout_ attributes are ignored, so its
        // size depends on how the base class adds it.
        return View.inflate(getContext(), R.layout.layout_scroll_tops_list,null);
    }
}
