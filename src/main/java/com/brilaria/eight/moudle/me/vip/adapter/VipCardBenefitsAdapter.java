/*
 * Lists a card's benefits, one row each with an image loaded by Glide and a text. setData replaces
 * the rows and getView binds them, reusing recycled rows.
 */
package com.brilaria.eight.moudle.me.vip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;

import java.util.ArrayList;
import java.util.List;

import app.account.profile.VipCard;

/**
 * The benefits of a membership card (vip_item_benefits): icon and text of each.
 */
public class VipCardBenefitsAdapter extends BaseAdapter {

    private final List<VipCard.PowerItem> items = new ArrayList<>();

    public void setData(List<VipCard.PowerItem> list) {
        // The adapter keeps its own list, so a null list just empties it. Later changes to the
        // caller's list are not seen until the next setData.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so an id does not stay with its item once setData changes the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, so the icon and text below are set again on every
        // call.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_item_benefits, parent, false);
        }
        VipCard.PowerItem item = items.get(position);
        ImageView iconView = convertView.findViewById(R.id.tv_item_icon);
        TextView contentView = convertView.findViewById(R.id.tv_item_content);
        Glide.with(parent.getContext()).load(item.getImage()).into(iconView);
        contentView.setText(item.getContent());
        return convertView;
    }
}
