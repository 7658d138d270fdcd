package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;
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
import java.util.Locale;

/**
 * The limited-time deposit packages (item_cashin_litmit_adapter): amount, bonus, bonus rate and
 * time left of each; buy and details go to the {@link OnPackageClickListener}.
 */
public class LimitTimePackageAdapter extends RecyclerView.Adapter<LimitTimePackageAdapter.PackageHolder> {

    public interface OnPackageClickListener {

        void onBuyClick(TradeRechargePackageObj info, int position);

        void onDetailClick(TradeRechargePackageObj info, int position);
    }

    private final Context context;

    private final List<TradeRechargePackageObj> packages = new ArrayList<>();

    private String symbol = "";

    private OnPackageClickListener onPackageClickListener;

    public LimitTimePackageAdapter(Context context) {
        this.context = context;
    }

    public void setOnPackageClickListener(OnPackageClickListener listener) {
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

    /**
     * Seconds left as h:mm:ss.
     */
    static String formatCountdown(long seconds) {
        if (seconds <= 0) {
            return "";
        }
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    @NonNull
    @Override
    public PackageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context ctx = context != null ? context : parent.getContext();
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_cashin_litmit_adapter, parent, false);
        return new PackageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageHolder holder, int position) {
        final TradeRechargePackageObj info = packages.get(position);
        holder.amountView.setText(symbol + info.getDepositAmount());
        holder.awardView.setText(symbol + info.getGiveAmount());
        holder.rateView.setText(info.getGiveRate());
        holder.countdownView.setText(formatCountdown(info.getCountdown()));
        holder.buyButton.setOnClickListener(v -> {
            if (onPackageClickListener != null) {
                onPackageClickListener.onBuyClick(info, holder.getAdapterPosition());
            }
        });
        holder.detailView.setOnClickListener(v -> {
            if (onPackageClickListener != null) {
                onPackageClickListener.onDetailClick(info, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    static class PackageHolder extends RecyclerView.ViewHolder {

        final TextView amountView;
        final TextView awardView;
        final TextView rateView;
        final TextView countdownView;
        final View buyButton;
        final View detailView;

        PackageHolder(View itemView) {
            super(itemView);
            amountView = itemView.findViewById(R.id.tv_cashin_amount);
            awardView = itemView.findViewById(R.id.tv_cashin_award);
            rateView = itemView.findViewById(R.id.tv_cashin_litmit_roate);
            countdownView = itemView.findViewById(R.id.tv_cashin_countdown);
            buyButton = itemView.findViewById(R.id.btn_cashin_buy);
            detailView = itemView.findViewById(R.id.tv_about_gift);
        }
    }
}
