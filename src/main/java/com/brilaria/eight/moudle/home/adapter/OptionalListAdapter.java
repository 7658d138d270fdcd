/*
 * Binds a list of Optional entries to RecyclerView rows, on top of a base adapter that adds header
 * and footer positions. setItems replaces the list and builds one OptionalObservable per entry.
 * These are kept in list order for binding and in a map keyed by code tag for lookup through
 * getObservable. Each bound row holder registers with its entry's observable. A map of last known
 * prices per key serves as the baseline for price flashes, and resetPrices clears it and rearms
 * the first-load capture.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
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

/**
 * 功能:自选列表Adapter
 */


public class OptionalListAdapter extends HeaderFooterAdapter {
    public OnPositionSelectedListener listener;
    private Context context;
    private List<Optional> items = new ArrayList<>();
    private List<OptionalObservable> itemObservables = new ArrayList<>();
    /**
     * Last seen price per key; highlightPriceChange only flashes when the key already has a value
     * here, so a key's first price never flashes.
     */
    private HashMap<String, Double> lastPrices = new HashMap<>();
    private HashMap<String, OptionalObservable<Optional>> observablesByCode = new HashMap<>();
    /**
     * Stays true until setItems gets a non-null list; while true, that call seeds lastPrices from
     * every entry's sell price.
     */
    private boolean initialLoad = true;
    private AnimationDrawable risingAnimation;
    private AnimationDrawable fallingAnimation;
    /**
     * Starts at 0, so until a click the row bound at position 0 is drawn selected.
     */
    private int selectedPosition;
    private int sortMode;

    public OptionalListAdapter(Context context) {
        this.context = context;
    }


    /**
     * Flashes the given views red or green when the price for the key rose or fell
     * against the last known price, and stores the new price.
     */
    private void highlightPriceChange(String title, Double value, View... view) {
        // Example: stored 1.20, new 1.25 gives a red flash and stores 1.25; new 1.15 gives green;
        // an equal value changes nothing. Stop before start restarts a flash that is still
        // running.
        Double oldValue = lastPrices.get(title);
        if (oldValue != null) {
            if (value > oldValue) {
                for (View v : view) {
                    v.setBackgroundResource(R.drawable.shansuo_red);
                    risingAnimation = (AnimationDrawable) v.getBackground();
                    risingAnimation.stop();
                    risingAnimation.start();
                }
                lastPrices.put(title, value);
            } else if (value < oldValue) {
                for (View v : view) {
                    v.setBackgroundResource(R.drawable.shansuo_green);
                    fallingAnimation = (AnimationDrawable) v.getBackground();
                    fallingAnimation.stop();
                    fallingAnimation.start();
                }
                lastPrices.put(title, value);
            }
        }
    }


    private void handleItemClick(OnItemClickListener onItemClickListener, Object data, View view, int position) {

        // The selection is stored and rows are rebound before the caller's listener runs, so
        // getSelectedItem reflects the click inside that listener.
        selectedPosition = position;
        notifyDataSetChanged();

        onItemClickListener.onItemClick(data, view, position);
    }


    /**
     * Price baselines and initialLoad are left as they are, so they survive a clear; resetPrices
     * handles those.
     */
    public void clear() {
        items.clear();
        itemObservables.clear();
        observablesByCode.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        return items.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optional_v2, parent, false);
        return new OptionalViewHolder(view);
    }


    @Override
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Wraps the caller's listener so each click first passes through handleItemClick.
        super.setOnItemClickListener((data, view, position) -> {
            handleItemClick(onItemClickListener, data, view, position);
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Header and footer rows get nothing bound here.
        if (!isHeaderPosition(position) && !isFooterPosition(position)) {
            OptionalViewHolder itemViewHolder = (OptionalViewHolder) holder;
            OptionalObservable<Optional> observable = itemObservables.get(position);
            Optional optional = observable.get();
            itemViewHolder.multiplyValue = optional.multiply;
            // The holder subscribes to the entry's observable, then is drawn once with its current
            // value.
            observable.register(itemViewHolder);
            itemViewHolder.titleView.setText(optional.getTitle());
            itemViewHolder.refresh(observable.get());
            // Rebinding every row after a click moves the selected state to the clicked row.
            if (position == selectedPosition) {
                itemViewHolder.itemView.setSelected(true);
            } else {
                itemViewHolder.itemView.setSelected(false);
            }

        }
    }

    public void resetPrices() {
        lastPrices.clear();
        initialLoad = true;
    }

    @Override
    public Optional getItem(int position) {
        return items.get(position);
    }

    public OptionalObservable<Optional> getObservable(String title) {
        return observablesByCode.get(title);
    }

    public List<Optional> getItems() {
        return items;
    }

    /**
     * Returns null when the index is past the end, e.g. selectedPosition 5 after setItems shrinks
     * the list to 3 entries.
     */
    public Optional getSelectedItem() {
        if (selectedPosition >= items.size()) {
            return null;
        }
        return items.get(selectedPosition);
    }

    public void setItems(List<Optional> items) {

        // Before the list is replaced, entries flagged as initial data store their sell price as
        // the baseline under their code tag.
        for (Optional optional : this.items) {
            if (optional.isInitData()) {
                lastPrices.put(optional.getCodeTag(), Double.parseDouble(optional.getSellone()));
            }
        }

        this.items.clear();
        this.itemObservables.clear();
        this.observablesByCode.clear();

        // A null list leaves the adapter empty and keeps initialLoad unchanged.
        if (items != null) {
            this.items.addAll(items);

            for (Optional optional : items) {
                OptionalObservable<Optional> observable = new OptionalObservable<>();
                observable.set(optional);
                itemObservables.add(observable);
                // If two entries share a code tag, the later observable replaces the earlier one
                // in the map while both stay in the list.
                observablesByCode.put(optional.getCodeTag(), observable);
                if (initialLoad) {
                    // An unparsable sell price is logged, and that entry gets no baseline.
                    try {
                        lastPrices.put(optional.getCodeTag(), Double.parseDouble(optional.getSellone()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            // Later loads keep existing baselines instead of overwriting them.
            initialLoad = false;
        }
        notifyDataSetChanged();
    }

    public void setSortMode(int sortMode) {

        // Only stores the mode and rebinds rows; the item order is not changed here.
        this.sortMode = sortMode;

        notifyDataSetChanged();
    }

    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }


    /**
     * Row holder for one entry: onBindViewHolder copies the entry's multiply into multiplyValue
     * and sets the title. As a subscriber it is handed entries through refresh, and tag backs the
     * subscriber's getTag and setTag.
     */
    class OptionalViewHolder extends HeaderFooterAdapter.ItemViewHolder implements OptionalObservable.Subscriber<Optional> {
        TextView symbolView;
        TextView titleView;
        TextView buyingRateView;
        TextView sellingRateView;
        double multiplyValue;

        int tag;

        public OptionalViewHolder(View v) {
            super(v);
            symbolView = (TextView) v.findViewById(R.id.symbol);
            titleView = (TextView) v.findViewById(R.id.title);
            buyingRateView = (TextView) v.findViewById(R.id.buying_rate);
            sellingRateView = (TextView) v.findViewById(R.id.selling_rate);
        }

        @Override
        public void refresh(Optional optional) {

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
