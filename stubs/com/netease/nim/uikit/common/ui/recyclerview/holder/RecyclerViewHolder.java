/*
 * Stand-in for com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder from the NetEase NIM UIKit
 * (a source-only library, not served; a small working replacement): what binds one kind of row; one is made per
 * row holder.
 */
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends BaseViewHolder, K> {

    private final T adapter;

    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    public abstract void convert(V holder, K data, int position, boolean isScrolling);
}
