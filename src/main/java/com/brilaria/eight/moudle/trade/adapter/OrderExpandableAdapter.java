/*
 * Feeds an expandable list for closing positions in bulk. Each group is a list of orders under a
 * header built from its first order, and each child row is one order with a check state. The
 * selection lives in selectedOrders, keyed by the order id as a string; both row kinds read it,
 * and getSelectedOrders exposes the same map to callers. A group's check-all toggle adds or
 * removes all of that group's orders, redraws, then fires the optional callback so its owner hears
 * of the change.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.trade.vm.TradeSettingVM;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ViewFinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仓单 一键平仓 adapter
 */
public class OrderExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Keyed by "" + orderId. Nothing here clears the map when groups change, so selections outlive
     * setGroups and clearGroups.
     */
    Map<String, TradeOrder> selectedOrders = new HashMap();
    Context context;
    /**
     * Held by reference, so clearGroups empties the caller's own list.
     */
    List<List<TradeOrder>> groups;
    Handler.Callback callback;

    public OrderExpandableAdapter(Context context, List<List<TradeOrder>> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Only empties the list; the list view redraws on a later notifyDataSetChanged.
     */
    public void clearGroups(){
        groups.clear();
    }

    public Map<String, TradeOrder> getSelectedOrders() {
        return selectedOrders;
    }

    public List<List<TradeOrder>> getGroups() {
        return groups;
    }

    public void setGroups(List<List<TradeOrder>> groups) {
        this.groups = groups;
    }

    public Handler.Callback getCallback() {
        return callback;
    }

    public void setCallback(Handler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_quick_close, null);
        }

        View typeHint = ViewFinder.findCachedView(convertView, R.id.typeHint);
        TextView typeBuy = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_typeBuy);
        TextView title = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_title);
        TextView buyCount = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_buyCount);
        TextView makeMoney = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_makeMoney);
        //免佣券标签
        ImageView quanImage = ViewFinder.findCachedView(convertView, R.id.imgQuan);
        View check = ViewFinder.findCachedView(convertView, R.id.imgCheck);
        TextView priceCreate = ViewFinder.findCachedView(convertView, R.id.tv_priceCreate);
        TextView createTimeTv = ViewFinder.findCachedView(convertView, R.id.tv_createtime);
        TradeOrder order = (TradeOrder) getChild(groupPosition, childPosition);


        // Hidden first, so a recycled row shows the voucher badge only for orders whose isJuan is
        // "1"; a regVoucher of 1 picks the other icon.
        quanImage.setVisibility(View.GONE);
        if ("1".equals(order.getIsJuan())) {
            quanImage.setVisibility(View.VISIBLE);
            if (order.getRegVoucher() == 1) {
                quanImage.setImageResource(R.drawable.ic_reg_voucher);
            } else {
                quanImage.setImageResource(R.drawable.icon_trade_quan);
            }
        }
        // The check mark follows the shared map, so toggling a group header redraws its children
        // in step.
        if (selectedOrders.containsKey("" + order.getOrderId())) {
            check.setSelected(true);
        } else {
            check.setSelected(false);
        }
        String type = StringUtils.valueOrDefault(order.getType(), "");
        typeBuy.setText(order.getTypeName());
        int color;
        // Type "2" draws the type strip, label and count in the up color. Any other value,
        // including a missing type, uses the down color.
        if (type.equals("2")) {
            color = context.getResources().getColor(R.color.trade_up);
        } else {
            color = context.getResources().getColor(R.color.trade_down);
        }
        typeHint.setBackgroundColor(color);
        typeBuy.setTextColor(color);
        buyCount.setTextColor(color);
        String titleStr = StringUtils.valueOrDefault(StringUtils.valueOrDefault(order.getProductName(), ""), "") + " " + StringUtils.valueOrDefault(order.getWeight(), "") + StringUtils.valueOrDefault(order.getUnit(), "");
        title.setText(titleStr);
        buyCount.setText(order.getOrderNumber() + context.getString(R.string.s5_72));
        priceCreate.setText(StringUtils.valueOrDefault(order.getCreatePrice(), ""));
        // A failing time format is printed and skipped, so the rest of the row still binds.
        try {
            createTimeTv.setText(DateUtils.formatRelative(context, order.getCreateTime()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        makeMoney.setTextColor(context.getResources().getColor(R.color.trade_up));
        String showData = "0";
        //净模式
        if (TradeSettingVM.Companion.isNetMode()) {
            showData = order.getPlFeeAmount();
        }else{
            showData = order.getRealTimeProfitLoss();
        }

        // For a negative value, the first character (the minus) is dropped and the sign is placed
        // before the dollar string. "-12.5" becomes "-" + dollar + "12.5" in the down color, while
        // "3" becomes "+" + dollar + "3" in the up color set above.
        if (DecimalMath.parseDoubleSafely(showData) < 0) {
            makeMoney.setText("-" + context.getString(R.string.dollar) + StringUtils.valueOrDefault(showData, "0").substring(1));
            makeMoney.setTextColor(context.getResources().getColor(R.color.trade_down));
        } else {
            makeMoney.setText("+" + context.getString(R.string.dollar) + StringUtils.valueOrDefault(showData, "0"));
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_quick_close_group, null);
        }
        View tempView = ViewFinder.findCachedView(convertView, R.id.tempView);
        TextView name = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_name);
        TextView curPrice = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_price);
        TextView holdRate = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_Rate);
        TextView holdRateChg = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_RateChange);


        final TextView checkAll = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_checkAll);

        // The spacer above a header is hidden only on the first group.
        if (groupPosition == 0) {
            tempView.setVisibility(View.GONE);
        } else {
            tempView.setVisibility(View.VISIBLE);
        }
        // The header reads the group's first order, so every group needs at least one order.
        TradeOrder order = (TradeOrder) getChild(groupPosition, 0);
        double rate = 0;
        // A margin that fails to parse leaves rate at 0, which picks the neutral color below.
        try {
            rate = Double.parseDouble(StringUtils.valueOrDefault(order.getMargin(), "0"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        name.setText(TradeProduct.getNameByCode(context, order.getProductName(), order.getCode()));
        curPrice.setText(order.getRealTimePrice());
        holdRate.setText("" + DecimalMath.normalizeDouble(rate));

        String holdRateChgDataStr = order.getMp();
        holdRateChg.setText(holdRateChgDataStr);
        int color = context.getResources().getColor(R.color.color_opt_gt);


        // The sign of rate sets the color of the price and both rate texts. Only a positive rate
        // adds "+" to the two rate texts; zero and negative keep the text as given.
        if (rate > 0) {
            holdRate.setText("+" + DecimalMath.normalizeDouble(rate));
            holdRateChg.setText("+" + holdRateChgDataStr);
            color = context.getResources().getColor(R.color.color_opt_gt);
        } else if (rate == 0) {
            color = context.getResources().getColor(R.color.color_opt_eq);
        } else {
            color = context.getResources().getColor(R.color.color_opt_lt);
        }

        curPrice.setTextColor(color);
        holdRate.setTextColor(color);
        holdRateChg.setTextColor(color);

        // The label shows one string when every order in the group is selected and the other
        // string otherwise.
        if (isGroupAllSelected(groupPosition)) {
            checkAll.setText(R.string.s5_95);
        } else {
            checkAll.setText(R.string.s5_69);
        }

        checkAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Decided once before the loop, so one tap either selects all orders or deselects
                // all, never a mix. E.g. with 2 of 3 selected, the tap adds the missing one.
                boolean isAllViewShow = isGroupAllSelected(groupPosition);
                for (int i = 0; i < getChildrenCount(groupPosition); i++) {
                    TradeOrder order = (TradeOrder) getChild(groupPosition, i);

                    if (!isAllViewShow) {
                        // Logged once for each order in the group, not once per tap.
                        EventTracker.logAnalyticsEvent(context, "select_all_market");
                        getSelectedOrders().put("" + order.getOrderId(), order);
                        checkAll.setText(R.string.s5_95);
                    } else {
                        if (getSelectedOrders().containsKey("" + order.getOrderId())) {
                            getSelectedOrders().remove("" + order.getOrderId());
                        }
                        checkAll.setText(R.string.s5_69);
                    }
                }
                notifyDataSetChanged();

                // An empty Message is sent, so the callback learns only that the selection
                // changed, not which orders changed.
                if (callback != null) {
                    callback.handleMessage(new Message());
                }

            }
        });

        return convertView;
    }

    /**
     * Counts the selected children against the group size; an empty group returns true, since 0
     * equals 0.
     */
    public boolean isGroupAllSelected(int groupPosition) {

        int checkCount = 0;
        for (int i = 0; i < getChildrenCount(groupPosition); i++) {
            TradeOrder order = (TradeOrder) getChild(groupPosition, i);
            if (selectedOrders.containsKey("" + order.getOrderId())) {
                checkCount++;
            }
        }
        return checkCount == getChildrenCount(groupPosition);
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
