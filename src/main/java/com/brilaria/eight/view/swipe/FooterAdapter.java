/*
 * Wraps another RecyclerView adapter and adds one footer row after its items when a footer view is
 * given. Positions below the wrapped adapter's count are passed straight to it. The position after
 * them is the footer, marked by view type -1, which onCreateViewHolder turns into a holder around
 * the footer view. An observer registered in the constructor forwards the wrapped adapter's change
 * events with the same positions, because its items keep their positions here.
 */
package com.brilaria.eight.view.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description:底部footerview的adapter
 */
public class FooterAdapter extends RecyclerView.Adapter {


    private RecyclerView.Adapter wrappedAdapter;
    private View footerView;

    /**
     * The adapter must be non-null, because an observer is registered on it at once.
     */
    public FooterAdapter(View footerView, RecyclerView.Adapter adapter) {
        wrappedAdapter = adapter;
        this.footerView = footerView;
        wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }
        });
    }

    public int getFooterCount() {
        return null == footerView ? 0 : 1;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }


    public boolean isFooterPosition(int position) {
        // The footer is the last slot only: with 5 wrapped items and a footer, the count is 6, so
        // only position 5 passes. With no footer the range is empty.
        return position < getItemCount() && position >= getItemCount() - getFooterCount();
    }


    @Override
    public int getItemCount() {
        if (null != wrappedAdapter) {
            return getFooterCount() + wrappedAdapter.getItemCount();
        } else
            return getFooterCount();
    }

    @Override
    public long getItemId(int i) {
        if (null != wrappedAdapter && i < wrappedAdapter.getItemCount()) {
            return wrappedAdapter.getItemId(i);
        } else {
            // The footer row has no id from the wrapped adapter, so it gets -1.
            return -1;
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Wrapped view types must differ from -1, which marks the footer.
        if (null != wrappedAdapter && i < wrappedAdapter.getItemCount()) {
            return wrappedAdapter.getItemViewType(i);
        } else
            return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The footer position is skipped, so the footer view is shown as given.
        if (null != wrappedAdapter && i < wrappedAdapter.getItemCount()) {
            wrappedAdapter.onBindViewHolder(viewHolder, i);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        if (position == -1) {
            return new FooterViewHolder(footerView);
        }
        return wrappedAdapter.onCreateViewHolder(viewGroup, position);
    }
}
