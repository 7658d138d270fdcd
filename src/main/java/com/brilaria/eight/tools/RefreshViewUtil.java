package com.brilaria.eight.tools;

import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;

/** Stamps the "last updated" label of a pull-to-refresh view with the current time. */
public class RefreshViewUtil {

    public static void update(PullToRefreshBase<?> view) {
        if (view != null) {
            view.setLastUpdatedLabel();
        }
    }
}
