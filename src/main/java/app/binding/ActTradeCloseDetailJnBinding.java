/*
 * Binds the act_trade_close_detail_jn layout to typed references. inflate builds the view tree and
 * hands its root to bind, which looks up twenty required child views by id and stores them in
 * public final fields, with the root LinearLayout returned by getRoot. Callers either inflate
 * through this class or pass an already inflated tree to bind. In both cases a missing child stops
 * construction with an exception naming the absent id, so only a holder with all twenty views
 * found is ever built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActTradeCloseDetailJnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AppButton shareButton;
    @NonNull
    public final TextView totalMoney;
    @NonNull
    public final LinearLayout shareLine;
    @NonNull
    public final TextView shareHint;
    @NonNull
    public final TextView closeType;
    @NonNull
    public final TextView deferredFee;
    @NonNull
    public final TextView fee;
    @NonNull
    public final TextView orderId;
    @NonNull
    public final TextView margin;
    @NonNull
    public final AppTextView priceClose;
    @NonNull
    public final AppTextView priceCreate;
    @NonNull
    public final TextView profit;
    @NonNull
    public final TextView profitLoss;
    @NonNull
    public final TextView showFee;
    @NonNull
    public final AppTextView timeClose;
    @NonNull
    public final AppTextView timeCreate;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView typeLine;
    @NonNull
    public final TextView useQuantity;

    /**
     * Private, so bind is the only path that builds an instance. The arguments are positional and
     * most share the TextView type, so reordering them here or at the call in bind still compiles
     * but wires, say, the fee view into the margin field.
     */
    private ActTradeCloseDetailJnBinding(@NonNull LinearLayout root,
            @NonNull AppButton shareButton, @NonNull TextView totalMoney,
            @NonNull LinearLayout shareLine, @NonNull TextView shareHint,
            @NonNull TextView closeType, @NonNull TextView deferredFee, @NonNull TextView fee,
            @NonNull TextView orderId, @NonNull TextView margin, @NonNull AppTextView priceClose,
            @NonNull AppTextView priceCreate, @NonNull TextView profit,
            @NonNull TextView profitLoss, @NonNull TextView showFee, @NonNull AppTextView timeClose,
            @NonNull AppTextView timeCreate, @NonNull TextView title, @NonNull TextView type,
            @NonNull TextView typeLine, @NonNull TextView useQuantity) {
        this.root = root;
        this.shareButton = shareButton;
        this.totalMoney = totalMoney;
        this.shareLine = shareLine;
        this.shareHint = shareHint;
        this.closeType = closeType;
        this.deferredFee = deferredFee;
        this.fee = fee;
        this.orderId = orderId;
        this.margin = margin;
        this.priceClose = priceClose;
        this.priceCreate = priceCreate;
        this.profit = profit;
        this.profitLoss = profitLoss;
        this.showFee = showFee;
        this.timeClose = timeClose;
        this.timeCreate = timeCreate;
        this.title = title;
        this.type = type;
        this.typeLine = typeLine;
        this.useQuantity = useQuantity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and the
     * caller must attach it, for example through setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActTradeCloseDetailJnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTradeCloseDetailJnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable() ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters suited to it.
        // Attaching stays false here and is done by hand below, so inflating and binding follow
        // the same path in both cases. When attachToParent is true the parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.act_trade_close_detail_jn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTradeCloseDetailJnBinding bind(@NonNull View rootView) {
        // Each lookup assigns id before searching, so when a lookup fails and breaks out of the
        // labeled block, id still holds the id that was not found.
        int id;
        missingId: {
            id = R.id.btn_share;
            // findChildViewById returns the view cast to the declared type. If the layout puts a
            // different class at this id, the assignment throws ClassCastException instead of
            // reaching the null check.
            AppButton shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) break missingId;

            id = R.id.line_share;
            LinearLayout shareLine = ViewBindings.findChildViewById(rootView, id);
            if (shareLine == null) break missingId;

            // textView5 is the id behind the shareHint field; tv_id, tv_typeline and tv_usequan
            // likewise feed orderId, typeLine and useQuantity.
            id = R.id.textView5;
            TextView shareHint = ViewBindings.findChildViewById(rootView, id);
            if (shareHint == null) break missingId;

            id = R.id.tv_closeType;
            TextView closeType = ViewBindings.findChildViewById(rootView, id);
            if (closeType == null) break missingId;

            id = R.id.tv_deferredFee;
            TextView deferredFee = ViewBindings.findChildViewById(rootView, id);
            if (deferredFee == null) break missingId;

            id = R.id.tv_fee;
            TextView fee = ViewBindings.findChildViewById(rootView, id);
            if (fee == null) break missingId;

            id = R.id.tv_id;
            TextView orderId = ViewBindings.findChildViewById(rootView, id);
            if (orderId == null) break missingId;

            id = R.id.tv_margin;
            TextView margin = ViewBindings.findChildViewById(rootView, id);
            if (margin == null) break missingId;

            id = R.id.tv_priceClose;
            AppTextView priceClose = ViewBindings.findChildViewById(rootView, id);
            if (priceClose == null) break missingId;

            id = R.id.tv_priceCreate;
            AppTextView priceCreate = ViewBindings.findChildViewById(rootView, id);
            if (priceCreate == null) break missingId;

            id = R.id.tv_profit;
            TextView profit = ViewBindings.findChildViewById(rootView, id);
            if (profit == null) break missingId;

            id = R.id.tv_profitLoss;
            TextView profitLoss = ViewBindings.findChildViewById(rootView, id);
            if (profitLoss == null) break missingId;

            id = R.id.tv_showFee;
            TextView showFee = ViewBindings.findChildViewById(rootView, id);
            if (showFee == null) break missingId;

            id = R.id.tv_timeClose;
            AppTextView timeClose = ViewBindings.findChildViewById(rootView, id);
            if (timeClose == null) break missingId;

            id = R.id.tv_timeCreate;
            AppTextView timeCreate = ViewBindings.findChildViewById(rootView, id);
            if (timeCreate == null) break missingId;

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;

            id = R.id.tv_totalMoney;
            TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
            if (totalMoney == null) break missingId;

            id = R.id.tv_type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) break missingId;

            id = R.id.tv_typeline;
            TextView typeLine = ViewBindings.findChildViewById(rootView, id);
            if (typeLine == null) break missingId;

            id = R.id.tv_usequan;
            TextView useQuantity = ViewBindings.findChildViewById(rootView, id);
            if (useQuantity == null) break missingId;

            // The root is cast to LinearLayout, so a layout with another top element fails here.
            // The lookups run in id-name order while the arguments follow the constructor's order,
            // which is why totalMoney, found near the end, is passed second.
            return new ActTradeCloseDetailJnBinding((LinearLayout) rootView, shareButton, totalMoney,
                shareLine, shareHint, closeType, deferredFee, fee, orderId, margin, priceClose,
                priceCreate, profit, profitLoss, showFee, timeClose, timeCreate, title, type,
                typeLine, useQuantity);
        }
        // Reached only after a break. getResourceName turns the numeric id into package:type/name
        // form. For example, if tv_fee is absent, id was set to R.id.tv_fee before the null check
        // and the message ends with :id/tv_fee. Lookups stop at the first absence, so only one
        // missing id is reported even when several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
