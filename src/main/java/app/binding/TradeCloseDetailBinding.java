/*
 * Wraps the act_trade_close_detail layout so a screen can write into thirteen TextViews and reach
 * a share button and share row without repeated lookups. Use goes in order: inflate, then bind,
 * then the public fields. bind walks the fifteen required ids in a fixed order and keeps the
 * current id in a local. It either builds the binding with all fifteen views or throws with that
 * id's resource name. Fields are final and set once by the private constructor, so a binding never
 * points at views from another tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class TradeCloseDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton btnShare;

    @NonNull
    public final LinearLayout lineShare;

    @NonNull
    public final TextView tvCloseType;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvPriceClose;

    @NonNull
    public final TextView tvPriceCreate;

    @NonNull
    public final TextView tvProfit;

    @NonNull
    public final TextView tvProfitLoss;

    @NonNull
    public final TextView tvTimeClose;

    @NonNull
    public final TextView tvTimeCreate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeLine;

    @NonNull
    public final TextView tvUseQuan;

    /**
     * Argument order must match the call at the end of bind exactly. All but the root and the two
     * share views are TextViews, so swapping two of them still compiles but wires labels to the
     * wrong fields.
     */
    private TradeCloseDetailBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnShare,
            @NonNull LinearLayout lineShare, @NonNull TextView tvCloseType, @NonNull TextView tvFee,
            @NonNull TextView tvPriceClose, @NonNull TextView tvPriceCreate,
            @NonNull TextView tvProfit, @NonNull TextView tvProfitLoss,
            @NonNull TextView tvTimeClose, @NonNull TextView tvTimeCreate,
            @NonNull TextView tvTitle, @NonNull TextView tvTotalMoney, @NonNull TextView tvType,
            @NonNull TextView tvTypeLine, @NonNull TextView tvUseQuan) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.lineShare = lineShare;
        this.tvCloseType = tvCloseType;
        this.tvFee = tvFee;
        this.tvPriceClose = tvPriceClose;
        this.tvPriceCreate = tvPriceCreate;
        this.tvProfit = tvProfit;
        this.tvProfitLoss = tvProfitLoss;
        this.tvTimeClose = tvTimeClose;
        this.tvTimeCreate = tvTimeCreate;
        this.tvTitle = tvTitle;
        this.tvTotalMoney = tvTotalMoney;
        this.tvType = tvType;
        this.tvTypeLine = tvTypeLine;
        this.tvUseQuan = tvUseQuan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the outer LinearLayout typed narrowly, so callers can use LinearLayout methods
        // on it without a cast.
        return rootView;
    }

    @NonNull
    public static TradeCloseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is built without parent layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeCloseDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false as the last argument, the inflater returns the layout root itself, which is
        // what bind expects. A true value would return parent instead and break the root cast in
        // bind.
        final @NonNull View view = inflater.inflate(R.layout.act_trade_close_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TradeCloseDetailBinding bind(@NonNull View view) {
        int id;
        // Every lookup below follows one pattern: set id, search the descendants, break out on
        // null. Adding a view means adding a step here, a field, a constructor parameter and an
        // argument in the return.
        missingId: {
            id = R.id.btn_share;
            AppButton btnShare = ViewBindings.findChildViewById(view, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.line_share;
            LinearLayout lineShare = ViewBindings.findChildViewById(view, id);
            if (lineShare == null) {
                break missingId;
            }

            id = R.id.tv_closeType;
            TextView tvCloseType = ViewBindings.findChildViewById(view, id);
            if (tvCloseType == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = ViewBindings.findChildViewById(view, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_priceClose;
            TextView tvPriceClose = ViewBindings.findChildViewById(view, id);
            if (tvPriceClose == null) {
                break missingId;
            }

            id = R.id.tv_priceCreate;
            TextView tvPriceCreate = ViewBindings.findChildViewById(view, id);
            if (tvPriceCreate == null) {
                break missingId;
            }

            id = R.id.tv_profit;
            TextView tvProfit = ViewBindings.findChildViewById(view, id);
            if (tvProfit == null) {
                break missingId;
            }

            id = R.id.tv_profitLoss;
            TextView tvProfitLoss = ViewBindings.findChildViewById(view, id);
            if (tvProfitLoss == null) {
                break missingId;
            }

            id = R.id.tv_timeClose;
            TextView tvTimeClose = ViewBindings.findChildViewById(view, id);
            if (tvTimeClose == null) {
                break missingId;
            }

            id = R.id.tv_timeCreate;
            TextView tvTimeCreate = ViewBindings.findChildViewById(view, id);
            if (tvTimeCreate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_totalMoney;
            TextView tvTotalMoney = ViewBindings.findChildViewById(view, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(view, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_typeline;
            TextView tvTypeLine = ViewBindings.findChildViewById(view, id);
            if (tvTypeLine == null) {
                break missingId;
            }

            // A missing tv_usequan, the last lookup, still discards all fourteen views found
            // before it, since nothing is built until the whole block completes.
            id = R.id.tv_usequan;
            TextView tvUseQuan = ViewBindings.findChildViewById(view, id);
            if (tvUseQuan == null) {
                break missingId;
            }

            return new TradeCloseDetailBinding((LinearLayout) view, btnShare, lineShare,
                    tvCloseType, tvFee, tvPriceClose, tvPriceCreate, tvProfit, tvProfitLoss,
                    tvTimeClose, tvTimeCreate, tvTitle, tvTotalMoney, tvType, tvTypeLine,
                    tvUseQuan);
        }
        // getResourceName turns the int id into "package:id/name" text, for example ending in
        // id/tv_fee when the fee label is absent. It throws Resources.NotFoundException if those
        // resources do not know the id.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
