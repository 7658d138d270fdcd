/*
 * Binds the head_trade_money_jn layout, a LinearLayout root with two AppButtons, two
 * RearFirstLinearLayout rows, four UnderLineTextViews, a MarqueeTextView and several TextViews.
 * inflate builds the tree detached, optionally attaches it to a parent, and hands it to bind. bind
 * resolves sixteen child ids in a fixed sequence, each assigned to a typed local. Only when all
 * sixteen are found does bind call the private constructor; the first missing id aborts with an
 * exception naming it.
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
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.MarqueeTextView;
import com.brilaria.eight.view.RearFirstLinearLayout;
import com.brilaria.eight.view.UnderLineTextView;

public final class HeadTradeMoneyBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it with the narrower LinearLayout type instead of View.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Field names differ from their ids: btnRecharge is found under btn_chongzhi and btnWithdraw
     * under btn_tixian, so searching the layout by field name will not locate them.
     */
    @NonNull
    public final AppButton btnRecharge;
    @NonNull
    public final AppButton btnWithdraw;
    /**
     * llFloatProfit and tickView share the RearFirstLinearLayout type; the views under
     * ll_float_profit and tickView must both be that class or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RearFirstLinearLayout llFloatProfit;
    @NonNull
    public final LinearLayout llMarquee;
    @NonNull
    public final RearFirstLinearLayout tickView;
    /**
     * The four UnderLineTextView fields map to ids tv_1 through tv_4 in order, so renaming either
     * a field or an id means editing bind as well.
     */
    @NonNull
    public final UnderLineTextView underLineText1;
    @NonNull
    public final UnderLineTextView underLineText2;
    @NonNull
    public final UnderLineTextView underLineText3;
    @NonNull
    public final UnderLineTextView underLineText4;
    @NonNull
    public final TextView tvAvailFunds;
    @NonNull
    public final TextView tvHoldFunds;
    @NonNull
    public final MarqueeTextView tvMarquee;
    @NonNull
    public final TextView tvTotalMoney;
    /**
     * Looked up under tv_voucercategory, spelled differently from the field; typed as AppTextView,
     * so the view at that id must be that class.
     */
    @NonNull
    public final AppTextView tvVoucherCategory;
    @NonNull
    public final TextView tvVoucherCount;
    @NonNull
    public final LinearLayout typeView;

    /**
     * Private so only bind creates instances, after confirming all sixteen views are present.
     */
    private HeadTradeMoneyBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnRecharge,
            @NonNull AppButton btnWithdraw, @NonNull RearFirstLinearLayout llFloatProfit,
            @NonNull LinearLayout llMarquee, @NonNull RearFirstLinearLayout tickView,
            @NonNull UnderLineTextView underLineText1, @NonNull UnderLineTextView underLineText2,
            @NonNull UnderLineTextView underLineText3, @NonNull UnderLineTextView underLineText4,
            @NonNull TextView tvAvailFunds, @NonNull TextView tvHoldFunds, @NonNull MarqueeTextView tvMarquee,
            @NonNull TextView tvTotalMoney, @NonNull AppTextView tvVoucherCategory, @NonNull TextView tvVoucherCount,
            @NonNull LinearLayout typeView) {
        this.rootView = rootView;
        this.btnRecharge = btnRecharge;
        this.btnWithdraw = btnWithdraw;
        this.llFloatProfit = llFloatProfit;
        this.llMarquee = llMarquee;
        this.tickView = tickView;
        this.underLineText1 = underLineText1;
        this.underLineText2 = underLineText2;
        this.underLineText3 = underLineText3;
        this.underLineText4 = underLineText4;
        this.tvAvailFunds = tvAvailFunds;
        this.tvHoldFunds = tvHoldFunds;
        this.tvMarquee = tvMarquee;
        this.tvTotalMoney = tvTotalMoney;
        this.tvVoucherCategory = tvVoucherCategory;
        this.tvVoucherCount = tvVoucherCount;
        this.typeView = typeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadTradeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadTradeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so bind sees the layout's own root; if attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.head_trade_money_jn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadTradeMoneyBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block with id holding the id that failed, and
        // control falls through to the exception below.
        missingId: {
            id = R.id.btn_chongzhi;
            AppButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }
            id = R.id.btn_tixian;
            AppButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdraw == null) {
                break missingId;
            }
            id = R.id.ll_float_profit;
            RearFirstLinearLayout llFloatProfit = ViewBindings.findChildViewById(rootView, id);
            if (llFloatProfit == null) {
                break missingId;
            }
            id = R.id.ll_marquee;
            LinearLayout llMarquee = ViewBindings.findChildViewById(rootView, id);
            if (llMarquee == null) {
                break missingId;
            }
            // tickView and typeView use camel-case ids, unlike the snake-case ids around them; the
            // R.id names here must match the layout exactly.
            id = R.id.tickView;
            RearFirstLinearLayout tickView = ViewBindings.findChildViewById(rootView, id);
            if (tickView == null) {
                break missingId;
            }
            id = R.id.tv_1;
            UnderLineTextView underLineText1 = ViewBindings.findChildViewById(rootView, id);
            if (underLineText1 == null) {
                break missingId;
            }
            id = R.id.tv_2;
            UnderLineTextView underLineText2 = ViewBindings.findChildViewById(rootView, id);
            if (underLineText2 == null) {
                break missingId;
            }
            id = R.id.tv_3;
            UnderLineTextView underLineText3 = ViewBindings.findChildViewById(rootView, id);
            if (underLineText3 == null) {
                break missingId;
            }
            id = R.id.tv_4;
            UnderLineTextView underLineText4 = ViewBindings.findChildViewById(rootView, id);
            if (underLineText4 == null) {
                break missingId;
            }
            id = R.id.tv_avail_funds;
            TextView tvAvailFunds = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailFunds == null) {
                break missingId;
            }
            id = R.id.tv_hold_funds;
            TextView tvHoldFunds = ViewBindings.findChildViewById(rootView, id);
            if (tvHoldFunds == null) {
                break missingId;
            }
            id = R.id.tv_marquee;
            MarqueeTextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
            if (tvMarquee == null) {
                break missingId;
            }
            id = R.id.tv_totalMoney;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }
            id = R.id.tv_voucercategory;
            AppTextView tvVoucherCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherCategory == null) {
                break missingId;
            }
            id = R.id.tv_voucher_count;
            TextView tvVoucherCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherCount == null) {
                break missingId;
            }
            id = R.id.typeView;
            LinearLayout typeView = ViewBindings.findChildViewById(rootView, id);
            if (typeView == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; a different root type throws
            // ClassCastException even with all children present.
            return new HeadTradeMoneyBinding((LinearLayout) rootView, btnRecharge, btnWithdraw, llFloatProfit,
                    llMarquee, tickView, underLineText1, underLineText2, underLineText3, underLineText4,
                    tvAvailFunds, tvHoldFunds, tvMarquee, tvTotalMoney, tvVoucherCategory, tvVoucherCount, typeView);
        }
        // Example: if tv_1 through tv_3 exist but tv_4 does not, id is R.id.tv_4 here and the
        // message reads "Missing required view with ID: <package>:id/tv_4".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
