/*
 * Lists either provinces or cities from the same Province objects, chosen by cityMode, over a list
 * shared with ArrayAdapter.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.Province;
import com.brilaria.eight.tools.ViewFinder;

import java.util.List;

public class ProvinceAdapter extends ArrayAdapter<Province> {

    Context context;
    List<Province> provinces;

    public ProvinceAdapter(Context context, int resource, List<Province> objects) {
        super(context, resource, objects);
        this.context = context;
        this.provinces = objects;
    }

    public boolean getCityMode() {
        return cityMode;
    }

    public void setCityMode(boolean cityMode) {
        this.cityMode = cityMode;
    }

    /**
     * setCityMode only stores the flag; rows change on the next redraw.
     */
    boolean cityMode = false;

    /**
     * Null or empty input is ignored, so removeAll never leaves the list empty. Otherwise the
     * items replace or extend the shared list and the view is redrawn.
     */
    public void updateItems(List<Province> items, boolean removeAll) {
        if (items == null || items.size() == 0)
            return;
        if (removeAll) {
            provinces.clear();
        }
        provinces.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_provnice, null);
        }

        TextView title = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_title);
        Province province = provinces.get(position);

        // The rows stay the same and only the field changes: in city mode each item shows
        // getCityName, otherwise getProvinceName.
        if (cityMode) {
            title.setText(province.getCityName());
        } else {
            title.setText(province.getProvinceName());
        }

        return convertView;
    }
}
