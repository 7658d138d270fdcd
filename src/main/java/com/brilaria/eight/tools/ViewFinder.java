/*
 * Finds child views by id and caches them in a SparseArray stored as the parent's tag, so later
 * lookups skip findViewById.
 */
package com.brilaria.eight.tools;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {
    @SuppressWarnings("unchecked")
    public static <T extends View> T findCachedView(
            View parent, int viewId) {
        // A tag that is not a SparseArray makes this cast throw.
        SparseArray<View> viewHolder = (SparseArray<View>) parent.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            parent.setTag(viewHolder);
        }
        View childView = viewHolder.get(viewId);
        if (childView == null) {
            childView = parent.findViewById(viewId);
            viewHolder.put(viewId, childView);
        }
        return (T) childView;
    }
}
