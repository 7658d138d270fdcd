package com.brilaria.eight.tools;

import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;

/** Stamps the "last updated" label of a pull-to-refresh list with the current time. */
public class RefreshTimeUtil {

    public static void updateRefreshTime(PullToRefreshBase<?> view) {
        if (view != null) {
            view.setLastUpdatedLabel();
        }
    }
}
