package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeProduct;

import java.util.List;

/**
 * The common part of the product grids of the product picker: the caller's list of product
 * groups, each cell named after the group's first product; edit mode; and a cell being moved out
 * that stays until {@link #removePendingItem()}.
 */
abstract class ProductGroupGridAdapter extends BaseAdapter {

    final Context context;

    final List<List<TradeProduct>> products;

    boolean editMode;

    int removePosition = -1;

    ProductGroupGridAdapter(Context context, List<List<TradeProduct>> products) {
        this.context = context;
        this.products = products;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * The cell that leaves once its move is done.
     */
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

    /**
     * The cell of a position, from the layout, with its text_item named after the group.
     */
    View nameCell(int layoutId, int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.text_item);
        List<TradeProduct> group = products.get(position);
        textView.setText(group.isEmpty() ? "" : group.get(0).getName());
        return convertView;
    }
}
