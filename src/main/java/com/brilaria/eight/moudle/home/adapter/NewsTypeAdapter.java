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
 * The news type buttons (item_lastestnews_type): the selected one is shown selected, a tap goes to
 * the {@link OnTypeClickListener}.
 */
public class NewsTypeAdapter extends RecyclerView.Adapter<NewsTypeAdapter.TypeHolder> {

    public interface OnTypeClickListener {
        void onTypeClick(int position, LastestNewsChildType type);
    }

    private final List<LastestNewsChildType> items = new ArrayList<>();

    private int selectedPosition;

    private OnTypeClickListener onTypeClickListener;

    private RecyclerView recyclerView;

    public NewsTypeAdapter() {
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setItems(List<LastestNewsChildType> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        if (recyclerView != null && position >= 0 && position < items.size()) {
            recyclerView.scrollToPosition(position);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnTypeClickListener(OnTypeClickListener listener) {
        this.onTypeClickListener = listener;
    }

    public OnTypeClickListener getOnTypeClickListener() {
        return onTypeClickListener;
    }

    @NonNull
    @Override
    public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lastestnews_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHolder holder, int position) {
        final LastestNewsChildType type = items.get(position);
        holder.nameView.setText(type.getName());
        holder.itemView.setSelected(position == selectedPosition);
        holder.nameView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onTypeClickListener != null && pos != RecyclerView.NO_POSITION) {
                onTypeClickListener.onTypeClick(pos, items.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class TypeHolder extends RecyclerView.ViewHolder {
        final TextView nameView;

        TypeHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_typename);
        }
    }
}
