package com.brilaria.eight.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter with an optional header and footer view around the content rows.
 * Subclasses give the content count (getContentItemCount), the rows (getItem) and their holders
 * (onCreateHolder); adapter positions of content rows map to data positions with toDataPosition.
 * A click on a content row goes to the OnItemClickListener with its item and data position.
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;

    private View headerView;
    private View footerView;
    private OnItemClickListener itemClickListener;

    /** Click on a content row: the row's item, its view and its data position. */
    public interface OnItemClickListener {
        void onItemClick(Object item, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Replaces any earlier header; null removes it. The adapter is not notified. */
    public void addHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public abstract int getContentItemCount();

    public abstract Object getItem(int position);

    public abstract RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType);

    /** Adapter position to data position: the header moves the content by one. */
    public int toDataPosition(int position) {
        return position - (headerView == null ? 0 : 1);
    }

    public boolean isHeaderPosition(int position) {
        return headerView != null && position < 1;
    }

    public boolean isFooterPosition(int position) {
        return footerView != null && position >= (headerView == null ? 0 : 1) + getContentItemCount();
    }

    @Override
    public int getItemCount() {
        return (headerView == null ? 0 : 1) + getContentItemCount() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        }
        if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER && headerView != null) {
            return new RecyclerHolder(headerView);
        }
        if (viewType == TYPE_FOOTER && footerView != null) {
            return new RecyclerHolder(footerView);
        }
        final RecyclerView.ViewHolder holder = onCreateHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = toDataPosition(holder.getAdapterPosition());
            if (itemClickListener != null && position >= 0) {
                itemClickListener.onItemClick(getItem(position), v, position);
            }
        });
        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Header and footer span the whole row of a grid.
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) lm;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeaderPosition(position) || isFooterPosition(position) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    /** Holder of a row view; also holds the header and footer. */
    public static class RecyclerHolder extends RecyclerView.ViewHolder {
        public RecyclerHolder(View itemView) {
            super(itemView);
        }
    }
}
