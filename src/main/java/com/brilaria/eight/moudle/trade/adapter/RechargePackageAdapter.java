package com.brilaria.eight.moudle.trade.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeRechargePackageObj;

import java.util.ArrayList;
import java.util.List;

/**
 * The starter deposit packages (item_cashin_newbi): amount, bonus, bonus rate and purchases of
 * each; deposit and details go to the {@link PackageClickListener}.
 */
public class RechargePackageAdapter extends RecyclerView.Adapter<RechargePackageAdapter.PackageHolder> {

    public interface PackageClickListener {

        void onRechargeClick(TradeRechargePackageObj data);

        void onDetailsClick(TradeRechargePackageObj data);
    }

    private final List<TradeRechargePackageObj> packages = new ArrayList<>();

    private String symbol = "";

    private PackageClickListener onPackageClickListener;

    public RechargePackageAdapter() {
    }

    public void setOnPackageClickListener(PackageClickListener listener) {
        this.onPackageClickListener = listener;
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

    @NonNull
    @Override
    public PackageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cashin_newbi, parent, false);
        return new PackageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageHolder holder, int position) {
        final TradeRechargePackageObj data = packages.get(position);
        holder.depositView.setText(symbol + data.getDepositAmount());
        holder.rewardView.setText(symbol + data.getGiveAmount());
        holder.rateView.setText(data.getGiveRate());
        holder.countView.setText(data.getBuyCount());
        holder.purchaseButton.setOnClickListener(v -> {
            if (onPackageClickListener != null) {
                onPackageClickListener.onRechargeClick(data);
            }
        });
        holder.detailsView.setOnClickListener(v -> {
            if (onPackageClickListener != null) {
                onPackageClickListener.onDetailsClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    static class PackageHolder extends RecyclerView.ViewHolder {

        final TextView depositView;
        final TextView rewardView;
        final TextView rateView;
        final TextView countView;
        final View purchaseButton;
        final View detailsView;

        PackageHolder(View itemView) {
            super(itemView);
            depositView = itemView.findViewById(R.id.text_deposit_amount);
            rewardView = itemView.findViewById(R.id.text_reward_amount);
            rateView = itemView.findViewById(R.id.text_giveRate);
            countView = itemView.findViewById(R.id.text_select_count);
            purchaseButton = itemView.findViewById(R.id.btn_purchase);
            detailsView = itemView.findViewById(R.id.line_descript);
        }
    }
}
