/*
 * Shows pending (entrust) orders in an expandable list, one group per product, and lets the user
 * cancel them, edit their stop-profit and stop-loss, or open the full modify flow. setOrders fills
 * the groups and builds one observable per group, keyed by the first order's code tag, and
 * getGroupView later registers each header holder with that observable, so setOrders must run
 * before any group view is drawn. Child rows carry their order in the button tags, and a few
 * listeners shared by all rows read it back on click. Cancel and update requests post an
 * EntrustUpdateEvent on the EventBus when they succeed. pendingOrderUtil is shared state:
 * ShowModifyDialogTask sets it, and this adapter and ModifyClickListener check it to ignore modify
 * clicks and to forward quotes while it is loading.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.OptionalObservable;
import com.brilaria.eight.entity.entrust.EntrustObj;
import com.brilaria.eight.entity.eventbus.EntrustUpdateEvent;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.moudle.trade.utils.CancelCopyDialog;
import com.brilaria.eight.moudle.trade.utils.StopProfitLossDialog;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.PendingOrderUtil;
import com.brilaria.eight.view.expandListView.ExpandListBaseAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntrustOrderAdapter extends ExpandListBaseAdapter {

    /**
     * One inner list per product group. Every inner list must be non-empty, because setOrders and
     * getGroupView read element 0, and getChildView casts each element to TradeEntrustOrder.
     */
    List<List<TradeOrder>> groups = new ArrayList<List<TradeOrder>>();
    /**
     * Maps the code tag of each group's first order to that group's observable. If two groups
     * share a tag, the later put replaces the earlier one, and both headers then register with the
     * same observable.
     */
    Map<String,OptionalObservable<TradeOrder>> observables = new HashMap<String, OptionalObservable<TradeOrder>>();
    /**
     * Stays null until the first modify dialog is built by ShowModifyDialogTask. While it reports
     * isLoading(), modify clicks are dropped and quote updates are forwarded to it.
     */
    PendingOrderUtil pendingOrderUtil;


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    /**
     * 清空数据
     */
    public void clearOrders() {
        // Only the groups are emptied here. The observables map is kept and is rebuilt on the next
        // setOrders.
        groups.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * Static, so the cancel dialogs can call it with just a context. The reason parameter is sent
     * only when StringUtils reports it non-empty. On success it shows a toast and posts
     * EntrustUpdateEvent so subscribers can reload. On error, ApiErrorHandler gets the first
     * chance to show a warning, and otherwise the server message is toasted.
     */
    public static void sendDeleteOrder(final Context context,long pid,String reason) {
        HashMap<String,String> params=new HashMap<String, String>();
        params.put("orderId",String.valueOf(pid));
        if(!StringUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromContext(context),"/app/whwp/exchange/entrust/delete",params,null,new JsonCallback<CommonResponse<Object>>(Object.class) {

            @Override
            public void onError(String code, String errorMsg) {
                if (ApiErrorHandler.showWarningIfNeeded(context, code, errorMsg)){
                    return;
                }
                DialogUtils.showToast(context, errorMsg);
            }

            @Override
            public void onSuccess(CommonResponse<Object> result) {
                DialogUtils.showToast(context, context.getString(R.string.s29_66));
                EventBus.getDefault().post(new EntrustUpdateEvent());

            }
        },true);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }
    /**
     * A single instance serves every row's submit button and finds its order through the view tag
     * set in getChildView.
     */
    View.OnClickListener modifyClickListener = new ModifyClickListener(this);

    //取消订单操作
    View.OnClickListener cancelClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Context context = v.getContext();
            final TradeEntrustOrder order=(TradeEntrustOrder) v.getTag();
            EventTracker.logAnalyticsEvent(context,"cancel_order");
            // A copy order published by this user (copyId > 0 and isSelf == 1) goes through
            // CancelCopyDialog, whose message object carries the cancel reason. Every other order
            // gets a plain confirm dialog and is deleted without a reason.
            if(order.getCopyId()>0&&order.getIsSelf()==1)
            {
                CancelCopyDialog.show(InputFieldHelper.getActivityFromView(v),(Message msg) -> {
                        sendDeleteOrder(context,order.getOrderId(),(String)msg.obj);
                        return false;
                });
            }else {
                DialogUtils.createLoginConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context), context.getString(R.string.s29_54), context.getString(R.string.s29_56), context.getString(R.string.s29_55), true, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EventTracker.logAnalyticsEvent(context,"close_cancel_dialog_order");
                        return false;
                    }
                }, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EventTracker.logAnalyticsEvent(context,"confirm_cancel_dialog_order");
                        sendDeleteOrder(context,order.getOrderId(),null);
                        return false;
                    }
                });
            }

        }
    };

    /**
     * Sends the order's current fields together with the new stop values, so the server receives
     * the whole order rather than only the changed fields. On success only EntrustUpdateEvent is
     * posted, with no toast, and errors are handled the same way as in sendDeleteOrder.
     */
    public void updateEntrustOrder(final BaseActivity activity, TradeEntrustOrder order, String stopProfile, String stopLoss,String deferred) {
        HashMap<String,String> params=new HashMap<String, String>();
        params.put("productId",""+order.getProductId());
        params.put("orderNumber",""+order.getOrderNumber());
        params.put("type",""+order.getType());
        params.put("stopProfit",stopProfile);
        params.put("stopLoss",stopLoss);
        params.put("deferred",deferred);
        params.put("isJuan",""+order.getIsJuan());
        params.put("price",order.getEntrustPrice());
        params.put("offset",order.getOffset());
        params.put("orderId",String.valueOf(order.getOrderId()));
        HttpClientHelper.postAsyncWithCallback(activity,"/app/whwp/exchange/entrust/update",params,null,new JsonCallback<CommonResponse<EntrustObj>>(EntrustObj.class) {
            @Override
            public void onError(String code, String errorMsg) {
                if (ApiErrorHandler.showWarningIfNeeded(activity, code, errorMsg)){
                    return;
                }
                DialogUtils.showToast(activity, errorMsg);
            }

            @Override
            public void onSuccess(CommonResponse<EntrustObj> result) {
                EntrustObj obj = result.getData();
                EventBus.getDefault().post(new EntrustUpdateEvent());

            }
        },true);
    }
    /**
     * Scans the nested product lists in order and returns the first product whose productId equals
     * the order's, or null if none matches. For example, with [[A(1), B(2)], [C(3)]] and an order
     * for product 3, it checks A and B and then returns C.
     */
    public TradeProduct findProduct(List<List<TradeProduct>> tradeProducts,TradeEntrustOrder tradeOrder)
    {
        for (int i = 0; i < tradeProducts.size(); i++) {
            for (int j = 0; j < tradeProducts.get(i).size(); j++) {
                TradeProduct product=tradeProducts.get(i).get(j);
                if (product.getProductId().equals(tradeOrder.getProductId())) {
                    return product;
                }
            }
        }
        return null;
    }
    @Override
    public View getGroupView(int groupPosition, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        GroupViewHolder viewHolder;
        if (convertView == null) {
            convertView=LayoutInflater.from(context).inflate(R.layout.item_trade_order_hold_group,parent,false);
            viewHolder=new GroupViewHolder();
            viewHolder.lineTitle=convertView.findViewById(R.id.line_title);
            viewHolder.productName = (TextView) convertView.findViewById(R.id.text_productname);
            viewHolder.labelSell = (TextView) convertView.findViewById(R.id.tv_label_sell);
            viewHolder.valueSell = (TextView) convertView.findViewById(R.id.tv_value_sell);
            viewHolder.labelBuy = (TextView) convertView.findViewById(R.id.tv_label_buy);
            viewHolder.valueBuy = (TextView) convertView.findViewById(R.id.tv_value_buy);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The group's first order stands for the whole group in the header. A missing buy or sell
        // price is replaced on that order with its real-time price, so the header never shows an
        // empty quote.
        final TradeOrder tradeOrder = groups.get(groupPosition).get(0);
        if (StringUtils.isEmpty(tradeOrder.getBuy())) {
            tradeOrder.setBuy(tradeOrder.getRealTimePrice());
        }
        if (StringUtils.isEmpty(tradeOrder.getSell())) {
            tradeOrder.setSell(tradeOrder.getRealTimePrice());
        }

        // The observable exists only for groups that setOrders has registered. Registering the
        // holder lets later quote updates reach it through refresh, and the direct refresh draws
        // the current values right away.
        OptionalObservable<TradeOrder> observable = observables.get(tradeOrder.getCodeTag());
        observable.register(viewHolder);
        viewHolder.refresh(tradeOrder);
        viewHolder.productName.setText(tradeOrder.getNameByCode(context));
        // The title line and the product name both open ProductActivity for this group's exchange
        // code and product code.
        viewHolder.lineTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductActivity.class);
                intent.putExtra("excode", tradeOrder.getExcode());
                intent.putExtra("code", tradeOrder.getCode());

                context.startActivity(intent);
            }
        });
        viewHolder.productName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductActivity.class);
                intent.putExtra("excode", tradeOrder.getExcode());
                intent.putExtra("code", tradeOrder.getCode());

                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        EntrustViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.entrust_item_trade_order, parent, false);
            holder = new EntrustViewHolder();

            holder.tempView = convertView.findViewById(R.id.tempView);
            holder.productLabel = convertView.findViewById(R.id.lable01);
            holder.typeHint = convertView.findViewById(R.id.tvpeHint);
            holder.typeBuy = (TextView) convertView.findViewById(R.id.tv_typeBuy);
            holder.lot = (TextView) convertView.findViewById(R.id.tv_lot);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.voucherIcon = (ImageView) convertView.findViewById(R.id.imgQuan);
            holder.copyIcon=(ImageView) convertView.findViewById(R.id.iv_copy);
            holder.entrustPrice = (TextView) convertView.findViewById(R.id.tv_makeMoney);
            holder.fee = (TextView) convertView.findViewById(R.id.tv_fee);
            holder.setLossView = convertView.findViewById(R.id.set_lossView);
            holder.setProfitView = convertView.findViewById(R.id.set_profitView);
            holder.stopProfit = (TextView) convertView.findViewById(R.id.tv_zhiying);
            holder.stopLoss = (TextView) convertView.findViewById(R.id.tv_zhisun);
            holder.realTimePrice = (TextView) convertView.findViewById(R.id.tv_priceHold);
            holder.validUntil=(TextView) convertView.findViewById(R.id.tv_validuntil);
            holder.principal = (TextView) convertView.findViewById(R.id.tv_point);
            holder.undoButton = (Button) convertView.findViewById(R.id.btn_undo);
            holder.submitButton = (Button) convertView.findViewById(R.id.btn_submit);

            convertView.setTag(holder);
        } else {
            holder = (EntrustViewHolder) convertView.getTag();
        }
        // Every child is cast to TradeEntrustOrder, so groups may only hold entrust orders.
        final TradeEntrustOrder order = (TradeEntrustOrder) groups.get(groupPosition).get(childPosition);
        // buyMoney is parsed as a double before it is normalized. If it is missing or not numeric,
        // the exception is printed and the principal text is not set for this row.
        try {
            holder.principal.setText(context.getResources().getString(R.string.s7_33, DecimalMath.normalizeDouble(Double.parseDouble(order.getBuyMoney()))));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (holder.tempView != null) {
            if (childPosition == 0) {
                holder.tempView.setVisibility(View.GONE);
            } else {
                holder.tempView.setVisibility(View.GONE);
            }
        }
        // Hidden first because rows are recycled, so a row that showed a voucher does not keep the
        // icon. An isJuan value of "1" shows it, and regVoucher == 1 picks the
        // registration-voucher image.
        holder.voucherIcon.setVisibility(View.GONE);
        if ("1".equals(order.getIsJuan())) {
            holder.voucherIcon.setVisibility(View.VISIBLE);
            if (order.getRegVoucher() == 1) {
                holder.voucherIcon.setImageResource(R.drawable.ic_reg_voucher);
            } else {
                holder.voucherIcon.setImageResource(R.drawable.icon_trade_quan);
            }
        }
        // copyId > 0 marks a copy order. isSelf == 1 picks the icon for the user's own published
        // copy, otherwise the copied icon is used.
        if(order.getCopyId()>0) {
            holder.copyIcon.setVisibility(View.VISIBLE);
            if(order.getIsSelf()==1)
            {
                holder.copyIcon.setImageResource(R.drawable.entrust_ic_pub_copy);
            }else
            {
                holder.copyIcon.setImageResource(R.drawable.entrust_ic_copy);
            }
        }else {
            holder.copyIcon.setVisibility(View.GONE);
        }
        holder.productLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductActivity.class);
                intent.putExtra("excode", order.getExcode());
                intent.putExtra("code", order.getCode());

                context.startActivity(intent);
            }
        });
        // A type of "2" gets the trade_up colors with typeHint unselected. Any other value,
        // including a missing type (mapped to ""), gets the trade_down colors with typeHint
        // selected.
        String type = StringUtils.orDefault(order.getType(), "");
        // The stop-profit values are calculated on the order before its stop-profit and stop-loss
        // strings are read for display.
        order.calcStopProfit();
        holder.stopProfit.setText(order.getStopProfitStr(context));
        holder.stopLoss.setText(order.getStopLossStr(context));
        holder.typeBuy.setText(order.getTypeName());
        if ("2".equals(type)) {
            holder.typeHint.setSelected(false);
            holder.typeBuy.setTextColor(context.getResources().getColor(R.color.trade_up));
            holder.lot.setTextColor(context.getResources().getColor(R.color.trade_up));

        } else {
            holder.typeHint.setSelected(true);
            holder.typeBuy.setTextColor(context.getResources().getColor(R.color.trade_down));
            holder.lot.setTextColor(context.getResources().getColor(R.color.trade_down));

        }
        // The lot text is the order number followed by the s8_8 string.
        String temp = context.getResources().getString(R.string.s8_8);
        String msg = order.getOrderNumber() + temp;
        String pWeight = StringUtils.orDefault(order.getWeight(), "");
        String pUnit = StringUtils.orDefault(order.getUnit(), "");
        String title = StringUtils.orDefault(order.getProductName(),"");
        holder.title.setText(StringUtils.orDefault(title, "") + " " + pWeight + pUnit);
        holder.lot.setText(msg);
        holder.realTimePrice.setText(StringUtils.orDefault(order.getRealTimePrice(), ""));
        // Shows the entrust price with its allowed offset, for example price 1800.5 with offset 2
        // gives "1800.5(±2)".
        holder.entrustPrice.setText(order.getEntrustPrice() + "(±" + order.getOffset() + ")");//委托价(±偏移量)
        holder.fee.setText(context.getResources().getString(R.string.s7_33,StringUtils.orDefault(order.getFee(), "")));
        holder.validUntil.setText(DateUtils.formatExpireTime(context, order.getExpireTime()));

        // The tags hand the order to the shared cancel and modify listeners, which read it back on
        // click.
        holder.undoButton.setTag(order);
        holder.submitButton.setTag(order);
        holder.undoButton.setOnClickListener(cancelClickListener);
        holder.submitButton.setOnClickListener(modifyClickListener);

        // One listener serves both the loss and profit views. showStopDialog tells them apart by
        // view id, but only to choose the analytics event.
        View.OnClickListener stopListener = (View v) -> showStopDialog(order, v);
        holder.setLossView.setOnClickListener(stopListener);
        holder.setProfitView.setOnClickListener(stopListener);
        return convertView;
    }

    /**
     * Quote updates matter here only while a modify dialog is loading its data. Otherwise they are
     * ignored.
     */
    public void onOptionalUpdate(Optional optional) {
        {
            if (pendingOrderUtil != null && pendingOrderUtil.isLoading()) {
                pendingOrderUtil.onInfoLoaded(optional);


            }
        }
    }


    /**
     * Replaces all groups and rebuilds the observables from each group's first order. A null
     * result leaves the adapter empty. addAll stores the caller's inner lists themselves, so
     * removeChild later changes those same lists.
     */
    public void setOrders(List<List<TradeOrder>> result) {
        groups.clear();
        observables.clear();
        if (result != null) {
            groups.addAll(result);
            for (int i = 0; i < result.size(); i++) {
                OptionalObservable<TradeOrder> observable = new OptionalObservable<TradeOrder>();
                TradeOrder tradeOrder = result.get(i).get(0);
                observable.set(tradeOrder);
                observables.put(tradeOrder.getCodeTag(), observable);
            }

        }
        notifyDataSetChanged();
    }

    /**
     * Returns null when no group has the given code tag.
     */
    public OptionalObservable<TradeOrder> getObservable(String codeTag) {
        return observables.get(codeTag);
    }

    public List<TradeOrder> getGroupOrders(int groupPosition) {
        return groups.get(groupPosition);
    }


    /**
     * Header holder that also acts as an observer, so the quote it shows can be redrawn whenever
     * its group's observable changes.
     */
    private class GroupViewHolder extends OptionalObservable.Observer<TradeOrder> {
        View lineTitle;

        TextView productName;
        TextView labelSell;
        TextView valueSell;
        TextView labelBuy;
        TextView valueBuy;

        @Override
        public void refresh(TradeOrder value) {
            Context context = productName.getContext();
            valueSell.setText(value.getSell());
            valueBuy.setText(value.getBuy());
            if (Double.parseDouble(value.getMargin()) > 0) {
                labelSell.setTextColor(context.getResources().getColor(R.color.color_opt_gt));
                valueSell.setTextColor(context.getResources().getColor(R.color.color_opt_gt));
                labelBuy.setTextColor(context.getResources().getColor(R.color.color_opt_gt));
                valueBuy.setTextColor(context.getResources().getColor(R.color.color_opt_gt));
            } else if (Double.parseDouble(value.getMargin()) < 0) {
                labelSell.setTextColor(context.getResources().getColor(R.color.color_opt_lt));
                valueSell.setTextColor(context.getResources().getColor(R.color.color_opt_lt));
                labelBuy.setTextColor(context.getResources().getColor(R.color.color_opt_lt));
                valueBuy.setTextColor(context.getResources().getColor(R.color.color_opt_lt));
            } else {
                labelSell.setTextColor(context.getResources().getColor(R.color.color_opt_eq));
                valueSell.setTextColor(context.getResources().getColor(R.color.color_opt_eq));
                labelBuy.setTextColor(context.getResources().getColor(R.color.color_opt_eq));
                valueBuy.setTextColor(context.getResources().getColor(R.color.color_opt_eq));
            }
        }


    }


    /**
     * Holds the child row views so a recycled row is not searched again with findViewById.
     */
    private class EntrustViewHolder {


        View tempView;
        View productLabel;
        View typeHint;
        TextView typeBuy;
        TextView lot;
        TextView title;
        ImageView voucherIcon;
        ImageView copyIcon;
        TextView entrustPrice;
        TextView fee;
        View setLossView;
        View setProfitView;
        TextView stopProfit;
        TextView stopLoss;
        TextView realTimePrice;
        TextView validUntil;
        TextView principal; //本金
        Button undoButton;
        Button submitButton;

    }


    /**
     * Removes one order and drops its group once the group is empty, which shifts the positions of
     * later groups. The observables map is not changed here.
     */
    public void removeChild(TradeOrder order, int groupPosition, int childPosition) {
        groups.get(groupPosition).remove(childPosition);
        if (groups.get(groupPosition).size() == 0) {
            groups.remove(groupPosition);
        }
        notifyDataSetChanged();
    }

    /**
     * Logs SL_order when the loss view was tapped and TP_order otherwise, then opens the dialog
     * filled from this order. Its three confirmed strings are passed on in order as stop-profit,
     * stop-loss and deferred.
     */
    private void showStopDialog(TradeEntrustOrder entrustOrder, View view) {
        if (view.getId() == R.id.set_lossView) {
            EventTracker.logAnalyticsEvent(view.getContext(), "SL_order");
        } else {
            EventTracker.logAnalyticsEvent(view.getContext(), "TP_order");
        }
        StopProfitLossDialog stopProfitLossDialog = new StopProfitLossDialog(InputFieldHelper.getBaseActivityFromView(view), entrustOrder);
        stopProfitLossDialog.showOrder(entrustOrder);
        EntrustOrderAdapter this_ = this;
        stopProfitLossDialog.setConfirmListener((String s1, String s2, String s3) -> {
            this_.submitModify(view, entrustOrder, s1, s2, s3);
        });
    }

    /**
     * Finds the activity from the tapped view so the update request is tied to the screen that
     * opened the dialog.
     */
    private void submitModify(View v, TradeEntrustOrder order, String stopProfile, String stopLoss,String deferred) {
        updateEntrustOrder(InputFieldHelper.getBaseActivityFromView(v), order, stopProfile, stopLoss,deferred);
    }
}
