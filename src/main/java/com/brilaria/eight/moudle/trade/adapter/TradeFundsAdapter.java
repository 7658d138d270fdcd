/*
 * An ArrayAdapter that stores TradeFundData records as plain Objects. addItems batches a clear and
 * an append with automatic notification turned off, then notifies once. getView reuses or inflates
 * a row and fills four text views from the record at that position, with colours taken from the
 * record and the time formatted by DateUtils.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeFundData;
import com.brilaria.eight.tools.DateUtils;

import java.util.List;

/**
 * Rows of the funds history (item_funds_history): type, amount, time and status of each deposit
 * or withdrawal.
 */
public class TradeFundsAdapter extends ArrayAdapter<Object> {

    public TradeFundsAdapter(@NonNull Context context, int resource, @NonNull List<Object> objects) {
        super(context, resource, objects);
    }

    /**
     * Adds the records at the end, or in place of the rows shown when replace is true.
     */
    public void addItems(List<TradeFundData> items, boolean replace) {
        // With auto-notify off, clear and addAll do not each refresh the list; the
        // notifyDataSetChanged call at the end refreshes once and turns auto-notify back on.
        setNotifyOnChange(false);
        if (replace) {
            clear();
        }
        // A null list with replace true leaves the adapter empty; with replace false nothing
        // changes, but observers are still notified.
        if (items != null) {
            addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The row is inflated against the parent but not attached, so it gets the parent's layout
        // params. Every field is set on each call, so a recycled row shows no stale values.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_funds_history, parent, false);
        }
        // Each element must be a TradeFundData; the adapter's Object type lets other objects in
        // through the constructor or add, and they would fail this cast.
        TradeFundData data = (TradeFundData) getItem(position);
        TextView typeView = convertView.findViewById(R.id.tv_typefund);
        TextView amountView = convertView.findViewById(R.id.tv_amount);
        TextView timeView = convertView.findViewById(R.id.tv_fund_time);
        TextView stateView = convertView.findViewById(R.id.tv_fundstate);
        Context context = getContext();
        typeView.setText(data.getTypeStr());
        typeView.setTextColor(data.getTypeColor(context));
        amountView.setText(data.getAmount());
        timeView.setText(DateUtils.formatDateTime(context, data.getCreateTime()));
        stateView.setText(data.getStatusStr());
        stateView.setTextColor(data.getStatusColor(context));
        return convertView;
    }
}
