/*
 * Binds ExchangeMessage records into a RecyclerView through HeaderFooterAdapter, each row showing
 * the message text, its formatted creation time and a fixed icon. setData appends to or replaces
 * the adapter's own list. It also shows the optional empty view, registered with setEmptyView,
 * whenever the resulting list is empty.
 */
package com.brilaria.eight.moudle.me.notice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

import app.message.ExchangeMessage;

/**
 * 行情消息列表适配器
 */
public class MarketNoticeAdapter extends HeaderFooterAdapter {

    private View emptyView;
    /**
     * The adapter owns this list, and setData only adds the caller's elements into it.
     */
    private List<ExchangeMessage> items = new ArrayList<>();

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
        // This row layout is shared with OptionalNoticeAdapter, so the holder looks up the same
        // view ids. The reason view that OptionalNoticeAdapter fills is not referenced here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item_optional, parent, false);
        return new MarketViewHolder(view);
    }

    /**
     * isClear chooses between replacing and appending. A null list adds nothing but still
     * re-evaluates the empty view and redraws the list.
     */
    public void setData(List<ExchangeMessage> dataList, boolean isClear) {
        if (isClear) {
            items.clear();
        }
        if (dataList != null) {
            items.addAll(dataList);
        }
        // The check uses the combined list, so appending to existing rows never shows the empty
        // view.
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MarketViewHolder holder = (MarketViewHolder) viewHolder;
        ExchangeMessage message = items.get(position);
        holder.content.setText(message.getContent());
        holder.time.setText(DateUtils.formatTime(holder.itemView.getContext(), message.getCreateTime()));
        // Every row gets the same icon, set on each bind.
        holder.icon.setImageResource(R.drawable.ic_notice_market);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    private class MarketViewHolder extends HeaderFooterAdapter.ItemViewHolder {

        private TextView content;
        private TextView time;
        private ImageView icon;

        public MarketViewHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            icon = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

}
