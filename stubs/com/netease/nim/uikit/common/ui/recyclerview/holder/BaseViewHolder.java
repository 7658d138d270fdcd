/*
 * Stand-in for com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder from the NetEase NIM UIKit (a
 * source-only library, not served; a small working replacement): the RecyclerView holder of a list row.
 */
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final View convertView;

    public BaseViewHolder(View view) {
        super(view);
        this.convertView = view;
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        return (T) convertView.findViewById(viewId);
    }
}
