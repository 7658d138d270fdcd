package com.brilaria.eight.view.expandListView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

/**
 * Pull-to-refresh {@link PinnedHeaderListView}: refreshes on a pull down, loads more on a pull up
 * or, with scroll loading on, when a scroll stops at the end.
 */
public class PullToRefreshExListView extends PullToRefreshListView {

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
    protected ListView createListView(Context context) {
        return new PinnedHeaderListView(context);
    }

    @Override
    public PinnedHeaderListView getRefreshableView() {
        return (PinnedHeaderListView) super.getRefreshableView();
    }
}
