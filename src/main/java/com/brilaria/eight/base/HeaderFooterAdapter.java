/*
 * RecyclerView adapter base that wraps subclass data with an optional single header and footer,
 * shifting data positions by one when a header is set. Subclasses supply getDataCount, getItem and
 * onCreateItemViewHolder. Holders built from ItemViewHolder send clicks through a shared wrapper
 * that turns layout position into a data position before calling the item listener. In a
 * GridLayoutManager the header and footer span the full row.
 */
package com.brilaria.eight.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 将点击事件进行封装、增加头部和尾部的支持
 */
public abstract class HeaderFooterAdapter extends RecyclerView.Adapter {
    /**
     * Data rows get TYPE_NORMAL unless a subclass overrides getItemViewType.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_FOOTER = 2;

    private OnHeaderAttachedListener headerAttachedListener;
    private OnItemClickListener itemClickListener;

    private View headerView;
    private View footerView;

    /**
     * Replaces any previous header, since only one is kept.
     */
    public void addHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    /**
     * 将index偏移转换为原始索引
     *
     * @param index
     * @return
     */
    public int toDataPosition(int index) {
        // With a header, adapter position 3 maps to data index 2, and the header's position 0 maps
        // to -1; without a header the value is unchanged.
        return index - (headerView == null ? 0 : 1);
    }

    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        // For example, a header, 5 data items and a footer give 7 rows.
        return (headerView == null ? 0 : 1) + getDataCount() + (footerView == null ? 0 : 1);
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

    public abstract int getDataCount();

    public boolean isFooterPosition(int position) {
        // The footer sits at header offset plus data count: with a header and 5 items that is
        // position 6.
        return footerView != null && position >= (headerView == null ? 0 : 1) + getDataCount();
    }

    public boolean isHeaderPosition(int position) {
        // Only position 0, and only when a header is set.
        return headerView != null && position < 1;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }

    public void setOnHeaderAttachedListener(OnHeaderAttachedListener l) {
        this.headerAttachedListener = l;
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Header and footer holders wrap the single stored view, so each can appear in only one
        // place.
        if (viewType == TYPE_HEADER) {
            holder = new HeaderViewHolder(headerView);
        } else if (viewType == TYPE_FOOTER) {
            holder = new FooterViewHolder(footerView);
        } else {
            holder = onCreateItemViewHolder(parent, viewType);
        }
        return holder;
    }

    private View.OnClickListener itemClickWrapper = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
                // For example, with a header, a view at layout position 2 gives data index 1,
                // which is passed to getItem and the listener.
                int position = lp.getViewLayoutPosition() - (getHeaderView() == null ? 0 : 1);//去除header而产生的偏移
                itemClickListener.onItemClick(getItem(position), v, position);
            }
        }
    };

    public abstract Object getItem(int position);

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only takes effect if the layout manager is set before the adapter is attached; it
        // replaces any existing span-size lookup.
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) lm);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With span count 3, header and footer take all 3 columns and every data item
                    // takes 1.
                    return isHeaderPosition(position) || isFooterPosition(position) ? gridManager
                            .getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * 项目点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(Object item, View view, int position);
    }

    /**
     * Header视图创建时回调
     */
    public interface OnHeaderAttachedListener {
        void onHeaderAttached();
    }

    /**
     * Item holders must extend this class for their clicks to reach itemClickListener.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(itemClickWrapper);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // Fires once when the header holder is created, not on each bind, and only if the
            // listener was set beforehand.
            if (headerAttachedListener != null) {
                headerAttachedListener.onHeaderAttached();
            }
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
