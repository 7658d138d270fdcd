/*
 * Lists wallet items with checkboxes so the user can pick which ones to apply. Each WalletItem
 * carries its own selected flag. clearSelection and updateSelection rewrite those flags and
 * invalidate the list, and checkbox changes write back to the flag and report to the
 * SelectListener. getView builds or reuses a holder for the row's view type, then passes it to the
 * base class's bindView with an ItemBinder. The binder's callbacks show or hide the checkbox and
 * wire the check, row-tap and claim handlers.
 */
package com.brilaria.eight.moudle.me.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.util.CollectionUtils;
import com.rynat.xtrend.R;
import com.brilaria.eight.tools.StringUtils;

import java.util.List;

import wallet.WalletItem;
public class WalletSelectAdapter extends BaseWalletAdapter {

    /**
     * May be null. Then check changes only clear the item's flag and claims do nothing.
     */
    private SelectListener listener;

    public WalletSelectAdapter(@NonNull Context context, List<WalletItem> coupons) {
        super(context, coupons);
    }

    /**
     * Resets every item's flag and invalidates the list so rows rebind with unchecked boxes. An
     * empty or null list does nothing.
     */
    public void clearSelection() {
        if (!CollectionUtils.isEmpty(items)) {
            for (WalletItem coupon : items) {
                coupon.setSelected(false);
            }
            notifyDataSetInvalidated();
        }
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * Marks exactly the items whose getId() matches an entry under ==. For example, with ids 1, 2,
     * 3 and a selection of [2], only item 2 ends up selected. A null or empty selection returns
     * early without clearing anything, so clearing is left to clearSelection.
     */
    public void updateSelection(List<WalletItem> selectedCoupons) {
        if (selectedCoupons == null || selectedCoupons.isEmpty()) return;
        for (WalletItem item : items) {
            item.setSelected(false);
            for (WalletItem selectedCoupon : selectedCoupons) {
                if (selectedCoupon.getId() == item.getId()) {
                    item.setSelected(true);
                }
            }
        }
        notifyDataSetInvalidated();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The view type comes from the base class and decides which layout and which holder fields
        // exist.
        int viewType = getItemViewType(position);

        ViewHolder holder;
        // Only types 2, 4 and 1 create a holder. For any other type with no recycled view, both
        // holder and convertView stay null when passed to bindView.
        if (convertView == null) {

            holder = null;
            switch (viewType) {
                // Type 2 has every field except the claim button. It is the only checkbox layout
                // with contentView and backgroundLayout.
                case 2:
                    holder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.layout_mywallet_select_item_2, null);
                    holder.titleView = convertView.findViewById(R.id.tv_credit_zx_tit);
                    holder.moneyView = convertView.findViewById(R.id.tv_credit_zx_money);
                    holder.contentView = convertView.findViewById(R.id.tv_credit_zx_con);
                    holder.timeView = convertView.findViewById(R.id.tv_credit_zx_time);
                    holder.checkBox = convertView.findViewById(R.id.cb_credit_check);
                    holder.usableView = convertView.findViewById(R.id.view_usable);
                    holder.backgroundLayout = convertView.findViewById(R.id.rl_wallet_b);

                    holder.otherLayout = convertView.findViewById(R.id.rl_item_bg);
                    convertView.setTag(holder);
                    break;
                // Type 4 has no content text or backgroundLayout, so those holder fields stay
                // null.
                case 4:
                    holder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.layout_mywallet_select_item_3, null);
                    holder.titleView = convertView.findViewById(R.id.tv_credit_zx_tit);
                    holder.moneyView = convertView.findViewById(R.id.tv_credit_zx_money);
                    holder.timeView = convertView.findViewById(R.id.tv_credit_zx_time);
                    holder.checkBox = convertView.findViewById(R.id.cb_credit_check);

                    holder.otherLayout = convertView.findViewById(R.id.rl_item_bg);
                    holder.usableView = convertView.findViewById(R.id.view_usable);
                    convertView.setTag(holder);
                    break;
                // Type 1 is the claim layout. It has an action button but no checkbox, usable
                // marker or row background, so code that touches those fields must not run for
                // this type.
                case 1:
                    holder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.layout_mywallet_content_item, null);
                    holder.titleView = convertView.findViewById(R.id.tv_credit_zx_tit);
                    holder.moneyView = convertView.findViewById(R.id.tv_credit_zx_money);
                    holder.contentView = convertView.findViewById(R.id.tv_credit_zx_con);
                    holder.timeView = convertView.findViewById(R.id.tv_credit_zx_time);

                    holder.actionButton = convertView.findViewById(R.id.btn_credit_zx_claim);
                    convertView.setTag(holder);
                    break;
            }
        } else {
            // The holder was stored as the row's tag when it was inflated, so views are not looked
            // up again.
            holder = (ViewHolder) convertView.getTag();
        }

        super.bindView(position, convertView, parent, holder, viewType, new ItemBinder() {
            @Override
            public void bindClaimAction(ViewHolder holder, WalletItem item) {
                // The balance is parsed with 0 as the fallback. A balance of 0 or below, for
                // example "0.00" or an unparsable value, hides and disables the checkbox and shows
                // the not-usable marker instead.
                if (StringUtils.toDouble(item.getBalance(), (double) 0) <= (double) 0) {
                    holder.checkBox.setVisibility(View.GONE);
                    holder.usableView.setVisibility(View.VISIBLE);
                    holder.checkBox.setEnabled(false);
                } else {
                    holder.checkBox.setEnabled(true);
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.usableView.setVisibility(View.GONE);
                }
            }

            // Redeemable items always show the checkbox and hide the marker.
            @Override
            public void bindRedeemableAction(ViewHolder holder, WalletItem coupon) {
                holder.usableView.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
            }

            // Locked items show the marker and hide the checkbox, so they cannot be checked from
            // this row.
            @Override
            public void bindLockedAction(ViewHolder holder, WalletItem coupon) {
                holder.usableView.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.GONE);
            }

            @Override
            public void bindNoAction(ViewHolder holder, WalletItem item) {
                // 选中复选框 or 点击整项都切换状态
                if (holder.checkBox != null) {
                    // The listener is attached after setChecked, so restoring a recycled box's
                    // state does not report this item to the SelectListener.
                    holder.checkBox.setOnCheckedChangeListener(null);

                    // The checked state is restored from the item's own flag. A recycled box
                    // therefore shows this item's selection, not the previous item's.
                    if (item.isSelected()) {
                        holder.checkBox.setChecked(true);
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                    holder.checkBox.setOnCheckedChangeListener((btn, checked) -> handleCheckChange(item, btn, checked));
                }

                // Tapping the row background flips the checkbox. That flip goes through the same
                // change listener as a direct tap. Type 1 rows have no such background, so the
                // null check skips them.
                if (holder.otherLayout != null) {
                    holder.otherLayout.setOnClickListener(v -> toggleCheckBox(holder, v));
                }
            }

            @Override
            public void bindPendingAction(ViewHolder holder, WalletItem item) {
                // The claim button exists only in the type 1 layout, so this binding relies on
                // being used for that type.
                holder.actionButton.setOnClickListener(v -> handleClaim(item, v));
            }

            private void handleCheckChange(WalletItem item, CompoundButton button, boolean checked) {
                // Without a listener, or when the item is not selectable, the item's flag is
                // forced to false and nothing is reported, whatever the box now shows.
                if (listener == null || item == null || !item.isSelectable()) {
                    item.setSelected(false);
                    return;
                }

                // The flag is updated before the listener runs, so the listener already sees the
                // new selection.
                if (checked) {
                    item.setSelected(true);
                    listener.onChecked(item);
                } else {
                    item.setSelected(false);
                    listener.onUnchecked(item);
                }

            }

            // Only reached from otherLayout, which exists only in layouts that also have checkBox.
            private void toggleCheckBox(ViewHolder holder, View v) {
                holder.checkBox.setChecked(!holder.checkBox.isChecked());
            }

            private void handleClaim(WalletItem item, View view) {
                if (listener != null) {
                    listener.onClaim(item);
                }
            }
        });
        return convertView;
    }


    /**
     * Receives the WalletItem itself, typed as Object, for checks, unchecks and claims.
     */
    public interface SelectListener {
        void onChecked(Object coupons);

        void onUnchecked(Object coupons);

        void onClaim(Object coupons);
    }
}
