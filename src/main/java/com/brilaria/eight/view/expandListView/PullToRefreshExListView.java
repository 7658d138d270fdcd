package com.brilaria.eight.view.expandListView;

import android.content.Context;
import android.util.AttributeSet;

import com.brilaria.eight.view.pulltorefresh.PullToRefreshListViewBase;

/**
 * Pull-to-refresh {@link PinnedHeaderListView}: refreshes on a pull down, loads more on a pull up
 * or, with scroll loading on, when a scroll stops at the end.
 */
public class PullToRefreshExListView extends PullToRefreshListViewBase<PinnedHeaderListView> {

    public PullToRefreshExListView(Context context) {
        this(context, null);
    }

    public PullToRefreshExListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshExListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected PinnedHeaderListView createListView(Context context) {
        return new PinnedHeaderListView(context);
    }
}
