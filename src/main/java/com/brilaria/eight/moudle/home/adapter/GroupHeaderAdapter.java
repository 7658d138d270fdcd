/*
 * Shows product rows with a title and sell and buy prices. setData wraps each product in an
 * observable and also indexes it by code tag. findByCodeTag hands that observable out, so a new
 * quote can be set on it. Binding registers the row's holder on its observable and fills it at
 * once. The holder's refresh writes the texts again whenever the observable reports a new value.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.OptionalObservable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's products above the group moments (group_item_header): title, sell and buy price.
 * Each item is held in an {@link OptionalObservable}, so a quote set on it
 * ({@link #findByCodeTag}) refreshes its row at once.
 */
public class GroupHeaderAdapter extends HeaderFooterAdapter {

    /**
     * Kept in data order; row positions index this list after toDataPosition.
     */
    private final List<OptionalObservable<Optional>> observables = new ArrayList<>();

    /**
     * Products without a code tag are not indexed. If two products share a tag, the later one
     * replaces the earlier here, so findByCodeTag reaches only the later one.
     */
    private final Map<String, OptionalObservable<Optional>> observableMap = new HashMap<>();

    public void setData(List<Optional> optionals) {
        observables.clear();
        observableMap.clear();
        if (optionals != null) {
            for (Optional optional : optionals) {
                OptionalObservable<Optional> observable = new OptionalObservable<>();
                observable.set(optional);
                observables.add(observable);
                if (optional.getCodeTag() != null) {
                    observableMap.put(optional.getCodeTag(), observable);
                }
            }
        }
        notifyDataSetChanged();
    }

    public OptionalObservable<Optional> findByCodeTag(String codeTag) {
        return codeTag == null ? null : observableMap.get(codeTag);
    }

    @Override
    public int getDataCount() {
        return observables.size();
    }

    @Override
    public Object getItem(int position) {
        return observables.get(position).get();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new HeaderItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.group_item_header, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof HeaderItemHolder)) {
            return;
        }
        HeaderItemHolder h = (HeaderItemHolder) holder;
        // toDataPosition turns the adapter position into an index into observables.
        OptionalObservable<Optional> observable = observables.get(toDataPosition(position));
        // The holder registers before the first fill, so values set later on this observable reach
        // the row.
        observable.register(h);
        h.refresh(observable.get());
    }

    class HeaderItemHolder extends ItemViewHolder implements OptionalObservable.Subscriber<Optional> {

        final TextView titleView;
        final TextView sellView;
        final TextView buyView;
        /**
         * Holds the value given through setTag and returns it through getTag.
         */
        int tag;

        HeaderItemHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            sellView = itemView.findViewById(R.id.tv_price);
            buyView = itemView.findViewById(R.id.tv_price_buy);
        }

        @Override
        public void refresh(Optional data) {
            // A null value leaves the texts as they were.
            if (data == null) {
                return;
            }
            titleView.setText(data.getTitle());
            sellView.setText(data.getSellone());
            buyView.setText(data.getBuyone());
        }

        @Override
        public int getTag() {
            return tag;
        }

        @Override
        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
