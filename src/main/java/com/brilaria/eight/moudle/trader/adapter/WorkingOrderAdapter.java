/*
 * Binds CopyTradeItem records into rows of a header/footer RecyclerView, each with a copy button
 * and an inline translation panel. setOrders or appendOrders supply the list and the UserInfo, and
 * onBindViewHolder draws each row. Shared click listeners act on the row found through view tags:
 * the translation views carry their position, and the copy button carries the item itself. The
 * copy button either starts copying or, after a confirm dialog, sends a delete for the copy
 * entrust. A user who is not logged in is sent to the login scheme instead.
 */
package com.brilaria.eight.moudle.trader.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.group.utils.GroupTextUtils;
import com.brilaria.eight.moudle.home.adapter.EntrustOrderAdapter;
import com.brilaria.eight.moudle.home.viewholder.TradeProductViewHolder;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

import java.util.List;

import trade.CopyTradeItem;

/**
 * 挂单交易 recyclerView适配器
 */
public class WorkingOrderAdapter extends HeaderFooterAdapter {

    /**
     * Shared with the caller: setOrders keeps the reference and appendOrders adds into it. Null
     * means there is no data.
     */
    List<CopyTradeItem> orders;
    /**
     * Compared with each item's userId to hide the copy button on the user's own rows. Null keeps
     * every button visible.
     */
    UserInfo userInfo;

    private SwipeRecyclerView recyclerView;

    public WorkingOrderAdapter() {
    }

    /**
     * Makes no notify call, so the list must be refreshed afterwards.
     */
    public void setOrders(List<CopyTradeItem> orders, UserInfo userInfo) {
        this.orders = orders;
        this.userInfo = userInfo;
    }

    /**
     * Each call adds another observer. It relays only range-changed events (notifyItemChanged(4)
     * arrives as (4, 1)) to the adapter the SwipeRecyclerView reports, so rebinding after
     * translation clicks reaches it. Inserts and removals are not relayed.
     */
    public void setRecyclerView(SwipeRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                WorkingOrderAdapter.this.recyclerView.getAdapter().notifyItemRangeChanged(positionStart, itemCount);
            }
        });
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public Object getItem(int position) {
        // This has no null guard, so callers must stay below getDataCount.
        return orders.get(position);
    }

    public boolean isEmpty() {
        return orders == null || orders.size() == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new WorkingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.trader_item_working_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkingViewHolder viewHolder = (WorkingViewHolder) holder;

        CopyTradeItem copyTradeItem = orders.get(position);

        Context context = viewHolder.itemView.getContext();

        viewHolder.productText.setText(copyTradeItem.getProductName());

        int typeColor;
        // Buy type "2" picks color_opt_gt with the s6_68 label. Any other value, null included,
        // gets the other pair, and the label gets a trailing colon.
        if ("2".equals(copyTradeItem.getBuyType())) {
            typeColor = context.getResources().getColor(R.color.color_opt_gt);
            viewHolder.tradeTypeText.setText(context.getString(R.string.s6_68) + ":");
        } else {
            typeColor = context.getResources().getColor(R.color.color_opt_lt);
            viewHolder.tradeTypeText.setText(context.getString(R.string.s6_69) + ":");
        }
        viewHolder.tradeTypeText.setTextColor(typeColor);

        viewHolder.limitPriceText.setText(copyTradeItem.getPrice());

        viewHolder.pubTimeText.setText(DateUtils.formatTime(context, copyTradeItem.getCreateTime()));

        // Handle 'copy' button
        viewHolder.copyText.setTag(copyTradeItem);
        // The copy button's tag holds the whole item rather than a position, so onCopyClick acts
        // on the item bound last. An isCopy of 1 selects the button and shows s30_14, and any
        // other value shows s30_8.
        viewHolder.copyText.setSelected(copyTradeItem.getIsCopy() == 1);
        viewHolder.copyText.setText(copyTradeItem.getIsCopy() == 1 ? R.string.s30_14 : R.string.s30_8);
        // The button is hidden only when both ids are present and equal. For example, item userId
        // 42 with user 42 gives GONE. If either id is null, the button stays visible.
        viewHolder.copyText.setVisibility(copyTradeItem.getUserId() != null && userInfo != null && copyTradeItem.getUserId().equals(userInfo.getUserId()) ? View.GONE : View.VISIBLE);

        viewHolder.opinionText.setText(copyTradeItem.getReason());

        //Translation
        viewHolder.translateText.setTag(position);
        // Positions are stored as tags for the shared translation listeners and are refreshed only
        // on rebind.
        viewHolder.translateCloseImage.setTag(position);
        viewHolder.translateErrorText.setTag(position);
        // Status 0 shows the translate link. Status 1 shows a fixed string without an error line.
        // Status 2 shows the result with a report line, and status 3 shows a fixed string with a
        // retry line. Other values leave the recycled holder's previous state.
        switch (copyTradeItem.getTranslateStatus()) {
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
                viewHolder.translateResultText.setText(copyTradeItem.getTranslateResult());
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
     * These are initialised when the adapter is built, so every holder attaches the same
     * instances.
     */
    private View.OnClickListener onTranslateClickListener = view -> WorkingOrderAdapter.this.onSeeTranslationClick(view);

    private void onSeeTranslationClick(View view) {
        // Handle 'see translation' click

        EventTracker.logAnalyticsEvent(view.getContext(), "see_translation_home");

        int position = (Integer) view.getTag();
        CopyTradeItem item = orders.get(position);
        // CopyTradeItem exposes translateItem directly, and notifyItemChanged then redraws from
        // whatever status it set.
        item.translateItem(this, position, view.getContext());
        notifyItemChanged(position);
    }

    private View.OnClickListener onCloseClickListener = view -> WorkingOrderAdapter.this.onCloseTranslationClick(view);

    private void onCloseTranslationClick(View view) {
        // Handle 'close translation' click

        EventTracker.logAnalyticsEvent(view.getContext(), "close_translation_home");

        int position = (Integer) view.getTag();
        CopyTradeItem item = orders.get(position);
        // Status 0 hides the panel on the rebind and restores the translate link.
        item.setTranslateStatus(0);
        notifyItemChanged(position);
    }

    private View.OnClickListener onRetryClickListener = view -> WorkingOrderAdapter.this.onRetryOrReportClick(view);

    private void onRetryOrReportClick(View view) {
        // Handle 'try again' or 'report' click based on the current status of the item

        int position = (Integer) view.getTag();
        CopyTradeItem item = orders.get(position);
        // Status 3 makes the click retry and status 2 makes it report. Other statuses do nothing.
        if (item.getTranslateStatus() == 3) {
            // Try again

            EventTracker.logAnalyticsEvent(view.getContext(), "translate_again_home");

            item.translateItem(this, position, view.getContext());
            notifyItemChanged(position);
        } else if (item.getTranslateStatus() == 2) {
            // Report

            EventTracker.logAnalyticsEvent(view.getContext(), "wrong_translation_home");

            // The report carries the item id, the original content and the translated text.
            GroupTextUtils.showFeedbackPicker(InputFieldHelper.getActivityFromView(view), 1, item.getId(), item.getContent(), item.getTranslateResult());
        }
    }

    /**
     * The handler is static: it uses only the clicked view, its tag and its activity, never
     * adapter fields.
     */
    private View.OnClickListener onCopyClickListener = view -> WorkingOrderAdapter.onCopyClick(view);

    private static void onCopyClick(View view) {
        Activity activity = InputFieldHelper.getActivityFromView(view);
        // Without a stored user, the click only opens the login scheme.
        if (new UserInfoDao(view.getContext()).hasUser()) {
            CopyTradeItem item = (CopyTradeItem) view.getTag();
            // An isCopy of 1 means the row is already copied, so the click offers removal.
            // Otherwise it starts a new copy.
            if (item.getIsCopy() == 1) {
                // Remove

                EventTracker.logAnalyticsEvent(view.getContext(), "copied_master");

                // The dialog text comes from three string resources. The dialog's callback runs
                // onCopyConfirm with the captured activity and item.
                DialogUtils.createLoginConfirmDialog(activity, activity.getString(R.string.s29_54), activity.getString(R.string.s29_56), activity.getString(R.string.s29_55), true, null, msg -> WorkingOrderAdapter.onCopyConfirm(activity, item, msg));
            } else {
                // Add

                EventTracker.logAnalyticsEvent(view.getContext(), "copy_master");

                // The host activity is cast to BaseActivity, so this list must sit in one for the
                // copy path to work.
                TradeProductViewHolder.startCopyTrade((BaseActivity) InputFieldHelper.getActivityFromView(view), item);
            }
        } else {
            DeepLinkRouter.openScheme(activity, "login");
        }
    }

    /**
     * Sends the delete for the item's copy entrust id with a null callback, so nothing in the row
     * changes here. The method returns false.
     */
    private static boolean onCopyConfirm(Activity activity, CopyTradeItem item, Message msg) {
        EventTracker.logAnalyticsEvent(activity, "confirm_cancel_dialog_order");
        EntrustOrderAdapter.sendDeleteOrder(activity, item.getCopyEntrustId(), null);
        return false;
    }

    /**
     * Adds into the existing list, which changes the caller's list too, or adopts newOrders when
     * there is none. No notify call is made.
     */
    public void appendOrders(List<CopyTradeItem> newOrders) {
        if (orders == null) {
            orders = newOrders;
        } else {
            orders.addAll(newOrders);
        }
    }

    /**
     * Finds every row view once and wires the shared listeners, including the copy button. Binding
     * later changes only content, visibility and tags.
     */
    private class WorkingViewHolder extends HeaderFooterAdapter.ItemViewHolder {

        TextView productText;
        TextView copyText;
        TextView tradeTypeText;
        TextView limitPriceText;
        TextView pubTimeText;
        TextView opinionText;

        TextView translateText;
        View translateView;
        TextView translateResultText;
        ImageView translateCloseImage;
        TextView translateErrorText;

        public WorkingViewHolder(@NonNull View itemView) {
            super(itemView);

            productText = itemView.findViewById(R.id.tv_product);
            copyText = itemView.findViewById(R.id.tv_copy);
            tradeTypeText = itemView.findViewById(R.id.tv_trade_type);
            limitPriceText = itemView.findViewById(R.id.tv_limit_price);
            pubTimeText = itemView.findViewById(R.id.tv_pub_time);
            opinionText = itemView.findViewById(R.id.tv_opinion);

            translateText = itemView.findViewById(R.id.tv_translate);
            translateView = itemView.findViewById(R.id.view_translate);
            translateResultText = itemView.findViewById(R.id.tv_trans_result);
            translateCloseImage = itemView.findViewById(R.id.iv_trans_close);
            translateErrorText = itemView.findViewById(R.id.tv_trans_error);

            translateText.setOnClickListener(onTranslateClickListener);
            translateCloseImage.setOnClickListener(onCloseClickListener);
            translateErrorText.setOnClickListener(onRetryClickListener);
            copyText.setOnClickListener(onCopyClickListener);
        }
    }
}
