/*
 * Shows a ranked list of hot products with their sell and buy prices, and redraws rows when live
 * quotes arrive through one observable per product. setItems replaces the list and builds a fresh
 * OptionalObservable for each product code. onBindViewHolder draws the static values from
 * AdProductInfo and registers the holder with its product's observable. After that, refresh
 * redraws the direction indicator and prices from each Optional pushed through it. getObservable
 * hands the observable for a code to outside code that publishes updates, and tapping a row opens
 * the product screen.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.rynat.xtrend.R;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.OptionalObservable;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.DebugLog;
import trade.AdProductInfo;

public class HotSymbolAdapter extends RecyclerView.Adapter<HotSymbolAdapter.HotSymbolViewHolder> {
    private Context context;

    /**
     * Rank badges for the first three positions.
     */
    private int[] rankIcons = {
            R.drawable.home_ic_hot_rank_no1,
            R.drawable.home_ic_hot_rank_no2,
            R.drawable.home_ic_hot_rank_no3
    };
    private List<AdProductInfo> items = null;
    /**
     * Keyed by product code. If a list holds duplicate codes, they share the observable created
     * last.
     */
    private Map<String, OptionalObservable<Optional>> observables = new HashMap<>();

    public OptionalObservable<Optional> getObservable(String productCode) {
        return observables.get(productCode);
    }

    HotSymbolListener listener;

    public HotSymbolAdapter(Context context) {
        this.context = context;
    }

    public interface HotSymbolListener {
        void onSelected(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull HotSymbolViewHolder holder, int position) {
        AdProductInfo item = items.get(position);
        if (item == null) {
            return;
        }
        // Positions 0, 1 and 2 get rankIcons[0..2]. From position 3 on the icon is INVISIBLE
        // rather than GONE, so it still takes up its space.
        if (position < rankIcons.length) {
            holder.rankIconView.setVisibility(View.VISIBLE);
            holder.rankIconView.setImageResource(rankIcons[position]);
        } else {
            holder.rankIconView.setVisibility(View.INVISIBLE);
        }
        holder.productView.setText(item.getProductName());
        // The first indicator state comes from buyType == 1. Later pushes set it from the sign of
        // the price change instead.
        holder.tipsView.setSelected(item.getBuyType() == 1);
        holder.sellView.setText(Html.fromHtml("<font color='#FF4164'>" +
                context.getResources().getString(R.string.s6_69) + "</font>" + "\t" + item.getCurrentPrice()));
        holder.buyView.setText(Html.fromHtml("<font color='#00BE7C'>" +
                context.getResources().getString(R.string.s6_68) + "</font>" + "\t" + item.getBuyPrice()));
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows with an empty product code do nothing when tapped.
                if (!StringUtils.isEmpty(item.getProductCode())) {
                    EventTracker.logAnalyticsEvent(v.getContext(), "hottest_symbol");
                    ProductActivity.start(v.getContext(), item.getProductCode());
                }
            }
        });
        OptionalObservable<Optional> oo = observables.get(item.getProductCode());
        oo.register(holder);
    }

    @NonNull
    @Override
    public HotSymbolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_symbol, parent, false);
        return new HotSymbolViewHolder(view);
    }

    /**
     * Clears the old observables before building new ones, so holders registered earlier no longer
     * get updates through getObservable. products must not be null, because the loop iterates it
     * directly.
     */
    public void setItems(List<AdProductInfo> products) {
        this.items = products;
        observables.clear();
        for (AdProductInfo info : products) {
            OptionalObservable<Optional> observable = new OptionalObservable<>();
            observables.put(info.getProductCode(), observable);
        }
        notifyDataSetChanged();
    }

    public void setListener(HotSymbolListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Subscriber whose integer tag starts at 0 and changes only through setTag.
     */
    public class HotSymbolViewHolder extends RecyclerView.ViewHolder implements
            OptionalObservable.Subscriber<Optional> {
        private View rootView;
        private TextView productView;
        private ImageView rankIconView;
        private ImageView tipsView;
        private TextView sellView;
        private TextView buyView;
        int tag = 0;

        public HotSymbolViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.rl_hot_symbol_bg);
            productView = itemView.findViewById(R.id.tv_hot_symbol_product);
            rankIconView = itemView.findViewById(R.id.img_rank_icon);
            tipsView = itemView.findViewById(R.id.img_hot_symbol_tips);
            sellView = itemView.findViewById(R.id.tv_hot_sell);
            buyView = itemView.findViewById(R.id.tv_hot_buy);
        }

        @Override
        public void refresh(Optional optional) {
            DebugLog.error(HotSymbolAdapter.class.getSimpleName(),
                    "optional:" + JSON.toJSONString(optional));
            if (optional == null) {
                return;
            }
            // 涨跌幅
            String mp = optional.getMp();
            // Any '-' in mp counts as falling. "-0.35%" selects the indicator, while "0.35%" or
            // null clears it.
            if (mp != null && mp.contains("-")) {
                tipsView.setSelected(true);
            } else {
                tipsView.setSelected(false);
            }
            // 卖出
            sellView.setText(Html.fromHtml("<font color='#FF4164'>" +
                    context.getResources().getString(R.string.s6_69) +
                    "</font>" + "\t" + optional.getSellone()));
            // 买入
            buyView.setText(Html.fromHtml("<font color='#00BE7C'>" +
                    context.getResources().getString(R.string.s6_68) +
                    "</font>" + "\t" + optional.getBuyone()));
        }

        @Override
        public int getTag() {
            return this.tag;
        }

        @Override
        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
