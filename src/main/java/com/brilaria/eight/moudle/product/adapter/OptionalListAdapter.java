/*
 * Backs a list of Optional entries and shows each title in a freshly inflated row. The list is
 * held by reference, so addItem and removeSelectedItem change the caller's list. The selected
 * position and the showDivider flag both hide a row's text with INVISIBLE, which keeps the row's
 * height.
 */
package com.brilaria.eight.moudle.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.Optional;

import java.util.List;

public class OptionalListAdapter extends BaseAdapter {

    private final Context context;
    // when false, the last item's text is hidden
    boolean showDivider = true;
    public List<Optional> items;
    /**
     * -1 means no row is selected; removeSelectedItem resets it to this value.
     */
    public int selectedPosition = -1;
    private TextView text_item;

    public OptionalListAdapter(Context context, List<Optional> items) {
        this.context = context;
        this.items = items;
    }

    public void addItem(Optional item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public List<Optional> getItems() {
        return items;
    }

    @Override
    public Optional getItem(int position) {
        // Returns null for a null or empty list; an out-of-range position on a non-empty list
        // still throws from List.get.
        if (null != items && items.size() != 0)
            return items.get(position);
        return null;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    /**
     * An out-of-range selection is skipped, but the selection is still cleared and the list
     * refreshed.
     */
    public void removeSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < items.size())
            items.remove(selectedPosition);
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Does not notify observers; the caller must call notifyDataSetChanged for the list to redraw.
     */
    public void setItems(List<Optional> items) {
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call, so each row starts from
        // the default VISIBLE state set below.
        convertView = LayoutInflater.from(context).inflate(R.layout.product_manager_item, null);
        text_item = (TextView) convertView.findViewById(R.id.text_item);
        text_item.setVisibility(View.VISIBLE);
        Optional item = getItem(position);

        text_item.setText(item.getTitle());

        // With 3 items and showDivider false, position 2 (the last item) gets INVISIBLE text.
        if (!showDivider && position == items.size() - 1) {
            text_item.setVisibility(View.INVISIBLE);
        }
        if (selectedPosition == position) {
            text_item.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

}
