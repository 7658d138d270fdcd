/*
 * Adds scrolling to the chip adapter. setSelectedPosition stores the index through the parent and,
 * once bindRecyclerView has supplied the list, scrolls that chip into view. setOnTypeClickListener
 * adapts the click listener to the parent's select listener, so taps reach it through the parent's
 * click handling. setItems forwards to setDataList.
 */
package com.brilaria.eight.moudle.home.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import trade.LastestNewsChildType;

/**
 * The news type buttons (item_lastestnews_type), as {@link LastestNewsTypeAdapter}: the selected
 * one is shown selected and scrolled to, a tap goes to the {@link OnTypeClickListener}.
 */
public class NewsTypeAdapter extends LastestNewsTypeAdapter {

    public interface OnTypeClickListener {
        void onTypeClick(int position, LastestNewsChildType type);
    }

    private OnTypeClickListener onTypeClickListener;

    private RecyclerView recyclerView;

    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setItems(List<LastestNewsChildType> list) {
        setDataList(list);
    }

    @Override
    public void setSelectedPosition(int position) {
        super.setSelectedPosition(position);
        // With 5 chips, positions 0 to 4 scroll; -1 or 5 is still stored but nothing scrolls.
        if (recyclerView != null && position >= 0 && position < getItemCount()) {
            recyclerView.scrollToPosition(position);
        }
    }

    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.onTypeClickListener = listener;
        // A null listener also clears the parent's listener, so taps stop being reported.
        setOnChildTypeSelectListener(listener == null ? null : listener::onTypeClick);
    }

    public OnTypeClickListener getOnTypeClickListener() {
        return onTypeClickListener;
    }
}
