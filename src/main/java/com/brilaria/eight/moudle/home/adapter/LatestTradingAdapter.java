/*
 * Holds closed trades for a list that HeaderFooterAdapter can frame with extra rows. setData
 * replaces the trades and redraws; appendData adds a page and reports only the inserted range.
 * onBindViewHolder maps the list position to a data index with toDataPosition before filling the
 * row. setRecyclerView registers an observer that repeats row-change notices on the list's current
 * adapter when that is a different object.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import trade.ClosedTradeItem;

/**
 * The latest closed trades of other users (home_item_latest_trading): who, which product, the
 * direction, open and close price, result and time.
 */
public class LatestTradingAdapter extends HeaderFooterAdapter {

    /**
     * getDataCount, getItem and onBindViewHolder all read this one list.
     */
    private final List<ClosedTradeItem> items = new ArrayList<>();

    private SwipeRecyclerView recyclerView;

    public LatestTradingAdapter() {
    }

    public void setData(List<ClosedTradeItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * With 20 trades held and 10 appended, start is 20 and notifyItemRangeInserted(20, 10) is
     * sent; a null or empty page sends no notice.
     */
    public void appendData(List<ClosedTradeItem> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Changes of rows are repeated on the list's adapter (which wraps this one when the list has
     * a footer).
     */
    public void setRecyclerView(SwipeRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Each call adds one more observer, and none is removed here.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // The field is read when the notice arrives, so the list passed to the latest
                // setRecyclerView call is the one used. Only range-change notices are forwarded;
                // inserts and full redraws are not.
                RecyclerView.Adapter outer = LatestTradingAdapter.this.recyclerView.getAdapter();
                // Skipping this adapter itself keeps the notice from reaching this observer again
                // and repeating without end.
                if (outer != null && outer != LatestTradingAdapter.this) {
                    outer.notifyItemRangeChanged(positionStart, itemCount);
                }
            }
        });
    }

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new TradeHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_item_latest_trading, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderRaw, int position) {
        // A holder not made by onCreateItemViewHolder is left as it is.
        if (!(holderRaw instanceof TradeHolder)) {
            return;
        }
        TradeHolder holder = (TradeHolder) holderRaw;
        // toDataPosition turns the list position into an index into items.
        ClosedTradeItem item = items.get(toDataPosition(position));
        Context context = holder.itemView.getContext();
        // Glide loads the avatar into the row's image view, replacing whatever a recycled row
        // showed once the load completes.
        Glide.with(context).load(item.getAvatar()).into(holder.avatarView);
        holder.nickView.setText(item.getNickName());
        holder.productView.setText(item.getProductName());
        // String.valueOf makes the count text; a bare int passed to setText would be taken as a
        // string resource id.
        holder.countView.setText(String.valueOf(item.getNumber()));
        holder.buyTypeView.setText(item.getBuyType());
        // Open and close price are joined with an arrow, e.g. 1.1 and 1.2 give "1.1 → 1.2".
        holder.priceView.setText(item.getCreatePrice() + " → " + item.getClosePrice());
        holder.changePointView.setText(item.getChangePoint());
        holder.moneyView.setText(item.getProfitLoss());
        // The close time is shown relative to now through DateUtils.formatTimeAgo.
        holder.timeView.setText(DateUtils.formatTimeAgo(context, item.getCloseTime()));
    }

    /**
     * Looks up each view of the row once, so binds only set values.
     */
    private static class TradeHolder extends RecyclerView.ViewHolder {
        final ImageView avatarView;
        final TextView nickView;
        final TextView productView;
        final TextView countView;
        final TextView buyTypeView;
        final TextView priceView;
        final TextView changePointView;
        final TextView moneyView;
        final TextView timeView;

        TradeHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nickView = itemView.findViewById(R.id.tv_nick);
            productView = itemView.findViewById(R.id.tv_product);
            countView = itemView.findViewById(R.id.tv_product_count);
            buyTypeView = itemView.findViewById(R.id.tv_buy_type);
            priceView = itemView.findViewById(R.id.tv_price);
            changePointView = itemView.findViewById(R.id.tv_changepoint);
            moneyView = itemView.findViewById(R.id.tv_money);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }
}
