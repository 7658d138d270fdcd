/*
 * Lists NoticeMessage records through HeaderFooterAdapter, one row per message with a title,
 * creation time, an optional subtitle line and an icon. The icon depends on noticeType, which is a
 * single adapter-wide setting rather than a per-message field. Rows already bound keep their icon
 * until they are bound again. Data arrives through setData, which appends or replaces and toggles
 * the empty view registered with setEmptyView.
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
import com.brilaria.eight.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.message.NoticeMessage;

/**
 * 活动和邮件消息列表适配器
 */
public class OptionalNoticeAdapter extends HeaderFooterAdapter {

    /**
     * These are the values meant for setNoticeType. Any value other than TYPE_ACTIVITY produces
     * the email icon.
     */
    public static final int TYPE_ACTIVITY = 1;
    public static final int TYPE_EMAIL = 2;

    private View emptyView;
    /**
     * The adapter starts in activity mode, so it shows the activity icon unless setNoticeType
     * changes it.
     */
    private int noticeType = TYPE_ACTIVITY;
    /**
     * The adapter owns this list, and setData only adds the caller's elements into it.
     */
    private List<NoticeMessage> items = new ArrayList<>();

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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item_optional, parent, false);
        return new OptionalViewHolder(view);
    }

    /**
     * isClear replaces the list, otherwise the new messages are appended. A null list still
     * re-evaluates the empty view and refreshes.
     */
    public void setData(List<NoticeMessage> dataList, boolean isClear) {
        if (isClear) {
            items.clear();
        }
        if (dataList != null) {
            items.addAll(dataList);
        }
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        notifyDataSetChanged();
    }

    /**
     * This stores the type without triggering a refresh. Call it before setData, or refresh
     * afterwards, for visible rows to pick it up.
     */
    public void setNoticeType(int type) {
        noticeType = type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OptionalViewHolder holder = (OptionalViewHolder) viewHolder;
        NoticeMessage message = items.get(position);

        holder.content.setText(message.getTitle());
        holder.time.setText(DateUtils.formatTime(holder.time.getContext(), message.getCreateTime()));
        // The subtitle line appears only when StringUtils.isEmpty reports text. Otherwise it is
        // hidden, so a recycled row does not keep the previous message's subtitle.
        String reason = message.getSubTitle();
        if (!StringUtils.isEmpty(reason)) {
            holder.reason.setText(reason);
            holder.reason.setVisibility(View.VISIBLE);
        } else {
            holder.reason.setVisibility(View.GONE);
        }
        // The icon comes from the adapter-wide noticeType, so every row in one adapter shows the
        // same icon.
        holder.icon.setImageResource(noticeType == TYPE_ACTIVITY?R.drawable.ic_notice_activity:R.drawable.ic_notice_email);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    private class OptionalViewHolder extends HeaderFooterAdapter.ItemViewHolder {

        private ImageView icon;
        private TextView content;
        private TextView time;
        private TextView reason;

        public OptionalViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            reason = (TextView) itemView.findViewById(R.id.tv_reason);
            time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

}
