/*
 * Base list adapter for wallet rows: it keeps its own list of WalletItem, takes each row's view
 * type from its item, and fills the fields that all row types share. A subclass builds or recycles
 * a ViewHolder in getView and calls bindView with an ItemBinder. bindView sets the title and
 * amount and calls bindNoAction for every row. It then fills content and time for types 1, 2 and 4
 * and calls the hook for that row's state, while rows of any other type get only title and amount.
 */
package com.brilaria.eight.moudle.me.wallet.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wallet.RedeemItem;
import wallet.WalletItem;
import com.google.android.gms.common.util.CollectionUtils;
import com.rynat.xtrend.R;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */
public abstract class BaseWalletAdapter extends BaseAdapter {
    protected Context context;
    protected List<WalletItem> items;

    /**
     * Copies the given items into a new list, so later changes to the caller's list are not seen;
     * a null or empty list gives an empty adapter.
     */
    public BaseWalletAdapter(@NonNull Context context, List<WalletItem> items) {
        this.context = context;
        this.items = new ArrayList<>();
        if (!CollectionUtils.isEmpty(items)) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public WalletItem getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * getItemViewType returns WalletItem.getType() unchanged, and ListView needs view types from 0
     * to one less than this count, so item types must stay within 0 to 4.
     */
    @Override
    public int getViewTypeCount() {

        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        WalletItem item = getItem(position);
        if (item == null) {
            // Such a row is never recycled.
            return AdapterView.ITEM_VIEW_TYPE_IGNORE;
        }
        return item.getType();
    }

    /**
     * notifyDataSetChanged必须运行在主线程
     */
    public void updateItems(List<WalletItem> list, boolean refresh) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (refresh) {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void bindView(int position, @Nullable View convertView, @NonNull ViewGroup parent,
                         ViewHolder viewHolder,
                         int itemType,
                         ItemBinder binder) {
        // Sets a rounded outline with the margin_4dp dimension as its radius on API 21 and up; a
        // null convertView skips this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && convertView != null) {
            convertView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), context.getResources().getDimensionPixelOffset(R.dimen.margin_4dp));
                }
            });
        }
        WalletItem item = items.get(position);
        // A subclass passes null when it built no holder for this row type, and the row is then
        // left unbound.
        if (viewHolder == null) {
            return;
        }
        viewHolder.titleView.setText(item.getTitle());
        viewHolder.moneyView.setText(context.getResources().getString(R.string.s6_42, item.getAmount()));
        if (binder != null) {
            // Called for every row before the type-specific hook, so a type hook can override what
            // it sets.
            binder.bindNoAction(viewHolder, item);
        }
        switch (itemType) {
            case 1:
                // Type 1 shows content and a prefixed end date, then gets the pending hook.
                viewHolder.contentView.setText(item.getContent());
                viewHolder.timeView.setText(context.getResources().getString(R.string.s9_48) + DateUtils.formatDate(context, item.getEndTime()
                ));

                if (binder != null) {
                    binder.bindPendingAction(viewHolder, item);
                }
                break;
            case 2:
                viewHolder.contentView.setText(item.getContent());
                if (item.isRedeemable()) {

                    String code = "0";
                    try {
                        // Falls back to "0" when the payload is null or not a RedeemItem; the
                        // exception is printed and binding goes on.
                        code = ((RedeemItem) item.getPayload()).getCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The string resource is filled with the code and the formatted end date, then
                    // parsed as HTML.
                    viewHolder.timeView.setText(Html.fromHtml(context.getResources().getString(R.string.s9_17,
                            code,
                            DateUtils.formatDate(context, item.getEndTime()))));
                    if (binder != null) {
                        binder.bindRedeemableAction(viewHolder, item);
                    }
                } else {
                    // Locked rows show a prefix followed by start + "-" + end as formatted dates.
                    viewHolder.timeView.setText(context.getResources().getString(R.string.s9_47) + DateUtils.formatDate(context, item.getStartTime())+"-" + DateUtils.formatDate(context, item.getEndTime()));
                    if (binder != null) {
                        binder.bindLockedAction(viewHolder, item);
                    }
                }

                break;
            case 4:
                // Type 4 replaces the item's own title with a fixed string resource.
                viewHolder.titleView.setText(context.getResources().getString(R.string.s9_46));
                if (StringUtils.isBlank(item.getAmount()) || item.getEndTime() == 0) {
                    //没有添加数据
                    viewHolder.timeView.setVisibility(View.GONE);
                } else {
                    viewHolder.timeView.setVisibility(View.VISIBLE);
                    // Content and end date go into HTML, and SpanStyleTagHandler handles tags that
                    // fromHtml does not handle itself.
                    viewHolder.timeView.setText(Html.fromHtml(context.getResources().getString(R.string.s9_17, item.getContent() + "",
                                    DateUtils.formatDate(context, item.getEndTime())), null,
                            new SpanStyleTagHandler()));
                }
                if (binder != null) {
                    binder.bindClaimAction(viewHolder, item);
                }

                break;
        }
    }

    /**
     * Holds the views of one inflated row; a subclass fills only the fields its layout has, so
     * each hook may touch only the fields set for its row type.
     */
    protected class ViewHolder {
        TextView titleView;
        TextView moneyView;
        TextView contentView;
        TextView timeView;
        View usableView;
        RelativeLayout otherLayout;
        RelativeLayout backgroundLayout;
        Button actionButton;
        CheckBox checkBox;
    }

    /**
     * Hooks called by bindView: bindNoAction for every row, bindPendingAction for type 1,
     * bindRedeemableAction or bindLockedAction for type 2 according to isRedeemable, and
     * bindClaimAction for type 4.
     */
    public interface ItemBinder {
        void bindClaimAction(ViewHolder holder, WalletItem item);

        void bindRedeemableAction(ViewHolder holder, WalletItem item);

        void bindLockedAction(ViewHolder holder, WalletItem item);

        void bindNoAction(ViewHolder holder, WalletItem item);

        void bindPendingAction(ViewHolder holder, WalletItem item);
    }

}
