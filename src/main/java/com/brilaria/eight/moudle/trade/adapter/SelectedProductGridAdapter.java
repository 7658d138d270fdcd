package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeProduct;

import java.util.Collections;
import java.util.List;

/**
 * Grid of the products the user picked (product_more_selected_item), over the caller's own list.
 * In edit mode the cells after the fixed position show a remove mark. A cell just added can stay
 * hidden while it is animated in, and a cell being moved out stays until
 * {@link #removePendingItem()}.
 */
public class SelectedProductGridAdapter extends ProductGroupGridAdapter {

    private int fixedPosition = -1;

    private boolean dragging;

    private boolean addedItemVisible = true;

    public SelectedProductGridAdapter(Context context, List<List<TradeProduct>> products) {
        super(context, products);
    }

    public void setFixedPosition(int fixedPosition) {
        this.fixedPosition = fixedPosition;
    }

    public int getFixedPosition() {
        return fixedPosition;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    /**
     * Whether the last cell (the one just added) is shown.
     */
    public void setAddedItemVisible(boolean visible) {
        this.addedItemVisible = visible;
    }

    public void addItem(List<TradeProduct> product) {
        products.add(product);
        notifyDataSetChanged();
    }

    public void swapItems(int from, int to) {
        if (from < 0 || to < 0 || from >= products.size() || to >= products.size()) {
            return;
        }
        // Moving one cell over several shifts the cells in between.
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(products, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(products, i, i - 1);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = nameCell(R.layout.product_more_selected_item, position, convertView, parent);
        View deleteIcon = convertView.findViewById(R.id.icon_del);
        deleteIcon.setVisibility(editMode && !dragging && position > fixedPosition ? View.VISIBLE : View.GONE);
        boolean hidden = position == removePosition
                || (!addedItemVisible && position == products.size() - 1);
        convertView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        return convertView;
    }
}
