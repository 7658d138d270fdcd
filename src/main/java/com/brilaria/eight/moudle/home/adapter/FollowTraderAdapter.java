/*
 * Shows a list of trader profiles, each with a follow toggle, a weekly profit colored by sign, and
 * an expandable list of copy-trade orders that loads on demand. setData or appendTraders supplies
 * the profiles and the current user. onBindViewHolder draws each row and, for rows marked
 * expanded, fills the order container through bindCopyOrders, which reuses order views through one
 * pool shared by all rows. Click listeners read the row position or an {index, order} pair from
 * view tags, change the TraderProfile or CopyTradeItem in place, log analytics, and call
 * notifyItemChanged so the row redraws. When a row with no orders is expanded for the first time,
 * its orders are fetched, and HoldListCallback stores them and expands the row on the UI thread.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.group.utils.GroupTextUtils;
import com.brilaria.eight.moudle.home.viewholder.TradeProductViewHolder;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.view.CornerTextView;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import trade.CopyTradeItem;
import trade.TraderProfile;

public class FollowTraderAdapter extends HeaderFooterAdapter {
    /**
     * Backing list. appendTraders adds into this same list object when one is already set, so
     * callers holding the list see the appended items.
     */
    List<TraderProfile> traders;
    /**
     * Order views that have been detached from their row. The pool is shared by every trader row,
     * so views released by one row can be reused by another.
     */
    private List<View> cachedCopyOrderViews = new ArrayList<>();
    private SwipeRecyclerView recyclerView;
    /**
     * Current user. It hides the follow button on the user's own profile and is passed to every
     * order holder on each bind.
     */
    UserInfo userInfo;

    private View.OnClickListener followClickListener = (v) -> {
        onFollowClicked(v);
    };

    private View.OnClickListener expandClickListener = (v) -> {
        onExpandClicked(v);
    };

    // 点击翻译
    private View.OnClickListener copyOrderClickListener = (v) -> {
        onTranslateClicked(v);
    };

    // 点击关闭翻译
    private View.OnClickListener closeTranslationClickListener = (v) -> {
        onCloseTranslationClicked(v);
    };

    // 点击重试或者反馈翻译
    private View.OnClickListener retryTranslationClickListener = (v) -> {
        onRetryTranslationClicked(v);
    };

    /**
     * Moves every current child into the pool, then takes views from the front of the pool or
     * inflates new ones. For example, a row that showed 5 orders and now has 3 returns 5 views to
     * the pool, takes 3 back, and leaves 2 pooled. Only newly inflated holders get the listeners
     * and analytics keys; reused holders keep theirs through the view tag. When orders is null or
     * empty, the container is left empty.
     */
    private void bindCopyOrders(LinearLayout parentView, List<CopyTradeItem> orders, int index) {
        for (int i = 0; i < parentView.getChildCount(); i++) {
            cachedCopyOrderViews.add(parentView.getChildAt(i));
        }
        parentView.removeAllViews();
        if (orders == null || orders.size() == 0) {
            return;
        }
        for (int i = 0; i < orders.size(); i++) {
            View view;
            TradeProductViewHolder holder;
            if (cachedCopyOrderViews.size() > 0) {
                view = cachedCopyOrderViews.remove(0);
                holder = (TradeProductViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(parentView.getContext()).inflate(R.layout.home_layout_trader_copy_order, parentView,
                        false);
                holder = new TradeProductViewHolder(view);
                holder.setTranslateListener(copyOrderClickListener);
                holder.setCloseListener(closeTranslationClickListener);
                holder.setErrorListener(retryTranslationClickListener);
                holder.copyEventKey = "copy_button_master_home";
                holder.cancelEventKey = "copied_button_master_home";
                holder.loginEventKey = "login_master_home";
                view.setTag(holder);
            }
            parentView.addView(view);
            // Set on every bind, for reused views as well as new ones, because the user may have
            // changed since the view was inflated.
            holder.setCurrentUser(userInfo);
            CopyTradeItem copyOrder = orders.get(i);
            holder.bindData(holder, copyOrder, index);
            // The three translation controls carry {row index, order}, so the shared listeners can
            // tell which order to act on and which row to redraw.
            holder.translateText.setTag(new Object[]{index, copyOrder});
            holder.transCloseIcon.setTag(new Object[]{index, copyOrder});
            holder.transErrorText.setTag(new Object[]{index, copyOrder});
        }
    }

    /**
     * With no stored user, opens the login screen instead. Otherwise it reads the row position
     * that onBindViewHolder tagged on the button, changes the follow state and fan count locally,
     * posts the request without waiting for its result, and redraws the row.
     */
    private void onFollowClicked(View v) {
        UserInfoDao userInfoDao = new UserInfoDao(v.getContext());
        if (userInfoDao.hasUser()) {
            int index = (int) v.getTag();
            TraderProfile item = traders.get(index);
            Map<String, String> params = new HashMap<>();
            params.put("accessUserId", item.getUserId());
            // Any isFollow value other than 1 counts as not followed. For example, isFollow 1 with
            // 10 fans becomes 0 with 9, and the remove-follow request is posted.
            if (item.getIsFollow() == 1) {
                EventTracker.logAnalyticsEvent(v.getContext(), "following_button_master_home");
                item.setIsFollow(0);
                item.setFansCount(item.getFansCount() - 1);
                HttpClient.post("/app/cow/user/remove/follow", params);
            } else {
                EventTracker.logAnalyticsEvent(v.getContext(), "follow_button_master_home");
                item.setIsFollow(1);
                item.setFansCount(item.getFansCount() + 1);
                HttpClient.post("/app/cow/user/add/follow", params);
            }
            notifyItemChanged(index);
        } else {
            v.getContext().startActivity(new Intent(v.getContext(), LoginActivity.class));
        }
    }

    /**
     * Collapsing only clears the expand flag. Expanding uses the orders already held on the
     * profile when there are any. Otherwise it shows a loading dialog and requests the hold list,
     * and the row expands only after HoldListCallback gets a successful response.
     */
    private void onExpandClicked(View v) {
        int index = (int) v.getTag();
        TraderProfile item = traders.get(index);
        if (item.isExpand()) {
            EventTracker.logAnalyticsEvent(v.getContext(), "close_working_master_home");
            item.setExpand(false);
            notifyItemChanged(index);
        } else {
            EventTracker.logAnalyticsEvent(v.getContext(), "working_master_home");
            if (item.getOrders() != null && item.getOrders().size() > 0) {
                item.setExpand(true);
                notifyItemChanged(index);
            } else {
                // The cast requires the clicked view to sit inside a BaseActivity.
                BaseActivity activity = (BaseActivity) InputFieldHelper.getActivityFromView(v);
                activity.showLoadingDialog(null);
                Map<String, String> params = new HashMap<>();
                params.put("accessUserId", item.getUserId());
                HttpClient.postWithCallback("/app/whwp/exchange/copy/order/hold/list",
                        params, new HoldListCallback(activity, this, item, index));
            }
        }
    }

    /**
     * translateItem receives this adapter and the row index. The row is then redrawn at once to
     * show the changed translate status.
     */
    private void onTranslateClicked(View v) {
        EventTracker.logAnalyticsEvent(v.getContext(), "see_translation_home");
        Object[] array = (Object[]) v.getTag();
        int i = (int) array[0];
        ((CopyTradeItem) array[1]).translateItem(this, i, v.getContext());
        notifyItemChanged(i);
    }

    /**
     * Sets the order's translate status back to 0 and redraws its row.
     */
    private void onCloseTranslationClicked(View v) {
        EventTracker.logAnalyticsEvent(v.getContext(), "close_translation_home");
        Object[] array = (Object[]) v.getTag();
        int i = (int) array[0];
        ((CopyTradeItem) array[1]).setTranslateStatus(0);
        notifyItemChanged(i);
    }

    /**
     * The error text's listener acts by status. Status 3 retries the translation. Status 2 opens
     * the feedback picker with the order id, original content and translated result. Any other
     * status does nothing.
     */
    private void onRetryTranslationClicked(View v) {
        Object[] array = (Object[]) v.getTag();
        int i = (int) array[0];
        CopyTradeItem copyTradeItem = (CopyTradeItem) array[1];
        if (copyTradeItem.getTranslateStatus() == 3) {
            EventTracker.logAnalyticsEvent(v.getContext(), "translate_again_home");
            copyTradeItem.translateItem(this, i, v.getContext());
            notifyItemChanged(i);
        } else if (copyTradeItem.getTranslateStatus() == 2) {
            EventTracker.logAnalyticsEvent(v.getContext(), "wrong_translation_home");
            GroupTextUtils.showFeedbackPicker(InputFieldHelper.getActivityFromView(v), 1,
                    copyTradeItem.getId(), copyTradeItem.getContent(),
                    copyTradeItem.getTranslateResult());
        }
    }

    /**
     * Replaces the list and user by reference without notifying, so the caller must trigger a
     * refresh afterward.
     */
    public void setData(List<TraderProfile> traders, UserInfo userInfo) {
        this.traders = traders;
        this.userInfo = userInfo;
    }

    /**
     * Relays each item range change on this adapter to the adapter that the SwipeRecyclerView
     * reports, so notifyItemChanged calls here also reach that adapter. Every call registers one
     * more observer.
     */
    public void setRecyclerView(SwipeRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                FollowTraderAdapter.this.recyclerView.getAdapter().notifyItemRangeChanged(positionStart, itemCount);
            }
        });
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows, the same rule isEmpty uses.
        return traders == null ? 0 : traders.size();
    }

    @Override
    public Object getItem(int pos) {
        return traders.get(pos);
    }

    public boolean isEmpty() {
        return traders == null || traders.size() == 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new FollowViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_item_follow_trader, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderRaw, int position) {
        FollowViewHolder holder = (FollowViewHolder) holderRaw;
        TraderProfile item = traders.get(position);
        Context context = holder.itemView.getContext();
        Glide.with(context).load(item.getAvatar()).into(holder.avatarView);
        holder.nickView.setText(item.getNickName());
        holder.countryView.setText(context.getString(R.string.s30_20, item.getCountry()));
        // Hides the follow button only when the user and its user id are non-null and equal the
        // profile's user id.
        if (this.userInfo != null && this.userInfo.getUserId() != null && this.userInfo.getUserId().equals(item.getUserId())){
            holder.followButton.setVisibility(View.GONE);
        } else {
            holder.followButton.setVisibility(View.VISIBLE);
            int color;
            if (item.getIsFollow() == 1) {
                holder.followButton.setText(R.string.s30_25);
                color = context.getResources().getColor(R.color.warmGreyTwo);
            } else {
                holder.followButton.setText(R.string.s30_21);
                color = context.getResources().getColor(R.color.darkSkyBlue);
            }
            // The position tag is read by onFollowClicked. It is set only while the button is
            // visible.
            holder.followButton.setTag(position);
            holder.followButton.setTextColor(color);
            holder.followButton.setBorderColor(color);
        }
        holder.followCountView.setText(context.getString(R.string.s30_26,
                String.valueOf(item.getFansCount())));
        int color = context.getResources().getColor(R.color.color_opt_eq);
        double profitRate;
        // The weekly profit string is parsed only to pick a color. "3.5" gets color_opt_gt, "-1.2"
        // gets color_opt_lt, and "0" or an unparsable value gets color_opt_eq. The text still
        // shows the raw string followed by "%".
        try {
            profitRate = Double.parseDouble(item.getWeekProfit());
        } catch (Exception e) {
            e.printStackTrace();
            profitRate = 0;
        }
        if (profitRate > 0) {
            color = context.getResources().getColor(R.color.color_opt_gt);
        } else if (profitRate < 0) {
            color = context.getResources().getColor(R.color.color_opt_lt);
        }
        holder.profitRateView.setTextColor(color);
        holder.profitRateView.setText(item.getWeekProfit() + "%");
        holder.workingCountView.setText(String.valueOf(item.getWorkingCount()));
        holder.copiedTimesView.setText(String.valueOf(item.getPartakeCount()));
        holder.expandView.setTag(position);
        // The expand arrow shows only when the trader has working orders. Its position tag is set
        // in every case.
        holder.expandView.setVisibility(item.getWorkingCount() > 0 ?
                View.VISIBLE : View.GONE);
        // A collapsed row keeps its order views as children. They return to the pool only when
        // that container is bound again while expanded.
        if (item.isExpand()) {
            holder.expandView.setImageResource(R.drawable.ic_expand_less);
            holder.copyOrdersLayout.setVisibility(View.VISIBLE);
            bindCopyOrders(holder.copyOrdersLayout, item.getOrders(), position);
        } else {
            holder.expandView.setImageResource(R.drawable.ic_expand_more);
            holder.copyOrdersLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With no list yet, adopts the passed list itself; otherwise appends into the current one. It
     * does not notify.
     */
    public void appendTraders(List<TraderProfile> traders) {
        if (this.traders == null) {
            this.traders = traders;
        } else {
            this.traders.addAll(traders);
        }
    }

    /**
     * Holds the activity and adapter weakly, so a pending request does not keep them alive. The
     * trader and position are captured when the request is made.
     */
    private static class HoldListCallback extends HttpCallback<List<CopyTradeItem>> {
        WeakReference<BaseActivity> activityRef;
        WeakReference<FollowTraderAdapter> adapterRef;
        TraderProfile trader;
        int position;

        public HoldListCallback(BaseActivity activity, FollowTraderAdapter a,
                                TraderProfile trader, int position) {
            activityRef = new WeakReference<>(activity);
            adapterRef = new WeakReference<>(a);
            this.trader = trader;
            this.position = position;
        }

        /**
         * If the activity is gone or no longer alive, it returns before dismissing the loading
         * dialog. On failure it only dismisses the dialog and the row stays collapsed.
         */
        private void handleResponse(HttpResponse<List<CopyTradeItem>> response) {
            BaseActivity activity = activityRef.get();
            if (activity == null || !ActivityUtils.isAlive(activity)) {
                return;
            }
            activity.dismissLoading();
            if (response.isSuccess()) {
                trader.setOrders(response.getData());
                trader.setExpand(true);
                if (adapterRef.get() != null) {
                    adapterRef.get().notifyItemChanged(position);
                }
            }
        }

        @Override
        public void onResponse(HttpResponse<List<CopyTradeItem>> response) {
            if (activityRef.get() != null) {
                activityRef.get().runOnUiThread(() -> handleResponse(response));
            }
        }
    }

    /**
     * Inner class so that each inflated row attaches the adapter instance's expand and follow
     * listeners once, in the constructor.
     */
    private class FollowViewHolder extends ItemViewHolder {
        ImageView avatarView;
        TextView nickView;
        TextView countryView;
        CornerTextView followButton;
        TextView followCountView;
        TextView profitRateView;
        TextView workingCountView;
        TextView copiedTimesView;
        ImageView expandView;
        LinearLayout copyOrdersLayout;

        public FollowViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            nickView = (TextView) itemView.findViewById(R.id.tv_nick);
            countryView = (TextView) itemView.findViewById(R.id.tv_country);
            followButton = (CornerTextView) itemView.findViewById(R.id.tv_follow);
            followCountView = (TextView) itemView.findViewById(R.id.tv_follow_count);
            profitRateView = (TextView) itemView.findViewById(R.id.tv_profit_rate);
            workingCountView = (TextView) itemView.findViewById(R.id.tv_working_count);
            copiedTimesView = (TextView) itemView.findViewById(R.id.tv_copied_times);
            copyOrdersLayout = (LinearLayout) itemView.findViewById(R.id.ll_copy_orders);
            expandView = (ImageView) itemView.findViewById(R.id.iv_expand);
            expandView.setOnClickListener(expandClickListener);
            followButton.setOnClickListener(followClickListener);
        }
    }
}
