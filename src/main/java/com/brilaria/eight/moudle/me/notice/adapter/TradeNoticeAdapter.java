/*
 * Lists OrderMessage records through HeaderFooterAdapter, each row showing product name, weight
 * with unit, content and time, plus a signed profit or loss for orderType 0. Rows respond to taps.
 * Binding stores the item's position as a tag on the title and the right-hand layout, and two
 * shared click listeners read that tag back to index the adapter's list. A tap logs an analytics
 * event and then opens either the product screen or an order detail screen. setData appends or
 * replaces the list and toggles the optional empty view.
 */
package com.brilaria.eight.moudle.me.notice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.trade.activity.EntrustDetailAct;
import com.brilaria.eight.moudle.trade.activity.TradeCloseDetailAct;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.message.OrderMessage;

/**
 * 交易消息列表适配器
 */
public class TradeNoticeAdapter extends HeaderFooterAdapter {

    private View emptyView;
    /**
     * The click listeners index this list directly with the position tags. Those tags match the
     * list only because setData's full refresh rebinds every row after each change.
     */
    private List<OrderMessage> items = new ArrayList<>();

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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item_trade, parent, false);
        return new TradeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TradeViewHolder holder = (TradeViewHolder) viewHolder;
        OrderMessage message = items.get(position);
        holder.title.setText(message.getProductName());
        // Weight and unit are joined with no separator, so weight 1 and unit "kg" show as "1kg".
        holder.unit.setText(message.getWeight() + message.getUnit());
        holder.content.setText(message.getContent());
        holder.time.setText(DateUtils.formatTime(holder.time.getContext(), message.getCreateTime()));
        // Position tags are rewritten on every bind so recycled views point to their current item.
        holder.rightLayout.setTag(position);
        holder.leftLayout.setTag(position);
        holder.title.setTag(position);
        // Profit or loss is filled only for orderType 0, the same type the click listener sends to
        // the close-detail screen. Every other case sets empty text so a recycled row does not
        // keep an old figure.
        if (message.getOrderType() == 0) {
            if (message.getProfitLoss() != null && StringUtils.isNotEmpty(message.getProfitLoss())) {
                // A minus sign anywhere marks a loss. "-12.30" becomes "-$12.30" in the loss
                // colour, and "12.30" becomes "+$12.30" in the profit colour. For a loss, every
                // minus sign is removed before the sign and dollar prefix are added.
                if (message.getProfitLoss().contains("-")) {
                    holder.profitLoss.setTextColor(ContextCompat.getColor(holder.profitLoss.getContext(), R.color.color_ff4164));
                    holder.profitLoss.setText("-$" + (message.getProfitLoss().replace("-", "")));
                } else {
                    holder.profitLoss.setTextColor(ContextCompat.getColor(holder.profitLoss.getContext(), R.color.color_00be7c));
                    holder.profitLoss.setText("+$" + message.getProfitLoss());
                }
            } else {
                holder.profitLoss.setText("");
            }
        } else {
            holder.profitLoss.setText("");
        }
    }

    /**
     * isClear replaces the list, otherwise new messages are appended. The full refresh also renews
     * every row's position tag.
     */
    public void setData(List<OrderMessage> dataList, boolean isClear) {
        if (isClear) {
            items.clear();
        }
        if (dataList != null) {
            items.addAll(dataList);
        }
        // The empty view is shown only when the combined list is empty.
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    private class TradeViewHolder extends HeaderFooterAdapter.ItemViewHolder {

        private TextView title;
        private TextView unit;
        private TextView content;
        private TextView time;
        private TextView profitLoss;
        private LinearLayout leftLayout;
        private RelativeLayout rightLayout;

        public TradeViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            unit = (TextView) itemView.findViewById(R.id.tv_unit);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            profitLoss = (TextView) itemView.findViewById(R.id.tv_profitloss);
            leftLayout = (LinearLayout) itemView.findViewById(R.id.ll_left);
            rightLayout = (RelativeLayout) itemView.findViewById(R.id.ll_right);
            // Listeners are attached once per holder, not on every bind. They find their item
            // through the tag set in onBindViewHolder.
            title.setOnClickListener(productClickListener);
            rightLayout.setOnClickListener(tradeClickListener);
        }
    }

    /**
     * Logs the event first, then opens the product screen using the tapped row's exchange code and
     * product code. The tag is unboxed to an int, so it relies on the position tag having been set
     * during binding.
     */
    private View.OnClickListener productClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "trade_market_notice");
            int position = (int) v.getTag();
            OrderMessage item = items.get(position);
            ProductActivity.start(v.getContext(), item.getExcode(), item.getProductCode());
        }
    };

    /**
     * orderType 0 opens the close-detail screen and orderType 1 the entrust-detail screen, both
     * for the order id. Any other type only logs the event.
     */
    private View.OnClickListener tradeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            EventTracker.logAnalyticsEvent(v.getContext(), "trade_content_notice");
            int position = (int) v.getTag();
            OrderMessage item = items.get(position);
            if (item.getOrderType() == 0) {
                TradeCloseDetailAct.start(v.getContext(), item.getOrderId());
            } else if (item.getOrderType() == 1) {
                EntrustDetailAct.start(v.getContext(), item.getOrderId());
            }
        }
    };

}
