/*
 * Draws each report reason as a rounded chip built in code, with item counts and lookups supplied
 * to HeaderFooterAdapter through getDataCount and getItem. setData replaces the list and redraws
 * all of it. onBindViewHolder turns the adapter position into a data index with toDataPosition;
 * both the text colour and the border follow the item's checked flag, so rebinding after a toggle
 * shows the new state.
 */
package com.brilaria.eight.moudle.group.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.moudle.group.entity.GroupReportCodeObj;

import java.util.ArrayList;
import java.util.List;

/**
 * The report reasons as chips; a checked reason is shown selected. Taps go to the item click
 * listener, which toggles the reason.
 */
public class GroupReportTipsAdapter extends HeaderFooterAdapter {

    /**
     * Never null, because setData swaps a null list for an empty one.
     */
    private List<GroupReportCodeObj> data = new ArrayList<>();

    private RecyclerView.LayoutManager layoutManager;

    public void setData(List<GroupReportCodeObj> list) {
        // The caller's list is kept, not copied, so getData returns that same list, and changes
        // made to it show after the next notify.
        data = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<GroupReportCodeObj> getData() {
        return data;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getDataCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        TextView chip = new TextView(parent.getContext());
        chip.setGravity(Gravity.CENTER);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        chip.setPadding((int) (12 * density), (int) (6 * density), (int) (12 * density), (int) (6 * density));
        // The selected state gives blue and any other state gives grey; the empty state set comes
        // last because the first matching set wins.
        chip.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#3278FF"), Color.parseColor("#666666")}));
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (4 * density);
        lp.setMargins(margin, margin, margin, margin);
        chip.setLayoutParams(lp);
        return new ItemViewHolder(chip);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (!(holder instanceof ItemViewHolder)) {
            return;
        }
        GroupReportCodeObj item = data.get(toDataPosition(position));
        TextView chip = (TextView) holder.itemView;
        chip.setText(item.getName());
        chip.setSelected(item.isChecked());
        float density = chip.getResources().getDisplayMetrics().density;
        // Builds a new background on every bind, with a border one density unit wide; for example,
        // at density 3 the border is 3 px and the corner radius 42 px.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(14 * density);
        background.setStroke((int) density, item.isChecked() ? Color.parseColor("#3278FF") : Color.parseColor("#DDDDDD"));
        chip.setBackground(background);
    }
}
