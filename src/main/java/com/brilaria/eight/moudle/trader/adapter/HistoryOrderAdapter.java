/*
 * Binds a list of CopyOrder records into rows of a header/footer RecyclerView, showing product,
 * direction, price, time, status and a reason, plus an inline translation panel. setOrders or
 * appendOrders supply the list, getDataCount and getItem expose it to HeaderFooterAdapter, and
 * onBindViewHolder draws each row from it. Each row's translation views carry their adapter
 * position as a tag. The three shared click listeners read that tag back, change the item's
 * translation state or open feedback, then call notifyItemChanged so that the next bind redraws
 * the panel from that state.
 */
package com.brilaria.eight.moudle.trader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.group.entity.TranslatableContent;
import com.brilaria.eight.moudle.group.utils.GroupTextUtils;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

import java.util.List;

import app.trade.report.CopyOrder;

public class HistoryOrderAdapter extends HeaderFooterAdapter {

    /**
     * Shared with the caller: setOrders keeps the reference it is given and appendOrders adds into
     * it, so changes made there by either side show up here. Null means there is no data.
     */
    List<CopyOrder> orders;
    UserInfo userInfo;

    private SwipeRecyclerView recyclerView;

    public HistoryOrderAdapter() {
    }

    /**
     * Replaces the data without calling any notify method, so the caller must refresh the list
     * afterwards.
     */
    public void setOrders(List<CopyOrder> orders, UserInfo userInfo) {
        this.orders = orders;
        this.userInfo = userInfo;
    }

    /**
     * Each call registers a further observer. It relays only range-changed events
     * (notifyItemChanged(4) arrives as (4, 1)) to the adapter the SwipeRecyclerView reports, so
     * the rebinding caused by translation clicks reaches that adapter too. Inserts and removals
     * are not relayed.
     */
    public void setRecyclerView(SwipeRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                HistoryOrderAdapter.this.recyclerView.getAdapter().notifyItemRangeChanged(positionStart, itemCount);
            }
        });
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows, so the adapter can be attached before setOrders is
        // called.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getDataCount, this has no null guard, so callers must ask only for positions
        // below getDataCount.
        return orders.get(position);
    }

    public boolean isEmpty() {
        return orders == null || orders.size() == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false so that RecyclerView can attach the row
        // itself.
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.trader_item_history_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;

        CopyOrder historyOrderItem = orders.get(position);

        Context context = viewHolder.itemView.getContext();

        viewHolder.symbolText.setText(historyOrderItem.getProductName());

        int typeColor;
        // Buy type "2" picks the color_opt_gt colour and the s6_68 label. Any other value, null
        // included, falls through to the other pair. The label gets a trailing colon.
        if ("2".equals(historyOrderItem.getBuyType())) {
            typeColor = context.getResources().getColor(R.color.color_opt_gt);
            viewHolder.directionText.setText(context.getString(R.string.s6_68) + ":");
        } else {
            typeColor = context.getResources().getColor(R.color.color_opt_lt);
            viewHolder.directionText.setText(context.getString(R.string.s6_69) + ":");
        }
        viewHolder.directionText.setTextColor(typeColor);

        viewHolder.limitPriceText.setText(historyOrderItem.getPrice());

        viewHolder.triggerTimeText.setText(DateUtils.formatTime(context, historyOrderItem.getHistoryTime()));

        // The create reason is the default text, and only status 3 swaps in the cancel reason.
        String opinion = historyOrderItem.getCreateReason();
        int statusColor;
        // Status 1 and status 3 each get their own colour and label, and every other status value
        // shares the grey one.
        if (historyOrderItem.getStatus() == 1) {
            statusColor = context.getResources().getColor(R.color.green);
            viewHolder.statusText.setText(R.string.s30_39);
        } else if (historyOrderItem.getStatus() == 3) {
            statusColor = context.getResources().getColor(R.color.coral);
            viewHolder.statusText.setText(R.string.s30_40);
            opinion = historyOrderItem.getCancelReason();
        } else {
            statusColor = context.getResources().getColor(R.color.grey);
            viewHolder.statusText.setText(R.string.s30_41);
        }

        viewHolder.statusText.setTextColor(statusColor);

        viewHolder.opinionText.setText(opinion);

        //Translation
        viewHolder.translateText.setTag(position);
        // The position is stored as a tag on all three clickable translation views so the shared
        // listeners can find the row. The tag is refreshed only when the row is rebound.
        viewHolder.translateCloseImage.setTag(position);
        viewHolder.translateErrorText.setTag(position);
        // Status 0 shows only the translate link. Status 1 opens the panel with a fixed string and
        // no error line. Status 2 shows the translated text with an error line that reports when
        // tapped. Status 3 shows a fixed string with an error line that retries when tapped.
        // Values outside 0–3 match no case and keep whatever this recycled holder last showed.
        switch (historyOrderItem.getTranslateStatus()) {
            case 0:
                viewHolder.translateText.setVisibility(View.VISIBLE);
                viewHolder.translateView.setVisibility(View.GONE);
                break;

            case 1:
                viewHolder.translateText.setVisibility(View.GONE);
                viewHolder.translateView.setVisibility(View.VISIBLE);
                viewHolder.translateResultText.setText(R.string.s27_68);
                viewHolder.translateErrorText.setVisibility(View.GONE);
                break;

            case 2:
                viewHolder.translateText.setVisibility(View.GONE);
                viewHolder.translateView.setVisibility(View.VISIBLE);
                viewHolder.translateResultText.setText(historyOrderItem.getTranslateResult());
                viewHolder.translateErrorText.setVisibility(View.VISIBLE);
                viewHolder.translateErrorText.setText(R.string.s27_70);
                break;

            case 3:
                viewHolder.translateText.setVisibility(View.GONE);
                viewHolder.translateView.setVisibility(View.VISIBLE);
                viewHolder.translateResultText.setText(R.string.s27_69);
                viewHolder.translateErrorText.setVisibility(View.VISIBLE);
                viewHolder.translateErrorText.setText(R.string.s27_76);
                break;
        }
    }

    /**
     * Field initialisers run when the adapter is built, before any holder exists, so each holder
     * attaches these same listener instances.
     */
    private View.OnClickListener onTranslateClickListener = view -> HistoryOrderAdapter.this.onSeeTranslationClick(view);

    private void onSeeTranslationClick(View view) {
        // Handle 'see translation' click

        EventTracker.logAnalyticsEvent(view.getContext(), "see_translation_home");

        int position = (Integer) view.getTag();
        // The row is cast to TranslatableContent, so CopyOrder must implement it for this click to
        // work. The notifyItemChanged that follows redraws the row from whatever status
        // translateItem has set.
        TranslatableContent item = (TranslatableContent) orders.get(position);
        item.translateItem(this, position, view.getContext());
        notifyItemChanged(position);
    }

    private View.OnClickListener onCloseClickListener = view -> HistoryOrderAdapter.this.onCloseTranslationClick(view);

    private void onCloseTranslationClick(View view) {
        // Handle 'close translation' click

        EventTracker.logAnalyticsEvent(view.getContext(), "close_translation_home");

        int position = (Integer) view.getTag();
        TranslatableContent item = (TranslatableContent) orders.get(position);
        // Status 0 closes the panel on the rebind and brings back the translate link.
        item.setTranslateStatus(0);
        notifyItemChanged(position);
    }

    private View.OnClickListener onRetryClickListener = view -> HistoryOrderAdapter.this.onRetryOrReportClick(view);

    private void onRetryOrReportClick(View view) {
        // Handle 'try again' or 'report' click based on the current status of the item

        int position = (Integer) view.getTag();
        CopyOrder item = orders.get(position);
        // The same view serves two actions: status 3 means retry and status 2 means report. Other
        // statuses do nothing.
        if (item.getTranslateStatus() == 3) {
            // Try again

            EventTracker.logAnalyticsEvent(view.getContext(), "translate_again_home");

            item.translateItem(this, position, view.getContext());
            notifyItemChanged(position);
        } else if (item.getTranslateStatus() == 2) {
            // Report

            EventTracker.logAnalyticsEvent(view.getContext(), "wrong_translation_home");

            // The feedback picker gets the item id, its original content and the translated text,
            // so the report carries both the source and the translation.
            GroupTextUtils.showFeedbackPicker(InputFieldHelper.getActivityFromView(view), 1, item.getId(), item.getContent(), item.getTranslateResult());
        }
    }

    /**
     * Adds into the existing list, which also changes the list the caller passed to setOrders.
     * With no list yet, newOrders itself is adopted. No notify call is made here.
     */
    public void appendOrders(List<CopyOrder> newOrders) {
        if (orders == null) {
            orders = newOrders;
        } else {
            orders.addAll(newOrders);
        }
    }

    /**
     * Looks up every row view once at creation and attaches the adapter's shared listeners. Later
     * binds change only their content and tags.
     */
    private class HistoryViewHolder extends HeaderFooterAdapter.ItemViewHolder {

        TextView statusText;
        TextView symbolText;
        TextView directionText;
        TextView limitPriceText;
        TextView triggerTimeText;
        TextView opinionText;

        TextView translateText;
        View translateView;
        TextView translateResultText;
        ImageView translateCloseImage;
        TextView translateErrorText;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            statusText = itemView.findViewById(R.id.tv_status);
            symbolText = itemView.findViewById(R.id.tv_symbol);
            directionText = itemView.findViewById(R.id.tv_direction);
            limitPriceText = itemView.findViewById(R.id.tv_limit_price);
            triggerTimeText = itemView.findViewById(R.id.tv_trigger_time);
            opinionText = itemView.findViewById(R.id.tv_opinion);

            translateText = itemView.findViewById(R.id.tv_translate);
            translateView = itemView.findViewById(R.id.view_translate);
            translateResultText = itemView.findViewById(R.id.tv_trans_result);
            translateCloseImage = itemView.findViewById(R.id.iv_trans_close);
            translateErrorText = itemView.findViewById(R.id.tv_trans_error);

            translateText.setOnClickListener(onTranslateClickListener);
            translateCloseImage.setOnClickListener(onCloseClickListener);
            translateErrorText.setOnClickListener(onRetryClickListener);
        }
    }
}
