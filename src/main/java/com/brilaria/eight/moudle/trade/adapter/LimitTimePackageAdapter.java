/*
 * Binds the limited-time deposit packages on top of PackageAdapter. It hands the base class its
 * layout and the six view ids, then fills each item's extra text with a countdown and routes buy
 * and detail clicks, with the row position, to an optional listener.
 */
package com.brilaria.eight.moudle.trade.adapter;

import android.content.Context;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeRechargePackageObj;

import java.util.Locale;

/**
 * The limited-time deposit packages (item_cashin_litmit_adapter): amount, bonus, bonus rate and
 * time left of each; buy and details go to the {@link OnPackageClickListener}.
 */
public class LimitTimePackageAdapter extends PackageAdapter {

    public interface OnPackageClickListener {

        void onBuyClick(TradeRechargePackageObj info, int position);

        void onDetailClick(TradeRechargePackageObj info, int position);
    }

    private OnPackageClickListener onPackageClickListener;

    public LimitTimePackageAdapter(Context context) {
        // The ids must stay in PackageHolder's order: amount, bonus, rate, extra text, buy,
        // details.
        super(R.layout.item_cashin_litmit_adapter, R.id.tv_cashin_amount, R.id.tv_cashin_award,
                R.id.tv_cashin_litmit_roate, R.id.tv_cashin_countdown, R.id.btn_cashin_buy, R.id.tv_about_gift);
    }

    public void setOnPackageClickListener(OnPackageClickListener listener) {
        this.onPackageClickListener = listener;
    }

    /**
     * Seconds left as h:mm:ss.
     */
    static String formatCountdown(long seconds) {
        // When no time is left (zero or negative), the countdown text is empty.
        if (seconds <= 0) {
            return "";
        }
        // Example: 3725 s gives 1 h, 125 % ... that is (3725 % 3600) / 60 = 2 and 3725 % 60 = 5,
        // so "01:02:05". Hours are not capped, so 90000 s gives "25:00:00".
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }

    @Override
    void bind(PackageHolder holder, TradeRechargePackageObj info) {
        holder.extraView.setText(formatCountdown(info.getCountdown()));
        holder.buyButton.setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still gets the click.
            // With no listener set, the click is ignored.
            if (onPackageClickListener != null) {
                // The position is taken when the click happens, since rows may have moved since
                // bind.
                onPackageClickListener.onBuyClick(info, holder.getAdapterPosition());
            }
        });
        holder.detailView.setOnClickListener(v -> {
            if (onPackageClickListener != null) {
                onPackageClickListener.onDetailClick(info, holder.getAdapterPosition());
            }
        });
    }
}
