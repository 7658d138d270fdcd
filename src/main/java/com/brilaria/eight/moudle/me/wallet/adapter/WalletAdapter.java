package com.brilaria.eight.moudle.me.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import wallet.WalletItem;
import com.rynat.xtrend.R;
import com.brilaria.eight.tools.EventTracker;

import java.util.List;

/**
 * Builds wallet rows from three layouts, for types 1, 2 and 4, and turns their action buttons into
 * OnItemActionListener calls. On first use getView inflates a layout and caches its ViewHolder in
 * the view's tag; for a recycled view it reads the tag back. It then lets
 * BaseWalletAdapter.bindView fill the shared fields and call back into an ItemBinder created for
 * this call. The binder wires the type 4 button to onItemSelected, a redeemable type 2 row to
 * onItemDeselected and a type 1 row to onItemClick, while a locked type 2 row only logs an
 * analytics event.
 */
public class WalletAdapter extends BaseWalletAdapter {
    /**
     * Null until setListener is called; button taps before then do nothing.
     */
    private OnItemActionListener listener;

    public WalletAdapter(@NonNull Context context, List<WalletItem> itemList) {
        super(context, itemList);
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public @NonNull
    View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder viewHolder = null;
        int itemType = this.getItemViewType(position);
        // ListView hands back only views of the same view type, so a recycled view's tag holds a
        // holder for the matching layout.
        if (convertView == null) {
            switch (itemType) {
                // Types 1 and 4 leave usableView and backgroundLayout unset, and type 4 also
                // leaves contentView unset; bindView and the hooks for those types never use them.
                case 1:
                    viewHolder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.layout_mywallet_content_item, null);
                    viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_credit_zx_tit);
                    viewHolder.moneyView = (TextView) convertView.findViewById(R.id.tv_credit_zx_money);
                    viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_credit_zx_con);
                    viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_credit_zx_time);
                    viewHolder.actionButton = (Button) convertView.findViewById(R.id.btn_credit_zx_claim);
                    convertView.setTag(viewHolder);
                    break;
                // Type 2 also binds the usable marker and the background layout, which the
                // redeemable and locked hooks restyle.
                case 2:
                    viewHolder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.layout_mywallet_content_item_2, null);
                    viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_credit_zx_tit);
                    viewHolder.moneyView = (TextView) convertView.findViewById(R.id.tv_credit_zx_money);
                    viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_credit_zx_con);
                    viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_credit_zx_time);
                    viewHolder.actionButton = (Button) convertView.findViewById(R.id.btn_credit_zx_claim);
                    viewHolder.usableView = convertView.findViewById(R.id.view_usable);
                    viewHolder.backgroundLayout = (RelativeLayout) convertView.findViewById(R.id.rl_wallet_b);
                    convertView.setTag(viewHolder);
                    break;
                case 4:
                    viewHolder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.layout_mywallet_content_item_3, null);
                    viewHolder.titleView = (TextView) convertView.findViewById(R.id.tv_credit_zx_tit);
                    viewHolder.moneyView = (TextView) convertView.findViewById(R.id.tv_credit_zx_money);
                    viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_credit_zx_time);
                    viewHolder.actionButton = (Button) convertView.findViewById(R.id.btn_credit_zx_claim);
                    convertView.setTag(viewHolder);
                    break;
            }

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A new binder on each call binds the click listeners to this row's item, so a recycled
        // button never fires for the item it showed before.
        super.bindView(position, convertView, parent, viewHolder, itemType, new ItemBinder() {
            @Override
            public void bindClaimAction(ViewHolder holder, WalletItem item) {
                holder.actionButton.setOnClickListener((v) -> {
                    notifySelected(item, v);
                });
            }

            @Override
            public void bindRedeemableAction(ViewHolder holder, WalletItem item) {
                // Both type 2 hooks set text colour, marker visibility, background and label, so a
                // recycled row that moves between redeemable and locked is fully restyled.
                holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.app_btn_bgcolor_v3));
                holder.usableView.setVisibility(View.GONE);
                holder.backgroundLayout.setBackgroundResource(R.drawable.wallet_zjd_bg_1);
                holder.actionButton.setText(context.getResources().getString(R.string.s9_10));
                holder.actionButton.setOnClickListener((v) -> {
                    notifyDeselected(item, v);
                });
            }

            @Override
            public void bindLockedAction(ViewHolder holder, WalletItem item) {
                holder.actionButton.setTextColor(ContextCompat.getColor(context, R.color.app_main_black_v3));
                holder.usableView.setVisibility(View.VISIBLE);
                holder.backgroundLayout.setBackgroundResource(R.drawable.wallet_zjd_bg_2);
                holder.actionButton.setText(context.getResources().getString(R.string.s9_51));
                holder.actionButton.setOnClickListener((v) -> {
                    logLockedClick(v);
                });
            }

            // Left empty, so no common action is attached to any row.
            @Override
            public void bindNoAction(ViewHolder holder, WalletItem item) {

            }

            @Override
            public void bindPendingAction(ViewHolder holder, WalletItem item) {
                holder.actionButton.setOnClickListener((v) -> {
                    notifyClicked(item, v);
                });
            }

            private void logLockedClick(View v) {

                EventTracker.logAnalyticsEvent(context, "redeemable_locked_wallet");
            }
            private void notifySelected(WalletItem item, View v) {
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            }

            private void notifyDeselected(WalletItem item, View v) {
                if (listener != null) {
                    listener.onItemDeselected(item);
                }
            }

            private void notifyClicked(WalletItem item, View v) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
        return convertView;

    }

    /**
     * Each callback receives the row's WalletItem, typed as Object.
     */
    public interface OnItemActionListener {
        void onItemClick(Object item);

        void onItemSelected(Object item);

        void onItemDeselected(Object item);
    }

}
