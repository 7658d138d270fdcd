package com.brilaria.eight.moudle.trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.eight.entity.trade.TradeRechargePackageObj;

import java.util.ArrayList;
import java.util.List;

/**
 * The common part of the deposit package lists: the packages and the currency symbol; each item
 * shows amount, bonus and bonus rate, one more text and a buy and a details button, which the
 * subclass fills in {@link #bind}.
 */
abstract class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.PackageHolder> {

    private final List<TradeRechargePackageObj> packages = new ArrayList<>();

    private String symbol = "";

    private final int layoutId;

    /** amount, bonus, rate, extra text, buy button, details. */
    private final int[] viewIds;

    PackageAdapter(int layoutId, int... viewIds) {
        this.layoutId = layoutId;
        this.viewIds = viewIds;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol == null ? "" : symbol;
        notifyDataSetChanged();
    }

    public void setPackages(List<TradeRechargePackageObj> list) {
        packages.clear();
        if (list != null) {
            packages.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Fills the extra text and the buttons of one item. */
    abstract void bind(PackageHolder holder, TradeRechargePackageObj info);

    @NonNull
    @Override
    public PackageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new PackageHolder(view, viewIds);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageHolder holder, int position) {
        TradeRechargePackageObj info = packages.get(position);
        holder.amountView.setText(symbol + info.getDepositAmount());
        holder.awardView.setText(symbol + info.getGiveAmount());
        holder.rateView.setText(info.getGiveRate());
        bind(holder, info);
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    static class PackageHolder extends RecyclerView.ViewHolder {

        final TextView amountView;
        final TextView awardView;
        final TextView rateView;
        final TextView extraView;
        final View buyButton;
        final View detailView;

        PackageHolder(View itemView, int[] ids) {
            super(itemView);
            amountView = itemView.findViewById(ids[0]);
            awardView = itemView.findViewById(ids[1]);
            rateView = itemView.findViewById(ids[2]);
            extraView = itemView.findViewById(ids[3]);
            buyButton = itemView.findViewById(ids[4]);
            detailView = itemView.findViewById(ids[5]);
        }
    }
}
