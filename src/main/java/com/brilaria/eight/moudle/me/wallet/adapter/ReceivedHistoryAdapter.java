/*
 * Renders received wallet records as list rows, one record per row. A fragment adds each loaded
 * page through addItems, and getView fills the row for a position. The record's numeric status
 * picks the amount color and the availability line. items is the same list passed to the
 * constructor and handed to the superclass, so addItems changes the data behind the list before it
 * notifies it.
 */
package com.brilaria.eight.moudle.me.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wallet.ReceivedRecord;
import com.rynat.xtrend.R;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.ViewFinder;

import java.util.List;

public class ReceivedHistoryAdapter extends ArrayAdapter<ReceivedRecord> {
    Context context;
    List<ReceivedRecord> items;

    public ReceivedHistoryAdapter(@NonNull Context context, int resource, @NonNull List<ReceivedRecord> objects) {
        super(context, resource, objects);
        this.context = context;
        this.items = objects;
    }

    /**
     * A null or empty page is ignored, so a refresh that returns nothing keeps the old rows.
     * Otherwise toRefresh clears first: page 1 with true replaces all rows, and page 2 with false
     * appends after them.
     */
    public void addItems(List<ReceivedRecord> newItems, boolean toRefresh) {
        if (newItems == null || newItems.size() == 0) return;
        if (toRefresh) items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view;
        // A recycled row is rebound in place. A new row is inflated without a parent because the
        // ListView attaches it.
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_wallet_receivedhis, null);
        } else {
            view = convertView;
        }
        TextView typeView = (TextView) ViewFinder.findCachedView(view, R.id.text_wallet_type);
        TextView totalView = (TextView) ViewFinder.findCachedView(view, R.id.text_wallet_total);
        TextView availTimeView = (TextView) ViewFinder.findCachedView(view, R.id.text_wallet_availtime);
        TextView availbleView = (TextView) ViewFinder.findCachedView(view, R.id.text_wallet_availble);
        ReceivedRecord record = items.get(position);
        typeView.setText(record.getTypeName());
        // The total is always shown with a leading plus, formatted through the s6_42 string
        // resource.
        totalView.setText("+" + context.getString(R.string.s6_42, record.getTotalAmount()));
        // Statuses 1 and 2 show the total in green, and every other status uses the default text
        // color.
        if (record.getStatus() == 1 || record.getStatus() == 2) {
            totalView.setTextColor(context.getResources().getColor(R.color.app_main_green));
        } else {
            totalView.setTextColor(context.getResources().getColor(R.color.app_text_color));

        }
        // The validity period is the formatted start time and end time joined by a dash.
        availTimeView.setText(DateUtils.formatDate(context, record.getStartTime()) + "-" + DateUtils.formatDate(context, record.getEndTime()));
        // Only statuses 1, 2 and 3 set the availability line. For any other status, a recycled row
        // keeps the text and color left by the record it showed before.
        if (record.getStatus() == 1) {
            // Status 1 shows a fixed label followed by the remaining available amount, formatted
            // like the total.
            availbleView.setText(context.getString(R.string.s8_87) + context.getString(R.string.s6_42, record.getAvailableAmount()));
            availbleView.setTextColor(context.getResources().getColor(R.color.app_common_content_v3));
        } else if (record.getStatus() == 2) {
            availbleView.setText(context.getString(R.string.s9_24));
            availbleView.setTextColor(context.getResources().getColor(R.color.app_main_black));
        } else if (record.getStatus() == 3) {
            // Status 3 places the record's status info into the s9_25 format.
            availbleView.setText(context.getString(R.string.s9_25, record.getStatusInfo()));
            availbleView.setTextColor(context.getResources().getColor(R.color.color_AEB9DB));
        }
        return view;
    }

}
