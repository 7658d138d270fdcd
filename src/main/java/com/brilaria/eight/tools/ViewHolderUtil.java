package com.brilaria.eight.tools;

import android.view.View;

/** The row-view cache of list adapters; the cache itself is ViewFinder's. */
public class ViewHolderUtil {

    public static View get(View parent, int viewId) {
        return ViewFinder.<View>findCachedView(parent, viewId);
    }
}
