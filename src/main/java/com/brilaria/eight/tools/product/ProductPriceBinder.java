/*
 * Keeps buy and sell price views for a set of products keyed by type and treaty, and refreshes
 * them when a quote arrives. The constructor creates one empty cell per comma-separated key. The
 * caller must attach views to each cell in cells before updateCell can show anything.
 */
package com.brilaria.eight.tools.product;

import android.view.View;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;
import java.util.List;

public class ProductPriceBinder {
    List<Optional> optionals;
    String keys;
    public HashMap<String, ProductPriceCell> cells; // TYPE|TREATY -> View 的对应关系

    BaseActivity activity;

    public ProductPriceBinder(BaseActivity activity, String keys) {
        this.activity = activity;
        this.keys = keys;
        cells = new HashMap<>();
        buildCells();
    }

    /**
     * Keys are not trimmed, so "A|1, B|2" yields "A|1" and " B|2", and the second key never
     * matches a quote. A repeated key keeps only its last cell.
     */
    void buildCells() {
        if (StringUtils.isEmpty(keys)) {
            return;
        }
        String[] keyArray = keys.split(",");
        for (int i = 0; i < keyArray.length; i++) {
            ProductPriceCell cell = new ProductPriceCell();
            cell.key = keyArray[i];
            cells.put(cell.key, cell);
        }
    }

    public void setOptionals(List<Optional> optionals) {
        this.optionals = optionals;
    }

    public void updateCell(Optional data) {
        if (data == null) {
            return;
        }
        if (cells == null) {
            return;
        }
        // Builds the lookup key in the same type|treaty form used in keys; for example, type A and
        // treaty 1 give "A|1".
        String key = data.getType() + "|" + data.getTreaty();
        ProductPriceCell cell = cells.get(key);
        if (cell == null) {
            return;
        }
        if (cell.sellView == null) {
            return;
        }
        cell.data = data;
        double rateValue = data.getRate();
        // The color follows the sign of the rate: above zero, exactly zero or below zero.
        int color;
        if (rateValue > 0) {
            color = activity.getResources().getColor(R.color.color_opt_gt);
        } else if (rateValue == 0) {
            color = activity.getResources().getColor(R.color.color_opt_eq);
        } else {
            color = activity.getResources().getColor(R.color.color_opt_lt);
        }
        cell.sellView.setTextColor(color);
        cell.buyView.setTextColor(color);

        cell.sellView.setText(data.getSellone());
        cell.buyView.setText(data.getBuyone());
    }

    /**
     * key is set by buildCells; the views start null, and data is set on each matched update.
     */
    public class ProductPriceCell {
        public View rowView;
        public TextView nameView, openView, rateView;
        public TextView sellView, buyView; // 卖价、买价
        public String key;
        public Optional data;
    }
}
