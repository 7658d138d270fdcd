package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the products not picked yet (product_more_other_item), over the caller's own list. A
 * cell just inserted into the list can stay hidden while it is animated in, and a cell being moved
 * out stays until {@link #removePendingItem()}.
 */
public class OtherProductGridAdapter extends ProductGroupGridAdapter {

    private boolean insertedItemVisible = true;

    /** The groups in the list when the inserted cell was hidden; any other group is the new one. */
    private final List<List<TradeProduct>> knownProducts = new ArrayList<>();

    public OtherProductGridAdapter(Context context, List<List<TradeProduct>> products) {
        super(context, products);
    }

    /**
     * Hides (false) the group inserted next, until called again with true.
     */
    public void setInsertedItemVisible(boolean visible) {
        this.insertedItemVisible = visible;
        knownProducts.clear();
        if (!visible && products != null) {
            knownProducts.addAll(products);
        }
    }

    private boolean isKnown(List<TradeProduct> group) {
        for (List<TradeProduct> known : knownProducts) {
            if (known == group) {
                return true;
            }
        }
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = nameCell(R.layout.product_more_other_item, position, convertView, parent);
        convertView.findViewById(R.id.text_item).setSelected(editMode);
        List<TradeProduct> group = products.get(position);
        boolean hidden = position == removePosition || (!insertedItemVisible && !isKnown(group));
        convertView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }
}
