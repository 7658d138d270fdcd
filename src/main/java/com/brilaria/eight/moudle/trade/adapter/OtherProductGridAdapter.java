package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the products not picked yet (product_more_other_item), over the caller's own list. A
 * cell just inserted into the list can stay hidden while it is animated in, and a cell being moved
 * out stays until {@link #removePendingItem()}.
 */
public class OtherProductGridAdapter extends BaseAdapter {

    private final Context context;

    private final List<List<TradeProduct>> products;

    private boolean editMode;

    private boolean insertedItemVisible = true;

    /** The groups in the list when the inserted cell was hidden; any other group is the new one. */
    private final List<List<TradeProduct>> knownProducts = new ArrayList<>();

    private int removePosition = -1;

    public OtherProductGridAdapter(Context context, List<List<TradeProduct>> products) {
        this.context = context;
        this.products = products;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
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

    public void setRemovePosition(int position) {
        this.removePosition = position;
        notifyDataSetChanged();
    }

    public void removePendingItem() {
        if (removePosition >= 0 && removePosition < products.size()) {
            products.remove(removePosition);
        }
        removePosition = -1;
        notifyDataSetChanged();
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
    public int getCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.product_more_other_item, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.text_item);
        List<TradeProduct> group = products.get(position);
        textView.setText(group.isEmpty() ? "" : group.get(0).getName());
        textView.setSelected(editMode);
        boolean hidden = position == removePosition || (!insertedItemVisible && !isKnown(group));
        convertView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }
}
