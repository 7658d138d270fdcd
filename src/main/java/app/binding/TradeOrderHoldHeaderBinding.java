/*
 * Wraps the trade_order_hold_header layout, whose root is a LinearLayout, and keeps typed
 * references to twenty-one child views of several classes, including AppButton, AppTextView and
 * AppCompatTextView. Both inflate overloads create the layout without attaching it, add it to a
 * parent only when asked, and hand the root to bind. bind looks up the children one by one in
 * field order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class TradeOrderHoldHeaderBinding implements ViewBinding {
    /**
     * The layout's own root view, cast from the view given to bind, so the layout file must use a
     * LinearLayout as its root element.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton btnCompleteProfile;

    @NonNull
    public final AppButton btnDeposit;

    /**
     * Typed AppCompatTextView, not a button class, so the view declared under this id must be an
     * AppCompatTextView or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final AppCompatTextView btnGetRegvoucher;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final LinearLayout lineMarginLevel;

    @NonNull
    public final LinearLayout lineProfileStatus;

    /**
     * Unlike most line_ fields, this one is a RelativeLayout, and the layout must declare that
     * class under this id.
     */
    @NonNull
    public final RelativeLayout lineRegVoucherinfo;

    @NonNull
    public final LinearLayout llAnchor;

    @NonNull
    public final LinearLayout llAnchorParent;

    @NonNull
    public final LinearLayout llFloatProfit;

    @NonNull
    public final LinearLayout llTotalMoney;

    @NonNull
    public final RelativeLayout rlCashoutParent;

    @NonNull
    public final TextView textMoneywarning;

    @NonNull
    public final AppTextView textProfileContent;

    @NonNull
    public final AppCompatTextView textVoucherAmount;

    @NonNull
    public final TextView tvAvailFunds;

    @NonNull
    public final AppTextView tvFloatProfit;

    @NonNull
    public final TextView tvHoldFunds;

    @NonNull
    public final TextView tvMarginLevel;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvTotalMoneyTitle;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Each reference
     * is stored unchanged.
     */
    private TradeOrderHoldHeaderBinding(@NonNull LinearLayout root, @NonNull AppButton btnCompleteProfile,
            @NonNull AppButton btnDeposit, @NonNull AppCompatTextView btnGetRegvoucher,
            @NonNull ImageView ivBanner, @NonNull LinearLayout lineMarginLevel,
            @NonNull LinearLayout lineProfileStatus, @NonNull RelativeLayout lineRegVoucherinfo,
            @NonNull LinearLayout llAnchor, @NonNull LinearLayout llAnchorParent,
            @NonNull LinearLayout llFloatProfit, @NonNull LinearLayout llTotalMoney,
            @NonNull RelativeLayout rlCashoutParent, @NonNull TextView textMoneywarning,
            @NonNull AppTextView textProfileContent, @NonNull AppCompatTextView textVoucherAmount,
            @NonNull TextView tvAvailFunds, @NonNull AppTextView tvFloatProfit,
            @NonNull TextView tvHoldFunds, @NonNull TextView tvMarginLevel,
            @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoneyTitle) {
        this.root = root;
        this.btnCompleteProfile = btnCompleteProfile;
        this.btnDeposit = btnDeposit;
        this.btnGetRegvoucher = btnGetRegvoucher;
        this.ivBanner = ivBanner;
        this.lineMarginLevel = lineMarginLevel;
        this.lineProfileStatus = lineProfileStatus;
        this.lineRegVoucherinfo = lineRegVoucherinfo;
        this.llAnchor = llAnchor;
        this.llAnchorParent = llAnchorParent;
        this.llFloatProfit = llFloatProfit;
        this.llTotalMoney = llTotalMoney;
        this.rlCashoutParent = rlCashoutParent;
        this.textMoneywarning = textMoneywarning;
        this.textProfileContent = textProfileContent;
        this.textVoucherAmount = textVoucherAmount;
        this.tvAvailFunds = tvAvailFunds;
        this.tvFloatProfit = tvFloatProfit;
        this.tvHoldFunds = tvHoldFunds;
        this.tvMarginLevel = tvMarginLevel;
        this.tvTotalMoney = tvTotalMoney;
        this.tvTotalMoneyTitle = tvTotalMoneyTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradeOrderHoldHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent. The caller attaches the root later, for example as a
        // list header.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeOrderHoldHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the header's own root and
        // parent only provides its LayoutParams. The manual addView that follows needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.trade_order_hold_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeOrderHoldHeaderBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds the id of the lookup that failed
        // and never a stale one.
        int id;
        // A missing view breaks out of this block with its id left in id.
        missingId: {
            // The order of these lookups decides which view is reported when several are missing.
            // If btn_deposit and tv_margin_level are both absent, only btn_deposit appears in the
            // message.
            id = R.id.btn_complete_profile;
            // The generic findChildViewById casts to AppButton at this assignment. A view with
            // this id of an unrelated class throws ClassCastException instead of the missing-view
            // exception.
            AppButton btnCompleteProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnCompleteProfile == null) {
                break missingId;
            }

            id = R.id.btn_deposit;
            AppButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
            if (btnDeposit == null) {
                break missingId;
            }

            id = R.id.btn_get_regvoucher;
            AppCompatTextView btnGetRegvoucher = ViewBindings.findChildViewById(rootView, id);
            if (btnGetRegvoucher == null) {
                break missingId;
            }

            id = R.id.iv_banner;
            ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivBanner == null) {
                break missingId;
            }

            id = R.id.line_margin_level;
            LinearLayout lineMarginLevel = ViewBindings.findChildViewById(rootView, id);
            if (lineMarginLevel == null) {
                break missingId;
            }

            id = R.id.line_profile_status;
            LinearLayout lineProfileStatus = ViewBindings.findChildViewById(rootView, id);
            if (lineProfileStatus == null) {
                break missingId;
            }

            id = R.id.line_reg_voucherinfo;
            RelativeLayout lineRegVoucherinfo = ViewBindings.findChildViewById(rootView, id);
            if (lineRegVoucherinfo == null) {
                break missingId;
            }

            // ll_anchor and ll_anchor_parent are separate required lookups. Finding one says
            // nothing about the other, and each needs its own id in the layout.
            id = R.id.ll_anchor;
            LinearLayout llAnchor = ViewBindings.findChildViewById(rootView, id);
            if (llAnchor == null) {
                break missingId;
            }

            id = R.id.ll_anchor_parent;
            LinearLayout llAnchorParent = ViewBindings.findChildViewById(rootView, id);
            if (llAnchorParent == null) {
                break missingId;
            }

            id = R.id.ll_float_profit;
            LinearLayout llFloatProfit = ViewBindings.findChildViewById(rootView, id);
            if (llFloatProfit == null) {
                break missingId;
            }

            id = R.id.ll_totalMoney;
            LinearLayout llTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (llTotalMoney == null) {
                break missingId;
            }

            id = R.id.rl_cashout_parent;
            RelativeLayout rlCashoutParent = ViewBindings.findChildViewById(rootView, id);
            if (rlCashoutParent == null) {
                break missingId;
            }

            id = R.id.text_moneywarning;
            TextView textMoneywarning = ViewBindings.findChildViewById(rootView, id);
            if (textMoneywarning == null) {
                break missingId;
            }

            id = R.id.text_profileContent;
            AppTextView textProfileContent = ViewBindings.findChildViewById(rootView, id);
            if (textProfileContent == null) {
                break missingId;
            }

            id = R.id.text_voucher_amount;
            AppCompatTextView textVoucherAmount = ViewBindings.findChildViewById(rootView, id);
            if (textVoucherAmount == null) {
                break missingId;
            }

            id = R.id.tv_avail_funds;
            TextView tvAvailFunds = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailFunds == null) {
                break missingId;
            }

            // Like textProfileContent, this field is typed AppTextView, so a plain TextView under
            // this id would fail the cast even though it exists.
            id = R.id.tv_float_profit;
            AppTextView tvFloatProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvFloatProfit == null) {
                break missingId;
            }

            id = R.id.tv_hold_funds;
            TextView tvHoldFunds = ViewBindings.findChildViewById(rootView, id);
            if (tvHoldFunds == null) {
                break missingId;
            }

            id = R.id.tv_margin_level;
            TextView tvMarginLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvMarginLevel == null) {
                break missingId;
            }

            id = R.id.tv_totalMoney;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_totalMoney_title;
            TextView tvTotalMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoneyTitle == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null. Arguments must match the
            // constructor's parameter order exactly, because same-typed views such as the
            // TextViews would compile in the wrong positions. The root cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new TradeOrderHoldHeaderBinding((LinearLayout) rootView, btnCompleteProfile, btnDeposit, btnGetRegvoucher, ivBanner, lineMarginLevel, lineProfileStatus, lineRegVoucherinfo, llAnchor, llAnchorParent, llFloatProfit, llTotalMoney, rlCashoutParent, textMoneywarning, textProfileContent, textVoucherAmount, tvAvailFunds, tvFloatProfit, tvHoldFunds, tvMarginLevel, tvTotalMoney, tvTotalMoneyTitle);
        }
        // getResourceName produces a package:type/entry string. A missing tv_totalMoney_title, for
        // example, yields a name ending in id/tv_totalMoney_title.
        String missingId = rootView.getResources().getResourceName(id);
        // The message prefix plus the resource name is what tells this failure apart from other
        // NullPointerExceptions, since the type alone does not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
