package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeDetail;
import com.brilaria.eight.tools.DateUtils;

import java.util.List;

/**
 * Rows of the account's money details (type, amount, time and description of each movement),
 * laid out like the funds history rows.
 */
public class DetailListAdapter extends ArrayAdapter<TradeDetail> {

    public DetailListAdapter(@NonNull Context context, int resource, @NonNull List<TradeDetail> objects) {
        super(context, resource, objects);
    }

    /**
     * Adds the records at the end, or in place of the rows shown when replace is true.
     */
    public void addData(List<TradeDetail> items, boolean replace) {
        setNotifyOnChange(false);
        if (replace) {
            clear();
        }
        if (items != null) {
            addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_funds_history, parent, false);
        }
        TradeDetail detail = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_typefund)).setText(detail.getType());
        ((TextView) convertView.findViewById(R.id.tv_amount)).setText(detail.getAmount());
        ((TextView) convertView.findViewById(R.id.tv_fund_time)).setText(DateUtils.formatDateTime(getContext(), detail.getCreateTime()));
        ((TextView) convertView.findViewById(R.id.tv_fundstate)).setText(detail.getContent());
        return convertView;
    }
}
