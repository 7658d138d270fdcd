/*
 * Lists popup choices as text rows, each coloured red or in the normal text colour according to
 * its colour index. setData copies the given choices into the adapter's own list and refreshes the
 * list view. getView then reuses a recycled row through its binding when there is one, and
 * inflates a new row otherwise.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import app.binding.GroupItemChooseBinding;
import com.brilaria.eight.moudle.group.entity.ColorChoice;
import com.rynat.xtrend.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of a "more" popup (copy, delete, report ...); a choice with colour index 1 is shown
 * in red.
 */
public class ChooseListAdapter extends BaseAdapter {

    private final List<ColorChoice> items = new ArrayList<>();

    public ChooseListAdapter() {
    }

    public void setData(List<ColorChoice> data) {
        // Cleared first, so null empties the list; later changes to the caller's list do not reach
        // the adapter.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<ColorChoice> items) {
        setData(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ColorChoice getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so the ids are not stable across calls to setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound rather than inflated again. A new row is inflated without
        // attaching, since the list view adds it.
        GroupItemChooseBinding binding = convertView == null
                ? GroupItemChooseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : GroupItemChooseBinding.bind(convertView);
        ColorChoice choice = items.get(position);
        binding.label.setText(choice.getChooseName());
        int color = choice.getColorIndex() == 1 ? R.color._red : R.color.app_text_color;
        binding.label.setTextColor(ContextCompat.getColor(parent.getContext(), color));
        return binding.getRoot();
    }
}
