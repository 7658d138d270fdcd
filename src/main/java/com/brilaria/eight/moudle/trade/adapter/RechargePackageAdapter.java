/*
 * Binds the starter deposit packages on top of PackageAdapter. It passes the layout and six view
 * ids to the base class, puts each package's purchase count in the extra text, and sends deposit
 * and details clicks to an optional listener.
 */
package com.brilaria.eight.moudle.trade.adapter;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.trade.TradeRechargePackageObj;

/**
 * The starter deposit packages (item_cashin_newbi): amount, bonus, bonus rate and purchases of
 * each; deposit and details go to the {@link PackageClickListener}.
 */
public class RechargePackageAdapter extends PackageAdapter {

    public interface PackageClickListener {

        void onRechargeClick(TradeRechargePackageObj data);

        void onDetailsClick(TradeRechargePackageObj data);
    }

    private PackageClickListener onPackageClickListener;

    public RechargePackageAdapter() {
        // The ids follow PackageHolder's order, so text_select_count is the extra text and
        // line_descript is the details view.
        super(R.layout.item_cashin_newbi, R.id.text_deposit_amount, R.id.text_reward_amount,
                R.id.text_giveRate, R.id.text_select_count, R.id.btn_purchase, R.id.line_descript);
    }

    public void setOnPackageClickListener(PackageClickListener listener) {
        this.onPackageClickListener = listener;
    }

    @Override
    void bind(PackageHolder holder, TradeRechargePackageObj data) {
        holder.extraView.setText(data.getBuyCount());
        holder.buyButton.setOnClickListener(v -> {
            // The listener is read at click time, and the click is ignored when none is set.
            if (onPackageClickListener != null) {
                // Only the package is passed here, with no row position, unlike the limited-time
                // list.
                onPackageClickListener.onRechargeClick(data);
            }
        });
        holder.detailView.setOnClickListener(v -> {
            if (onPackageClickListener != null) {
                onPackageClickListener.onDetailsClick(data);
            }
        });
    }
}
