/*
 * Lists recharge records, one row each, with a fixed title, the record's status text, its creation
 * time shown both raw and formatted, and the amount. addItems edits the same list the base
 * ArrayAdapter reads, and getView reads from it by position.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeRechargeHistory;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.ViewFinder;

import java.util.List;

public class RechargeHistoryAdapter extends ArrayAdapter<TradeRechargeHistory> {

    Context context;

    List<TradeRechargeHistory> records;

    public RechargeHistoryAdapter(Context context, int resource, List<TradeRechargeHistory> objects) {
        super(context, resource, objects);
        this.context = context;
        this.records = objects;
    }

    /**
     * Null or empty input is a no-op, including the clear, so no redraw happens.
     */
    public void addItems(List<TradeRechargeHistory> items, boolean clear) {
        if (items != null && items.size() != 0) {
            if (clear) {
                this.records.clear();
            }
            this.records.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_trade_mingxi, null);
        }
        TextView tv_labletime = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_labletime);
        TextView tv_title = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_title);
        TextView tv_time = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_time);
        TextView tv_makeMoney = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_makeMoney);
        TextView tv_market = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_market);

        TradeRechargeHistory record = records.get(position);
        // The label shows createTime as received, while tv_time shows it passed through
        // DateUtils.formatCreateTime.
        tv_labletime.setText(record.getCreateTime());
        tv_title.setText(R.string.s8_4);

        tv_market.setText(record.getStatus());

        tv_time.setText(DateUtils.formatCreateTime(record.getCreateTime()));
        // Every recharge amount uses the same up colour; trailing zeros are stripped before the
        // amount is inserted into the s6_42 format string.
        tv_makeMoney.setTextColor(context.getResources().getColor(R.color.trade_up));
        tv_makeMoney.setText(getContext().getString(R.string.s6_42, DecimalMath.stripTrailingZeros(record.getAmount())));


        return convertView;
    }
}
