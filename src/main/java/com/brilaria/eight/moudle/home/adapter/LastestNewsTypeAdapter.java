/*
 * Binds news child types to chips in a RecyclerView. setDataList copies the given list into the
 * adapter's own list and redraws every row. Each bind marks the chip at selectedPosition as
 * selected, and a tap reports the tapped row's position and type to the registered listener.
 * setSelectedPosition only stores the index, so a new selection shows once rows are bound again.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;

import java.util.ArrayList;
import java.util.List;

import trade.LastestNewsChildType;

/**
 * The type chips of the latest news (item_lastestnews_type); the selected chip is shown selected
 * and a tap goes to the {@link OnChildTypeSelectListener}.
 */
public class LastestNewsTypeAdapter extends RecyclerView.Adapter<LastestNewsTypeAdapter.TypeHolder> {

    public interface OnChildTypeSelectListener {
        void onChildTypeSelected(int position, LastestNewsChildType type);
    }

    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not reach the rows
     * until setDataList is called again.
     */
    private final List<LastestNewsChildType> dataList = new ArrayList<>();

    /**
     * Starts at 0, so the first chip is selected before any call; an index outside the list
     * selects no chip.
     */
    private int selectedPosition;

    private OnChildTypeSelectListener onChildTypeSelectListener;

    public void setDataList(List<LastestNewsChildType> list) {
        dataList.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public OnChildTypeSelectListener getOnChildTypeSelectListener() {
        return onChildTypeSelectListener;
    }

    public void setOnChildTypeSelectListener(OnChildTypeSelectListener listener) {
        this.onChildTypeSelectListener = listener;
    }

    @NonNull
    @Override
    public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lastestnews_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHolder holder, int position) {
        LastestNewsChildType type = dataList.get(position);
        holder.nameView.setText(type.getName());
        boolean selected = position == selectedPosition;
        holder.itemView.setSelected(selected);
        holder.nameView.setSelected(selected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so it stays right after rows move; it is
            // NO_POSITION while the row is being removed, and then the tap is dropped.
            int pos = holder.getAdapterPosition();
            if (onChildTypeSelectListener != null && pos != RecyclerView.NO_POSITION) {
                onChildTypeSelectListener.onChildTypeSelected(pos, dataList.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        TypeHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_typename);
        }
    }
}
