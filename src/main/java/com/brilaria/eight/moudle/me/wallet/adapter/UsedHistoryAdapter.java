/*
 * Renders used wallet records as list rows, one record per row. A fragment adds each loaded page
 * through addItems. getView fills a row with the product and trade line, the amount used (with a
 * minus sign), the time it was used, and a floating profit/loss value whose text and color depend
 * on that value.
 */
package com.brilaria.eight.moudle.me.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wallet.UsedRecord;
import com.rynat.xtrend.R;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;

import java.util.List;

public class UsedHistoryAdapter extends ArrayAdapter<UsedRecord> {
    Context context;
    List<UsedRecord> items;

    public UsedHistoryAdapter(@NonNull Context context, int resource, @NonNull List<UsedRecord> objects) {
        super(context, resource, objects);
        this.context = context;
        this.items = objects;
    }

    /**
     * A null or empty page is ignored, so existing rows stay. When toRefresh is true the list is
     * cleared before the new page is appended.
     */
    public void addItems(List<UsedRecord> newItems, boolean toRefresh) {
        if (newItems == null || newItems.size() == 0) return;
        if (toRefresh) items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_wallet_usedhis, null);
        } else {
            view = convertView;
        }
        TextView tradeProView = (TextView) ViewFinder.findCachedView(view, R.id.text_wallet_tradepro);
        TextView usedCountView = (TextView) ViewFinder.findCachedView(view, R.id.text_wallet_usedcount);
        TextView usedDateView = (TextView) ViewFinder.findCachedView(view, R.id.text_wallet_useddate);
        TextView floatPLView = (TextView) ViewFinder.findCachedView(view, R.id.text_wallet_floatpl);
        UsedRecord record = items.get(position);
        // Builds the title as product name, trade type, then the trade detail in parentheses, for
        // example "ABC Buy (x2)".
        tradeProView.setText(record.getProductName() + " " + record.getTradeType() + " (" + record.getTradeDetail() + ")");
        // The used amount is shown with a leading minus, formatted through s6_42.
        usedCountView.setText("-" + context.getString(R.string.s6_42, record.getUsedAmount()));
        usedDateView.setText(DateUtils.formatDateTime(context, record.getUsedTime()));

        // A literal "-" is shown unchanged in the color_FF4164 color. Any other value is read as a
        // number, so it must parse as a double. An empty value falls back to "0" through
        // defaultIfEmpty.
        if ("-".equals(record.getFloatProfitLoss())) {
            floatPLView.setText(record.getFloatProfitLoss());
            floatPLView.setTextColor(context.getResources().getColor(R.color.color_FF4164));
        } else {
            // Zero or negative values are all displayed as a plain 0 in the default color, for
            // example "-3.5" shows 0. Positive values keep their own text with a plus, so "12.4"
            // shows "+" and the formatted 12.4.
            if (Double.parseDouble(StringUtils.defaultIfEmpty(record.getFloatProfitLoss(), "0")) <= 0) {
                floatPLView.setText(context.getString(R.string.s6_42, "0"));
                floatPLView.setTextColor(context.getResources().getColor(R.color.app_text_color));
            } else {
                floatPLView.setText("+" + context.getString(R.string.s6_42, record.getFloatProfitLoss()));
                floatPLView.setTextColor(context.getResources().getColor(R.color.color_opt_gt));
            }
        }
        return view;
    }

}
