/*
 * Lists closed trade orders with product name, close time, profit, direction and weight. The items
 * list is the same object given to ArrayAdapter, so addOrders changes what the adapter shows and
 * then notifies. getView inflates a row only when no convertView is handed in, then fills it from
 * the order at that position.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;

import java.util.List;

/**
 * 交易记录
 */
public class TradeOrderAdapter extends ArrayAdapter<TradeOrder> {

    Context context;
    List<TradeOrder> items;

    public TradeOrderAdapter(Context context, int textViewResourceId, List<TradeOrder> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        // Shares the list with the superclass, so changes made through items show up in the
        // ArrayAdapter's count and items.
        this.items = objects;
    }

    /**
     * A null or empty list does nothing even when isClearBeforeAdd is true, so passing an empty
     * page never clears the rows.
     */
    public void addOrders(List<TradeOrder> orders, boolean isClearBeforeAdd) {
        if (orders == null || orders.size() == 0) {
            return;
        }

        if (isClearBeforeAdd) {
            items.clear();
        }

        items.addAll(orders);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_rank_profit_order, null);
        }


        View typeHint = ViewFinder.findCachedView(convertView, R.id.typeHint);
        TextView tv_typeBuy = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_typeBuy);
        TextView tv_labletime = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_labletime);
        TextView tv_title = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_title);
        TextView tv_time = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_time);
        TextView tv_makeMoney = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_makeMoney);
        TextView tv_weight = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_weight);

        TradeOrder model = items.get(i);
        tv_title.setText(StringUtils.orDefault(model.getProductName(), ""));
        // 时间
        tv_time.setText(DateUtils.formatTime(context, model.getCloseTime()));

        double profitLoss;
        try {
            // Commas are removed before parsing: "1,234.50" becomes 1234.5. A null or unparsable
            // value becomes 0.
            profitLoss = Double.parseDouble(model.getProfitLoss().replace(",", ""));
        } catch (Exception e) {
            e.printStackTrace();
            profitLoss = 0;
        }

        // 盈利
        tv_makeMoney.setText(context.getResources().getString(R.string.s6_42, profitLoss));

        // The profit text always uses trade_up. Only the type bar and label switch to trade_down,
        // and only for type "1".
        int color = context.getResources().getColor(R.color.trade_up);
        tv_makeMoney.setTextColor(color);

        if ("1".equals(model.getType())) {
            color = context.getResources().getColor(R.color.trade_down);
        }

        typeHint.setBackgroundColor(color);
        tv_typeBuy.setTextColor(color);
        tv_typeBuy.setText(model.getTypeName());

        //重量
        tv_weight.setText(model.getWeight() + "\t" + model.getUnit() + "/" + context.getResources().getString(R.string.s3_20));
        return convertView;
    }

}
