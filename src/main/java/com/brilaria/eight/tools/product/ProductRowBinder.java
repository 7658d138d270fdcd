/*
 * Shows product quotes in a grid of row views, three products per row, and flashes a product's
 * background when its sell price moves. The constructor binds the three column slots of every row
 * to successive keys from the comma-separated list, row by row, and hides slots with no key.
 * updateRow finds the cell for a quote by its type|treaty key and writes the title, sell price,
 * margin and change text in a color chosen by the sign of the rate. It then compares the sell
 * price with the value kept in lastValues.
 */
package com.brilaria.eight.tools.product;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.NumberFormatUtils;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;
import java.util.List;

public class ProductRowBinder {
    List<View> rowViews; // 行View的数组
    BaseActivity activity;
    /**
     * Last sell price per key, used by flashOnChange. A value is written only when one is already
     * stored, so a key flashes only after an entry for it has been supplied, for example through
     * setLastValues.
     */
    private HashMap<String, Double> lastValues = new HashMap();

    /**
     * Only slots that received a key are in this map; hidden slots are not.
     */
    public HashMap<String, ProductRowCell> rowCells; // TYPE|TREATY -> View 的对应关系


    public ProductRowBinder(List<View> rowViews, BaseActivity activity, String keys) {
        this.rowViews = rowViews;
        this.activity = activity;
        rowCells = new HashMap<>();

        buildRowCells(keys);
    }

    /**
     * Compares newPrice with the stored price for key. A rise plays the red frame animation and a
     * fall the green one, and either case stores the new price. With 1.25 stored, a new 1.30 plays
     * red and stores 1.30; a later 1.20 then plays green. An equal price, or a key with no stored
     * value, changes nothing.
     */
    private void flashOnChange(View v, String key, Double newPrice) {
        Double oldData = lastValues.get(key);
        if (oldData == null) {
            // do nothing
            ;
        } else if (newPrice > oldData) {
            v.setBackgroundResource(R.drawable.home_animat_red);
            try {
                AnimationDrawable frameAnimation = (AnimationDrawable) v.getBackground();
                // AnimationDrawable.start has no effect while the animation is running, so
                // stopping first restarts it from the first frame on each change. A background
                // that is not an AnimationDrawable fails the cast, and that exception is caught.
                frameAnimation.stop();
                frameAnimation.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastValues.put(key, newPrice);
        } else if (newPrice < oldData) {
            v.setBackgroundResource(R.drawable.home_animat_green);
            try {
                AnimationDrawable frameAnimation = (AnimationDrawable) v.getBackground();
                frameAnimation.stop();
                frameAnimation.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            lastValues.put(key, newPrice);
        }
    }

    /**
     * Returns the live map rather than a copy, so changes made through it affect later flashes.
     */
    public HashMap<String, Double> getLastValues() {
        return lastValues;
    }

    /**
     * Slot k = i * 3 + col takes keyArray[k]. With keys "A|1,B|2,C|3,D|4" and two rows, row 0
     * holds A|1, B|2 and C|3, row 1 column 0 holds D|4, and slots k = 4 and 5 are hidden. Keys
     * beyond rows * 3 get no cell. The three branches differ only in the view ids they look up.
     */
    void buildRowCells(String keys) {
        String[] keyArray = keys.split(",");
        for (int i = 0; i < rowViews.size(); i++) {
            View rowView = rowViews.get(i);
            for (int col = 0; col < 3; col++) { // 每行3列
                int k = i * 3 + col;
                ProductRowCell cell;
                if (col == 0) {
                    cell = new ProductRowCell();
                    cell.rowLayout = (RelativeLayout) rowView.findViewById(R.id.rl_product_1);
                    cell.nameView = (TextView) rowView.findViewById(R.id.tv_product_1);
                    cell.openView = (TextView) rowView.findViewById(R.id.tv_pro_open_1);
                    cell.rateView = (TextView) rowView.findViewById(R.id.tv_pro_rate_1);
                    cell.rateChangeView = (TextView) rowView.findViewById(R.id.tv_pro_ratechange_1);
                    if (k < keyArray.length) {
                        rowCells.put(keyArray[k], cell);
                    } else {
                        // INVISIBLE rather than GONE keeps the empty slot's space in the layout.
                        cell.rowLayout.setVisibility(View.INVISIBLE);
                    }
                } else if (col == 1) {
                    cell = new ProductRowCell();
                    cell.rowLayout = (RelativeLayout) rowView.findViewById(R.id.rl_product_2);
                    cell.nameView = (TextView) rowView.findViewById(R.id.tv_product_2);
                    cell.openView = (TextView) rowView.findViewById(R.id.tv_pro_open_2);
                    cell.rateView = (TextView) rowView.findViewById(R.id.tv_pro_rate_2);
                    cell.rateChangeView = (TextView) rowView.findViewById(R.id.tv_pro_ratechange_2);
                    if (k < keyArray.length) {
                        rowCells.put(keyArray[k], cell);
                    } else {
                        cell.rowLayout.setVisibility(View.INVISIBLE);
                    }
                } else if (col == 2) {
                    cell = new ProductRowCell();
                    cell.rowLayout = (RelativeLayout) rowView.findViewById(R.id.rl_product_3);
                    cell.nameView = (TextView) rowView.findViewById(R.id.tv_product_3);
                    cell.openView = (TextView) rowView.findViewById(R.id.tv_pro_open_3);
                    cell.rateView = (TextView) rowView.findViewById(R.id.tv_pro_rate_3);
                    cell.rateChangeView = (TextView) rowView.findViewById(R.id.tv_pro_ratechange_3);
                    if (k < keyArray.length) {
                        rowCells.put(keyArray[k], cell);
                    } else {
                        cell.rowLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Replaces the map by reference, so entries that flashOnChange writes go into the caller's
     * map.
     */
    public void setLastValues(HashMap<String, Double> lastValues) {
        this.lastValues = lastValues;
    }

    public void updateRow(Optional data) {
        if (data == null) {
            return;
        }
        if (rowCells == null) {
            return;
        }
        // Uses the same type|treaty form as the keys passed to the constructor, for example "A|1".
        String key = data.getType() + "|" + data.getTreaty();
        ProductRowCell cell = rowCells.get(key);
        if (cell == null) {
            return;
        }
        if (cell.nameView != null) {
            String goodsname = data.getTitle();
            // An empty title leaves whatever name the view showed before.
            if (!StringUtils.isEmpty(goodsname)) {
                cell.nameView.setText(goodsname);
            }
        }

        if (cell.openView != null) {
            cell.openView.setText(data.getSellone());
        }

        if (cell.rateView != null) {
            double rateValue = 0;
            double rateChange = 0;
            rateValue = data.getRate();
            rateChange = data.getRateChange();

            String price = DecimalMath.stripTrailingZeros(NumberFormatUtils.format(rateValue));
            String changePercent = NumberFormatUtils.format(rateChange) + "%";
            // The color starts as the below-zero color and is replaced for a positive or zero
            // rate, giving three cases by the sign of the rate.
            int color = activity.getResources().getColor(R.color.color_opt_lt);
            if (rateValue > 0) {
                color = activity.getResources().getColor(R.color.color_opt_gt);
            }
            if (rateValue == 0) {
                color = activity.getResources().getColor(R.color.color_opt_eq);
            }
            // The margin and change texts come preformatted from the quote; only their color is
            // computed here.
            if (cell.rateView != null) {
                cell.rateView.setText(data.getShowMargin());
                cell.rateView.setTextColor(color);
            }
            if (cell.openView != null) {
                cell.openView.setTextColor(color);
            }
            if (cell.rateChangeView != null) {
                cell.rateChangeView.setText(data.getShowMp());
                cell.rateChangeView.setTextColor(color);
            }
        }
        // 数值变化的时候闪烁，用Map存放上次数据
        try {
            // Runs after the text updates, even when rateView is absent; the whole slot layout
            // flashes, not a single text view.
            flashOnChange(cell.rowLayout, data.getType() + "|" + data.getTreaty(),
                    Double.parseDouble(data.getSellone()));
        } catch (NumberFormatException e) {
            // A sell price that is not a plain number has nothing to compare, so no flash.
        }
    }

    /**
     * Views of one grid slot; buildRowCells sets only the views and never sets key or data.
     */
    public class ProductRowCell {
        public RelativeLayout rowLayout = null;
        public TextView nameView, openView, rateView, rateChangeView; // 该行的各列
        public String key;
        public Optional data;
    }
}
