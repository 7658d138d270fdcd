/*
 * Holds typed references to the twenty views of the layout_trade_close_notify layout, whose root
 * must be a LinearLayout. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up one ImageView, fifteen TextView and four AppTextView children by ID in a fixed order.
 * The first ID not found ends the search with a NullPointerException naming it; otherwise the
 * private constructor stores all twenty, so every public field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class TradeCloseNotifyBinding implements ViewBinding {
    /**
     * Root passed to bind and cast to LinearLayout there; getRoot returns this object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvCloseType;

    @NonNull
    public final TextView tvDeferredFee;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvMargin;

    /**
     * The four AppTextView fields must be found as that type; any other view type under
     * tv_priceClose, tv_priceCreate, tv_timeClose or tv_timeCreate makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final AppTextView tvPriceClose;

    @NonNull
    public final AppTextView tvPriceCreate;

    @NonNull
    public final TextView tvProfit;

    @NonNull
    public final TextView tvProfitLoss;

    @NonNull
    public final TextView tvShowFee;

    @NonNull
    public final AppTextView tvTimeClose;

    @NonNull
    public final AppTextView tvTimeCreate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeline;

    @NonNull
    public final TextView tvUsequan;

    @NonNull
    public final TextView tvViewHistory;

    @NonNull
    public final TextView tvViewOptional;

    /**
     * Parameter order has to match the call at the end of bind; fifteen parameters are TextView,
     * so swapping two of them still compiles but binds fields to the wrong views.
     */
    private TradeCloseNotifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView textView5, @NonNull TextView tvCloseType,
            @NonNull TextView tvDeferredFee, @NonNull TextView tvFee, @NonNull TextView tvMargin,
            @NonNull AppTextView tvPriceClose, @NonNull AppTextView tvPriceCreate,
            @NonNull TextView tvProfit, @NonNull TextView tvProfitLoss, @NonNull TextView tvShowFee,
            @NonNull AppTextView tvTimeClose, @NonNull AppTextView tvTimeCreate,
            @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney, @NonNull TextView tvType,
            @NonNull TextView tvTypeline, @NonNull TextView tvUsequan,
            @NonNull TextView tvViewHistory, @NonNull TextView tvViewOptional) {
        // Stores the arguments as given without checks; bind, its only caller here, has already
        // rejected nulls.
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.textView5 = textView5;
        this.tvCloseType = tvCloseType;
        this.tvDeferredFee = tvDeferredFee;
        this.tvFee = tvFee;
        this.tvMargin = tvMargin;
        this.tvPriceClose = tvPriceClose;
        this.tvPriceCreate = tvPriceCreate;
        this.tvProfit = tvProfit;
        this.tvProfitLoss = tvProfitLoss;
        this.tvShowFee = tvShowFee;
        this.tvTimeClose = tvTimeClose;
        this.tvTimeCreate = tvTimeCreate;
        this.tvTitle = tvTitle;
        this.tvTotalMoney = tvTotalMoney;
        this.tvType = tvType;
        this.tvTypeline = tvTypeline;
        this.tvUsequan = tvUsequan;
        this.tvViewHistory = tvViewHistory;
        this.tvViewOptional = tvViewOptional;
    }

    /**
     * Returns the root typed as LinearLayout, so callers need no cast to use it as one.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeCloseNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeCloseNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false defers attaching to the addView call below while parent still sets layout
        // parameters; attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_trade_close_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be called on a tree inflated elsewhere, as long as its root is a LinearLayout holding
     * all twenty IDs.
     */
    @NonNull
    public static TradeCloseNotifyBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a lookup returns null the break leaves id
        // on that view and later lookups are skipped; e.g. with tv_fee and tv_title both absent,
        // only tv_fee, the fifth lookup, is named.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tv_closeType;
            TextView tvCloseType = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseType == null) {
                break missingId;
            }

            id = R.id.tv_deferredFee;
            TextView tvDeferredFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDeferredFee == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_margin;
            TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
            if (tvMargin == null) {
                break missingId;
            }

            id = R.id.tv_priceClose;
            AppTextView tvPriceClose = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceClose == null) {
                break missingId;
            }

            id = R.id.tv_priceCreate;
            AppTextView tvPriceCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceCreate == null) {
                break missingId;
            }

            id = R.id.tv_profit;
            TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tv_profitLoss;
            TextView tvProfitLoss = ViewBindings.findChildViewById(rootView, id);
            if (tvProfitLoss == null) {
                break missingId;
            }

            id = R.id.tv_showFee;
            TextView tvShowFee = ViewBindings.findChildViewById(rootView, id);
            if (tvShowFee == null) {
                break missingId;
            }

            id = R.id.tv_timeClose;
            AppTextView tvTimeClose = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeClose == null) {
                break missingId;
            }

            id = R.id.tv_timeCreate;
            AppTextView tvTimeCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCreate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_totalMoney;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_typeline;
            TextView tvTypeline = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeline == null) {
                break missingId;
            }

            id = R.id.tv_usequan;
            TextView tvUsequan = ViewBindings.findChildViewById(rootView, id);
            if (tvUsequan == null) {
                break missingId;
            }

            id = R.id.tv_view_history;
            TextView tvViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvViewHistory == null) {
                break missingId;
            }

            id = R.id.tv_view_optional;
            // tv_view_optional is the last lookup; passing it means the whole chain succeeded.
            TextView tvViewOptional = ViewBindings.findChildViewById(rootView, id);
            if (tvViewOptional == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for any other root type, after
            // all twenty lookups have already passed.
            return new TradeCloseNotifyBinding((LinearLayout) rootView, ivClose, textView5, tvCloseType, tvDeferredFee, tvFee, tvMargin, tvPriceClose, tvPriceCreate, tvProfit, tvProfitLoss, tvShowFee, tvTimeClose, tvTimeCreate, tvTitle, tvTotalMoney, tvType, tvTypeline, tvUsequan, tvViewHistory, tvViewOptional);
        }
        // getResourceName gives package:type/entry, so if tv_usequan were the first missing view
        // the message would end in id/tv_usequan.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
