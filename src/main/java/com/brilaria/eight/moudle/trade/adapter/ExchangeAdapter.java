/*
 * Supplies one row per Exchange for a list using the item_pop_trade layout, showing only the
 * exchange name in its single text view.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.Exchange;
import com.brilaria.eight.tools.ViewFinder;

import java.util.List;

public class ExchangeAdapter extends ArrayAdapter<Exchange> {

    Context context;

    List<Exchange> exchanges;

    public ExchangeAdapter(Context context, int resource, List<Exchange> objects) {
        super(context, resource, objects);
        this.context = context;
        this.exchanges = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated once and then recycled; the name is rewritten on every call so a
        // reused row never shows the previous exchange.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pop_trade, null);
        }
        TextView btnContent = (TextView) ViewFinder.findCachedView(convertView, R.id.btnContent);

        Exchange ex = exchanges.get(position);

        btnContent.setText(ex.getExchangeName());

        return convertView;
    }
}
