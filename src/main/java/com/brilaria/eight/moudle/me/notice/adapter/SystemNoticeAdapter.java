/*
 * Binds CashOutMessage records to rows through HeaderFooterAdapter. The message's numeric type
 * chooses an icon and which extra lines appear. Types 1 and 2 show an amount, coloured by type,
 * and an order number. Type 4 shows a reason, and types 3, 5, 6 and 7 show only icon, content and
 * time. setData fills the adapter's own list, appending or replacing, and toggles the empty view
 * registered with setEmptyView.
 */
package com.brilaria.eight.moudle.me.notice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.message.CashOutMessage;

/**
 * 系统消息列表适配器
 */
public class SystemNoticeAdapter extends HeaderFooterAdapter {

    private View emptyView;
    /**
     * The adapter owns this list, and setData only adds the caller's elements into it.
     */
    private List<CashOutMessage> items = new ArrayList<>();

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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item_system, parent, false);
        return new SystemViewHolder(view);
    }

    /**
     * isClear replaces the list, otherwise the new messages are appended. A null list still
     * re-evaluates the empty view and refreshes.
     */
    public void setData(List<CashOutMessage> dataList, boolean isClear) {
        if (isClear) {
            items.clear();
        }
        if (dataList != null) {
            items.addAll(dataList);
        }
        // The empty view depends on the whole list after the update, not on the page just added.
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SystemViewHolder holder = (SystemViewHolder) viewHolder;
        CashOutMessage message = items.get(position);
        // Both flags start false, so every extra view is explicitly shown or hidden below,
        // whatever a recycled row displayed before.
        boolean isShowReason = false;
        boolean isShowAmount = false;
        // A type not listed here sets no icon and leaves both flags false, so only content and
        // time are refreshed.
        switch (message.getType()) {
            case 2:
                holder.icon.setImageResource(R.drawable.ic_notice_fail);
                // Types 1 and 2 differ only in icon and amount colour. Setting the colour on every
                // bind keeps a recycled row from showing the other type's colour.
                holder.amount.setTextColor(ContextCompat.getColor(holder.amount.getContext(), R.color.app_text_color_v3));
                isShowAmount = true;
                break;
            case 1:
                holder.icon.setImageResource(R.drawable.ic_notice_suc);
                holder.amount.setTextColor(ContextCompat.getColor(holder.amount.getContext(), R.color.color_00be7c));
                isShowAmount = true;
                break;
            case 5:
                holder.icon.setImageResource(R.drawable.ic_notice_coupon);
                break;
            case 7:
                holder.icon.setImageResource(R.drawable.ic_notice_system);
                break;
            case 3:
                holder.icon.setImageResource(R.drawable.ic_notice_pro_suc);
                break;
            case 4:
                holder.icon.setImageResource(R.drawable.ic_notice_pro_fail);
                isShowReason = true;
                break;
            case 6:
                holder.icon.setImageResource(R.drawable.ic_notice_profit);
                break;
        }
        holder.content.setText(message.getContent());
        holder.time.setText(DateUtils.formatTime(holder.time.getContext(), message.getCreateTime()));
        // Only type 4 sets the reason. Every other type hides it.
        if (isShowReason) {
            holder.reason.setText(message.getReason());
            holder.reason.setVisibility(View.VISIBLE);
        } else {
            holder.reason.setVisibility(View.GONE);
        }
        // Amount and order number are first made visible, then each is hidden again if its text is
        // empty. For example, a type 1 message with amount "12.5" and no order number shows "12.5"
        // in the type 1 colour and no order line.
        if (isShowAmount) {
            holder.amount.setVisibility(View.VISIBLE);
            holder.orderNum.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(message.getAmount())) {
                holder.amount.setText(message.getAmount());
            } else {
                holder.amount.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(message.getOrderNum())) {
                // The order line is built as the s8_28 label, a colon and the order number. For
                // example, order "A1" gives the label text followed by ":A1".
                holder.orderNum.setText(String.format("%s:%s", holder.orderNum.getContext().getResources().getString(R.string.s8_28), message.getOrderNum()));
            } else {
                holder.orderNum.setVisibility(View.GONE);
            }
        } else {
            // Any type other than 1 and 2 hides both amount views.
            holder.amount.setVisibility(View.GONE);
            holder.orderNum.setVisibility(View.GONE);
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    private class SystemViewHolder extends HeaderFooterAdapter.ItemViewHolder {

        private ImageView icon;
        private TextView content;
        private TextView reason;
        private TextView time;
        private TextView amount;
        private TextView orderNum;

        public SystemViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            reason = (TextView) itemView.findViewById(R.id.tv_reason);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            amount = (TextView) itemView.findViewById(R.id.tv_amount);
            orderNum = (TextView) itemView.findViewById(R.id.tv_ordernum);
        }
    }

}
