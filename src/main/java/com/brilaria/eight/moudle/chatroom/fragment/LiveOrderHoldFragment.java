/*
 * Shows the user's open trade orders as an expandable list grouped by product code, and lets the
 * user close one order or a selected set. A PeriodicRefresher fetches hold data through
 * TradeOrderHoldFragment.fetchHoldData. Each result replaces the adapter's groups, expands every
 * group, updates the empty view and posts the open-order count on EventBus. Selection lives in the
 * adapter's map keyed by order id. Group taps and the bottom buttons edit it, and the fragment's
 * SelectionListener enables the close button and asks for confirmation. Every close request,
 * single or batch, goes through OrderCloseUtils.closeOrders and ends in handleCloseResult. The
 * refresher is started and stopped with the page's visibility hint, and stopped in onDestroy.
 */
package com.brilaria.eight.moudle.chatroom.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.entity.eventbus.EventUpHoldCount;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponseBase;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.home.fragment.TradeOrderHoldFragment;
import com.brilaria.eight.moudle.trade.TradeChangedEvent;
import com.brilaria.eight.moudle.trade.vm.TradeSettingVM;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;
import com.brilaria.eight.tools.refresh.PeriodicRefresher;
import com.brilaria.eight.tools.trade.OrderCloseUtils;
import com.brilaria.eight.tools.trade.TradeListUtil;
import com.brilaria.eight.view.expandListView.PinnedHeaderExpandListview;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshPinnedHeaderExpandListView;

import app.util.DebugLog;
import de.greenrobot.event.EventBus;
import trade.AccountHoldInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view fields below are bound once in initView. The refresh callback, the adapter and the
 * click handlers all read them afterwards.
 */
public class LiveOrderHoldFragment extends BaseFragment implements View.OnClickListener {
    private PullToRefreshPinnedHeaderExpandListView pullRefreshList;
    private View closeLayout;
    private View noDataView;
    private View closeButton;
    private View cancelButton;
    /**
     * Read from the "roomId" argument; it stays null when the fragment is created without
     * arguments.
     */
    private String roomId;
    private PinnedHeaderExpandListview expandListView;
    OrderHoldAdapter adapter;
    /**
     * Null until onCreateView runs. setUserVisibleHint and onDestroy check for null because the
     * visibility hint can change before the view exists.
     */
    PeriodicRefresher refreshHelper;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_live_order_hold, container, false);
        if (getArguments()!=null){
            roomId = getArguments().getString("roomId");
        }
        // initView must run before loadHoldOrders, because the refresh callback writes into
        // adapter, expandListView and noDataView, which initView creates.
        initView(view);
        loadHoldOrders();
        return view;
    }

    /**
     * 轮询检测直播间持仓
     *
     */
    private void loadHoldOrders() {
        // The refresher is created here and started at once if the page is already visible;
        // setUserVisibleHint starts and stops it while the page is visible.
        refreshHelper = new PeriodicRefresher(getActivity());
        // The poll interval comes from the install-wide config, so this page refreshes at the same
        // rate the config sets for other screens.
        refreshHelper.setInterval(InstallConfig.getInstance(getActivity()).getRefreshInterval());
        refreshHelper.setCallback(new PeriodicRefresher.RefreshCallback() {
            @Override
            public void onResult(Object userData) {
                // A result can arrive after the fragment has left its activity. The detached,
                // not-added and null checks stop the callback from touching views or resources in
                // that state.
                if (isDetached())
                    //已经不属于APP了
                    return;
                if (!isAdded()) {
                    return;
                }
                if (userData == null) {
                    return;
                }

                // onResult expects the fetched object to be an AccountHoldInfo. Its holdList may
                // be null or empty, which is handled below after the adapter has been given the
                // grouped result.
                AccountHoldInfo info = (AccountHoldInfo) userData;
                List<TradeOrder> list = info.holdList;

                // Orders are split into one list per product code, and each inner list becomes one
                // group. The adapter reads a group's first order for its name, so every group here
                // must hold at least one order.
                List<List<TradeOrder>> groups = TradeListUtil.groupOrdersByCode(list);
                adapter.setGroups(groups);

                // 默认全部展开
                for (int i = 0;i < adapter.getGroupCount();i++){
                    // This runs after every refresh, so groups added since the last result also
                    // open. Group clicks are consumed, so the user has no way to collapse them
                    // again.
                    expandListView.expandGroup(i);
                }



                // The empty view and the posted count follow the raw hold list. For example, 3
                // open orders post EventUpHoldCount(3) and hide the empty view, while a null list
                // is treated like an empty one.
                if (list == null || list.size() == 0) {
                    noDataView.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new EventUpHoldCount(0)); // 更新未平仓数量为0
                } else {
                    noDataView.setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventUpHoldCount(list.size())); // 更新未平仓数量

                    if (titleHitView != null) {
                        // titleHitView 有值，说明弹框，修改订单名字对应单的价格
                        for (TradeOrder order : list) {
                            // The tag is the Long order id set in SingleCloseClickListener.
                            // Unboxing it compares by value against each fresh order, so only the
                            // order shown in the open dialog gets its title updated.
                            if (titleHitView != null
                                    && order.getOrderId() == (Long) titleHitView.getTag()) {
                                String upPrice = order.getBuy();
                                // Type "2" orders show the sell price and all others the buy
                                // price. This is the same rule the row's close button uses.
                                if ("2".equals(order.getType())) {
                                    upPrice = order.getSell();
                                }
                                titleHitView.setText(getResources()
                                        .getString(R.string.s7_16) + "@" + upPrice);
                            }
                        }
                    }


                }
            }

            @Override
            public Object fetchData() {
                // The returned object is what onResult casts to AccountHoldInfo.
                return TradeOrderHoldFragment.fetchHoldData(getActivity());
            }
        });
        if (getUserVisibleHint()) {
            refreshHelper.start();
        }
    }

    private void initView(View view) {
        closeLayout = view.findViewById(R.id.ll_close);
        noDataView = view.findViewById(R.id.nodataView);
        closeButton = view.findViewById(R.id.btn_close);
        cancelButton = view.findViewById(R.id.btn_cancel);

        // The button starts disabled. The selection listener enables it only while at least one
        // order is selected, and cancel or a declined dialog turns it off again.
        closeButton.setEnabled(false);

        closeButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        /** 持仓列表当为空时，展示空列表UI  **/

        noDataView.setVisibility(View.VISIBLE);

        pullRefreshList = (PullToRefreshPinnedHeaderExpandListView) view
                .findViewById(R.id.pull_refresh_list);
        // Only pull-down is enabled, and its listener below completes at once. The list data
        // changes only when the periodic refresher delivers a result.
        pullRefreshList.setPullLoadEnabled(false);
        pullRefreshList.setPullRefreshEnabled(true);

        expandListView = pullRefreshList.getRefreshableView();
        expandListView.setVisibility(View.VISIBLE);
        expandListView.setDividerHeight(getResources().getDimensionPixelOffset(R.dimen.margin_12dp)); //子条目间距


        /** 屏蔽分组条目的点击事件  **/
        expandListView.setOnGroupClickListener((parent, v1, groupPosition, id) -> consumeGroupClick(parent, v1, groupPosition, id));  // return true 表示拦截点击事件,不再执行系统drawable.expand,collapse图标切换
        expandListView.setGroupIndicator(null); // Group indicator 设置为null


        adapter = new OrderHoldAdapter();
        expandListView.setAdapter(adapter);

        /** 持仓列表的分组栏tab   **/
        View groupTabLv = getLayoutInflater().inflate(R.layout.live_item_order_hold_group, expandListView, false);
        // The pinned header is inflated from the same layout as the group rows.
        // configurePinnedHeader fills it with a group's product name.
        expandListView.setHeaderView(groupTabLv);

        // Scroll events from the pull-to-refresh wrapper are forwarded to the inner list view,
        // which acts as the scroll listener for its pinned header.
        pullRefreshList.setOnScrollListener(expandListView);


        // The adapter calls this after every group toggle and from onGroupSelectAll. The argument
        // is an undo callback that clears the selection when invoked.
        adapter.setSelectionListener(new SelectionListener() {
            @Override
            public void onSelectionChanged(SelectionListener selectionListener) {
                // The button is enabled whenever the selection is non-empty. A non-empty selection
                // also opens a confirm dialog right away, so selecting a group leads straight to
                // either closing all selected orders or undoing the selection. An empty selection
                // shows no dialog.
                closeButton.setEnabled(adapter.getSelectedOrders().size() > 0);
                if (adapter.getSelectedOrders().size() > 0) {


                    DialogUtils.showMsgConfirmDialog(getActivity(), "",
                            getActivity().getResources().getString(R.string.s31_37),
                            getActivity().getResources().getString(R.string.s5_76),
                            getActivity().getResources().getString(R.string.s31_29),
                            new DialogUtils.DialogResultCallback() {
                                @Override
                                public void onConfirm(Object extra) {
                                    // Confirming closes every selected order in one request. The
                                    // result goes to handleCloseResult, which clears the selection
                                    // whether the close succeeded or not.
                                    EventTracker.logAnalyticsEvent(getContext(),
                                            "yes_close_all_live");
                                    //一键平仓
                                    OrderCloseUtils.closeOrders(adapter.
                                            getSelectedOrders(), new Handler.Callback() {
                                        @Override
                                        public boolean handleMessage(Message msg) {
                                            return handleCloseResult(msg);
                                        }
                                    });
                                }

                                @Override
                                public void onCancel() {
                                    // This is the caller's undo action, which clears the
                                    // selection. The list and close button are then updated.
                                    selectionListener.onSelectionChanged(null);
                                    adapter.notifyDataSetChanged();
                                    closeButton.setEnabled(false);
                                    EventTracker.logAnalyticsEvent(getContext(),
                                            "no_close_all_live");
                                }
                            }).show();
                }
            }
        });

        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<PinnedHeaderExpandListview>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<PinnedHeaderExpandListview> refreshView) {
                // Ends the pull gesture at once without fetching anything.
                refreshView.completeRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<PinnedHeaderExpandListview> refreshView) {
            }
        });
    }

    /**
     * 拦截分组点击，分组不会被收起
     */
    private static boolean consumeGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true marks the click as handled, so ExpandableListView neither collapses nor
        // expands the group. Selection goes through the group's check-all text instead.
        return true;
    }

    /**
     * Holds the grouped orders and the current selection. setGroups replaces groups wholesale on
     * each refresh, while selectedOrders survives refreshes because rows look up selection by
     * order id rather than by position.
     */
    class OrderHoldAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandListview.PinnedHeaderAdapter {
        List<List<TradeOrder>> groups = new ArrayList<>();

        /**
         * Keys are the order id as a decimal string; for example, id 1024 is stored under "1024".
         * Every add, lookup and remove must build the key the same way, or selections will not
         * match.
         */
        Map<String, TradeOrder> selectedOrders = new HashMap<>();
        /**
         * Set once by the fragment in initView. Every selection action checks it for null before
         * calling it.
         */
        SelectionListener selectionListener;

        public void clearGroups() {
            groups.clear();
        }

        /**
         * Returns the live map, not a copy. Callers clear it directly, and the batch close passes
         * it straight to OrderCloseUtils.
         */
        public Map<String, TradeOrder> getSelectedOrders() {
            return selectedOrders;
        }


        public List<List<TradeOrder>> getGroups() {
            return groups;
        }

        @Override
        public int getHeaderType(int groupPosition, int childPosition) {
            // Returns 2 for a group's last order, 1 for any other order, and 0 when either
            // position is -1. For example, in a group of 3 orders, child 2 gives 2 and child 0
            // gives 1.
            if (groupPosition != -1 && childPosition != -1) {
                if (childPosition == getChildrenCount(groupPosition) - 1) {  //最后一个子条目
                    return 2;
                }
                if (childPosition == -1 && !expandListView.isGroupExpanded(groupPosition)) {
                    return 0;
                }
                return 1;
            }
            return 0;
        }

        @Override
        public void configurePinnedHeader(View header, int groupPosition, int childPosition, int alpha) {
            // A negative group position leaves the header unchanged. Otherwise the name comes from
            // the group's first order, as in getGroupView.
            if (groupPosition > -1) {
                TradeOrder childOne = (TradeOrder) getChild(groupPosition, 0);
                String productName = TradeProduct.getNameByCode(getActivity(), childOne.getProductName(), childOne.getCode());
                ((TextView) header.findViewById(R.id.tv_name)).setText(productName);
            }

        }

        @Override
        public void onGroupSelectAll(int groupPosition, int childPosition) {
            // Adds every order of the group to the selection; orders already selected are stored
            // again under the same key. The listener then gets an undo callback that clears the
            // whole selection, not just this group.
            for (int i = 0; i < getChildrenCount(groupPosition); i++) {
                TradeOrder child = (TradeOrder) getChild(groupPosition, i);
                selectedOrders.put("" + child.getOrderId(), child);
            }
            notifyDataSetChanged();
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(new SelectionListener() {
                    @Override
                    public void onSelectionChanged(SelectionListener selectionListener) {
                        selectedOrders.clear();
                    }
                });
            }
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Throws for positions outside the current groups. Callers pass positions from the
            // list view or from loops bounded by getChildrenCount.
            return groups.get(groupPosition).get(childPosition);
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Ids are plain positions, which is why hasStableIds reports false.
            return childPosition;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A negative position is answered with -1 instead of indexing groups. Loops in this
            // adapter bounded by this count then run zero times.
            if (groupPosition < 0) {
                return -1;
            }
            return groups.get(groupPosition).size();
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final Context context = parent.getContext();
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.live_item_order_hold, parent, false);
            }
            TextView tvTypeBuy = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_typeBuy);
            TextView tvTitle = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_title);
            TextView tvNum = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_buyCount);
            TextView tvMakeMoney = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_makeMoney);
            TextView tvCouponLoss = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_coupon_loss);
            ImageView imgQuan = (ImageView) ViewFinder.findCachedView(convertView, R.id.imgQuan);
            View imgCheck = ViewFinder.findCachedView(convertView, R.id.imgCheck);

            TextView tvPrice = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_priceCreate);
            TextView tvTime = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_createtime);
            Button btnCloseOne = (Button) ViewFinder.findCachedView(convertView, R.id.btn_sign_close);

            TradeOrder childTradeOrder = (TradeOrder) getChild(groupPosition, childPosition);

            /** 代金券标志显示 **/
            imgQuan.setVisibility(View.GONE);
            // Rows are recycled, so the coupon icon is hidden first and shown only for coupon
            // orders ("1"). It uses the registration voucher image when getRegVoucher() is 1 and
            // the general coupon image otherwise.
            if ("1".equals(childTradeOrder.getIsJuan())) {
                imgQuan.setVisibility(View.VISIBLE);
                if (childTradeOrder.getRegVoucher() == 1) {
                    imgQuan.setImageResource(R.drawable.ic_reg_voucher);
                } else
                    imgQuan.setImageResource(R.drawable.icon_trade_quan);
            }

            // The check mark follows the selection map by order id. It stays correct after a
            // refresh replaces the order objects.
            imgCheck.setSelected(selectedOrders.containsKey("" + childTradeOrder.getOrderId()));


            // Type "2" drives both the type colour (trade_up) and the close price (sell). Any
            // other value, including the "" fallback, uses trade_down and the buy price.
            String buyOrSell = StringUtils.valueOrDefault(childTradeOrder.getType(), "");

            tvTypeBuy.setText(childTradeOrder.getTypeName());
            tvTypeBuy.setTextColor("2".equals(buyOrSell) ? context.getResources().getColor(R.color.trade_up)
                    : context.getResources().getColor(R.color.trade_down));
            tvTitle.setText(StringUtils.valueOrDefault(childTradeOrder.getWeight(), "") + StringUtils.valueOrDefault(childTradeOrder.getUnit(), ""));
            tvNum.setText("/" + childTradeOrder.getOrderNumber() + context.getString(R.string.s5_72));
            tvPrice.setText(StringUtils.valueOrDefault(childTradeOrder.getCreatePrice(), ""));
            // Formatting errors are caught and printed, so one bad creation time does not stop the
            // rest of the row from binding.
            try {
                String time = DateUtils.formatTime(context, childTradeOrder.getCreateTime());
                tvTime.setText(time);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Net mode shows the amount after fees (getPlFeeAmount), otherwise the real-time
            // profit; "0" is the fallback passed for a missing value.
            tvMakeMoney.setText(StringUtils.formatRes(context, R.string.s6_42, StringUtils.valueOrDefault(
                    TradeSettingVM.Companion.isNetMode() == true ? childTradeOrder.getPlFeeAmount() : childTradeOrder.getRealTimeProfitLoss(), "0")));

            // These resets are needed for recycled rows: the amount is shown and the coupon-loss
            // view hidden unless the negative-coupon case below applies.
            tvCouponLoss.setVisibility(View.GONE);
            tvMakeMoney.setVisibility(View.VISIBLE);
            // The same mode choice decides the sign. A negative amount is coloured trade_down, and
            // on coupon orders the amount is swapped for the coupon-loss view. Zero or positive
            // uses trade_up; for example, "-3.20" on a coupon order hides tvMakeMoney.
            if (DecimalMath.parseDoubleSafely(
                    TradeSettingVM.Companion.isNetMode() == true ? childTradeOrder.getPlFeeAmount() : childTradeOrder.getRealTimeProfitLoss())
                    < 0) {
                tvMakeMoney.setTextColor(context.getResources().getColor(R.color.trade_down));
                if ("1".equals(childTradeOrder.getIsJuan())) {
                    tvMakeMoney.setVisibility(View.GONE);
                    tvCouponLoss.setVisibility(View.VISIBLE);
                }
            } else {
                tvMakeMoney.setTextColor(context.getResources().getColor(R.color.trade_up));
            }

            // The label is the close text plus "@" and the price the order would close at. For
            // example, a type "2" order with sell 1.2345 ends in "@1.2345".
            btnCloseOne.setText(getResources().getString(R.string.s5_77) + "@"
                    + ("2".equals(buyOrSell) ? childTradeOrder.getSell() : childTradeOrder.getBuy()));
            // A new listener is created on every bind and captures this row's current order. A
            // recycled row therefore never closes the order it showed earlier.
            btnCloseOne.setOnClickListener(new SingleCloseClickListener(this, childTradeOrder));
            return convertView;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            final Context context = parent.getContext();
            //头部
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.live_item_order_hold_group, parent, false);
            }
            TextView tvName = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_name);
            TextView tvPrice = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_price);
            TextView tvCheckAll = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_checkAll);
            // Reads the group's first order for the product name, so the group must not be empty.
            TradeOrder tradeOrder = (TradeOrder) getChild(groupPosition, 0);
            tvName.setText(TradeProduct.getNameByCode(context, tradeOrder.getProductName(), tradeOrder.getCode()));

            // The sign is written out and the amount is shown as an absolute value. For example,
            // -12.5 shows "-", the dollar sign and the formatted 12.5, while 0 is shown with "+".
            double paraMoney = calcGroupProfit(groupPosition);
            if (paraMoney < 0) {
                tvPrice.setText("-" + context.getString(R.string.dollar) + DecimalMath.formatDouble(Math.abs(paraMoney)));
                tvPrice.setTextColor(context.getResources().getColor(R.color.trade_down));
            } else {
                tvPrice.setText("+" + context.getString(R.string.dollar) + DecimalMath.formatDouble(paraMoney));
                tvPrice.setTextColor(context.getResources().getColor(R.color.trade_up));
            }

            if (isGroupAllSelected(groupPosition)) {
                tvCheckAll.setText(R.string.s31_36);
            } else {
                tvCheckAll.setText(R.string.s31_36);
            }
            // The listener is rebuilt on every bind, so it holds this group's position and this
            // row's own label view.
            tvCheckAll.setOnClickListener(v -> toggleGroupSelection(groupPosition, tvCheckAll, v));
            return convertView;
        }

        /**
         * Toggles the whole group: if every order is already selected, all of them are removed;
         * otherwise the missing ones are added. For example, 2 of 3 selected becomes 3 of 3, and 3
         * of 3 becomes none.
         */
        private void toggleGroupSelection(int groupPosition, TextView tvCheckAll, View v) {
            // 全选
            boolean b = isGroupAllSelected(groupPosition);
            EventTracker.logAnalyticsEvent(v.getContext(), "close_all_live");

            int childCount = getChildrenCount(groupPosition);
            for (int i = 0; i < childCount; i++) {
                TradeOrder childTradeOrder = (TradeOrder) getChild(groupPosition, i);
                if (!b) {
                    selectedOrders.put("" + childTradeOrder.getOrderId(), childTradeOrder);
                    tvCheckAll.setText(R.string.s31_36);
                } else {
                    if (selectedOrders.containsKey("" + childTradeOrder.getOrderId())) {
                        selectedOrders.remove("" + childTradeOrder.getOrderId());
                    }
                    tvCheckAll.setText(R.string.s31_36);
                }
            }
            // The listener then gets a GroupCheckCallback as its undo action. When the toggle has
            // emptied the selection, the listener only disables the close button and shows no
            // dialog.
            notifyDataSetChanged();
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(new GroupCheckCallback(this, tvCheckAll));
            }
        }

        /**
         * Counts the selected orders in the group and compares that with the group size. An empty
         * group counts as all selected, since 0 equals 0.
         */
        public boolean isGroupAllSelected(int groupPosition) {
            int num = 0;
            int childCount = getChildrenCount(groupPosition);
            for (int i = 0; i < childCount; i++) {
                TradeOrder childTradeOrder = (TradeOrder) getChild(groupPosition, i);
                if (selectedOrders.containsKey("" + childTradeOrder.getOrderId())) {
                    num++;
                }
            }


            return num == getChildrenCount(groupPosition) ? true : false;
        }

        /**
         * Sums each order's amount with DecimalMath.add2, using the same net-mode choice as the
         * rows. If any step throws, the sum so far is returned; for example, amounts "1.50" and
         * "-4.00" give -2.5.
         */
        private double calcGroupProfit(int groupPosition) {
            double profit = 0.0;
            try {
                int childCount = getChildrenCount(groupPosition);
                for (int i = 0; i < childCount; i++) {
                    TradeOrder childTradeOrder = (TradeOrder) getChild(groupPosition, i);
                    profit = DecimalMath.add2(profit, DecimalMath.parseDoubleSafely(TradeSettingVM.Companion.isNetMode() == true
                            ? childTradeOrder.getPlFeeAmount() : childTradeOrder.getRealTimeProfitLoss()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return profit;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are only positions, which shift when setGroups swaps the data, so they are
            // declared unstable.
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        public void setGroups(List<List<TradeOrder>> groups) {
            // Keeps the given list itself and redraws. The selection map is kept, so selected ids
            // still present in the new data stay checked.
            this.groups = groups;
            notifyDataSetChanged();
        }

        public void setSelectionListener(SelectionListener selectionListener) {
            this.selectionListener = selectionListener;
        }

        public SelectionListener getSelectionListener() {
            return selectionListener;
        }
    }

    /**
     * Undo action handed to the selection listener after a group toggle. When called, it clears
     * the entire selection across all groups and resets the label it was created with; the
     * argument it receives is not read.
     */
    class GroupCheckCallback implements SelectionListener {
        private final OrderHoldAdapter adapter;

        public GroupCheckCallback(LiveOrderHoldFragment.OrderHoldAdapter adapter, TextView tvCheckAll) {
            this.tvCheckAll = tvCheckAll;
            this.adapter = adapter;
        }

        final TextView tvCheckAll;

        @Override
        public void onSelectionChanged(SelectionListener selectionListener) {
            adapter.getSelectedOrders().clear();
            tvCheckAll.setText(R.string.s31_36);
        }
    }

    /**
     * One is created per row bind, holding that row's order. Tapping the row's close button asks
     * for confirmation and closes just that order.
     */
    class SingleCloseClickListener implements View.OnClickListener {
        private final OrderHoldAdapter adapter;
        private final TradeOrder order;

        public SingleCloseClickListener(OrderHoldAdapter adapter, TradeOrder childTradeOrder) {
            this.adapter = adapter;
            this.order = childTradeOrder;
        }

        @Override
        public void onClick(View v) {

            DebugLog.debug("Log", " 选择了平仓按钮");
            EventTracker.logAnalyticsEvent(v.getContext(), "single_positions_live");
            String upPrice = order.getBuy();
            if ("2".equals(order.getType())) { //卖 下单的是sell
                upPrice = order.getSell();
            }
            // The dialog title starts with the price known now. While the dialog stays open, the
            // refresh callback rewrites it through titleHitView and the order id tag set below.
            Dialog dialog = DialogUtils.createLoginConfirmDialog(getActivity(),
                    getResources().getString(R.string.s7_16) + "@" + upPrice,
                    getResources().getString(R.string.s7_24),
                    getResources().getString(R.string.s7_25),
                    true,
                    null,
                    new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            return onConfirmClose(order, msg);
                        }
                    });
            // Recording the title view lets onResult find the open dialog. Only one dialog is
            // tracked, because a later dialog overwrites this field.
            titleHitView = (TextView) dialog.findViewById(R.id.titleHit);
            titleHitView.setTag(order.getOrderId());
            // Clearing titleHitView on dismiss stops later refreshes from writing into a dialog
            // that is no longer shown.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onDialogDismiss(dialog);
                }
            });
        }

        /**
         * Wraps the order in a one-entry map keyed like the selection map. The same
         * OrderCloseUtils.closeOrders call then serves both single and batch closes.
         */
        private boolean onConfirmClose(TradeOrder order, Message msg) {
            Map<String, TradeOrder> map = new HashMap<>();
            map.put(order.getOrderId() + "", order);
            OrderCloseUtils.closeOrders(map, new CloseResultCallback(this));
            return false;
        }

        private void onDialogDismiss(DialogInterface dialog) {
            titleHitView = null;
        }

        /**
         * 回调，确认平仓
         */
        class CloseResultCallback implements Handler.Callback {
            private final LiveOrderHoldFragment.SingleCloseClickListener listener;

            public CloseResultCallback(LiveOrderHoldFragment.SingleCloseClickListener listener) {
                super();
                this.listener = listener;
            }

            @Override
            public boolean handleMessage(Message msg) {
                // Routes the close result to the fragment's shared handler, the same one the batch
                // paths use.
                return handleCloseResult(msg);
            }
        }

    }

    /**
     * Runs after every close request. If the activity is gone, it returns without touching
     * anything. Otherwise it clears the selection, hides the loading dialog, and shows either
     * success, an error warning, or a generic failure when the response is missing. It always
     * returns false.
     */
    public boolean handleCloseResult(Message msg) {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return false;
        }
        adapter.getSelectedOrders().clear();
        InputFieldHelper.getBaseActivityFromContext(getActivity()).dismissLoading();
        // msg.obj is expected to be a CommonResponse. A null obj takes the generic failure branch
        // below.
        CommonResponseBase common = (CommonResponse) msg.obj;
        if (common != null) {
            if (common.isSuccess()) {
                String tipsInfo = getResources().getString(R.string.s7_34);
                DialogUtils.showSmallIconSuccessDialog(getActivity(), tipsInfo, 0, null);
                // 配置是否刷新持仓数据
                InstallConfig.getInstance(MyApplication.getAppContext()).setHoldDirty(true);
                EventBus.getDefault().post(new TradeChangedEvent(2));

            } else {
                //处理错误码,展示错误提示
                if (!ApiErrorHandler.showWarningIfNeeded(
                        getActivity(), common.getErrorCode(), common.getErrorInfo())) {
                    showCusToast(common.getErrorInfo());
                }
            }
        } else {
            showCusToast(R.string.s7_35);
        }


        return false;
    }

    /**
     * Returns null when the fragment was created without arguments.
     */
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void onClick(View v) {
        // Handles the two bottom buttons: cancel drops the whole selection and disables closing,
        // while close sends every selected order in one request.
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            EventTracker.logAnalyticsEvent(v.getContext(), "cancel_positions_live");
            adapter.getSelectedOrders().clear();
            adapter.notifyDataSetChanged();
            closeButton.setEnabled(false);

        } else if (id == R.id.btn_close) {
            EventTracker.logAnalyticsEvent(v.getContext(), "close_positions_live");
            Map<String, TradeOrder> selectedOrders = adapter.getSelectedOrders();
            if (selectedOrders.size() == 0) { //没有选中数据，不会弹框提示
                return;
            }

            // The loading dialog shown here is hidden by handleCloseResult when the result
            // arrives.
            InputFieldHelper.getBaseActivityFromView(v).showLoadingDialog(null);
            OrderCloseUtils.closeOrders(selectedOrders, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    return handleCloseResult(msg);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // refreshHelper is null only if the view was never created.
        if (refreshHelper!=null){
            refreshHelper.stop();
        }
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hint can arrive before onCreateView has built the refresher. In that case
        // loadHoldOrders starts it later by reading getUserVisibleHint itself.
        if(refreshHelper==null)
            return;
        if (isVisibleToUser){
            refreshHelper.start();
        }else{
            refreshHelper.stop();
        }

    }

    /**
     * The title view of the open single-close dialog, tagged with that order's Long id. It is null
     * whenever no such dialog is shown.
     */
    TextView titleHitView;

    /**
     * The argument is an undo callback: the adapter passes one that clears the selection, and the
     * fragment invokes it, with null, when the user declines the confirm dialog.
     */
    public interface SelectionListener {
        public void onSelectionChanged(SelectionListener selectionListener);
    }

}
