/*
 * Holds typed references to sixteen views of the layout_create_order_guide_v2 layout, whose views
 * are placed straight into a caller's parent. inflate requires a non-null parent, inflates the
 * layout into it and then runs bind on that parent, so the parent itself becomes the root returned
 * by getRoot. bind looks each view up by ID in a fixed order and throws a NullPointerException
 * naming the first ID it does not find. The private constructor is reached only when all sixteen
 * are found, so every public field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class LayoutCreateOrderGuideV2Binding implements ViewBinding {
    /**
     * Typed as a plain View because bind may receive any parent type from inflate; with no cast,
     * every View is accepted as root.
     */
    @NonNull
    private final View rootView;

    /**
     * Looked up under btn_submit; the view there must be an AppButton, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final LinearLayout llTrade;

    @NonNull
    public final TextView textGiftremark;

    @NonNull
    public final TextView textRatetips;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvMongey01;

    @NonNull
    public final TextView tvMongey02;

    @NonNull
    public final TextView tvMongey03;

    @NonNull
    public final TextView tvOvernightFee;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvZhisunMoney;

    @NonNull
    public final TextView tvZhisunValue;

    @NonNull
    public final TextView tvZhiyingMoney;

    @NonNull
    public final TextView tvZhiyingValue;

    /**
     * Argument order must match the call at the end of bind; most parameters are TextView, so
     * swapping two of them would still compile but point fields at the wrong views.
     */
    private LayoutCreateOrderGuideV2Binding(@NonNull View rootView, @NonNull AppButton btnSubmit,
            @NonNull LinearLayout llTrade, @NonNull TextView textGiftremark,
            @NonNull TextView textRatetips, @NonNull TextView tvCount, @NonNull TextView tvFee,
            @NonNull TextView tvMongey01, @NonNull TextView tvMongey02, @NonNull TextView tvMongey03,
            @NonNull TextView tvOvernightFee, @NonNull TextView tvTotalMoney,
            @NonNull TextView tvUnit, @NonNull TextView tvZhisunMoney,
            @NonNull TextView tvZhisunValue, @NonNull TextView tvZhiyingMoney,
            @NonNull TextView tvZhiyingValue) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.llTrade = llTrade;
        this.textGiftremark = textGiftremark;
        this.textRatetips = textRatetips;
        this.tvCount = tvCount;
        this.tvFee = tvFee;
        this.tvMongey01 = tvMongey01;
        this.tvMongey02 = tvMongey02;
        this.tvMongey03 = tvMongey03;
        this.tvOvernightFee = tvOvernightFee;
        this.tvTotalMoney = tvTotalMoney;
        this.tvUnit = tvUnit;
        this.tvZhisunMoney = tvZhisunMoney;
        this.tvZhisunValue = tvZhisunValue;
        this.tvZhiyingMoney = tvZhiyingMoney;
        this.tvZhiyingValue = tvZhiyingValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCreateOrderGuideV2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Turns a null parent into a NullPointerException with the message parent before any
        // inflating happens; no overload here works without a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, and its returned view is not
        // kept because bind is given parent directly.
        inflater.inflate(R.layout.layout_create_order_guide_v2, parent);
        // bind searches all of parent's descendants, so views parent held before this call are
        // searched too; IDs must not repeat there for each field to reach the newly inflated view.
        return bind(parent);
    }

    @NonNull
    public static LayoutCreateOrderGuideV2Binding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup, so a break leaves id on the first view not
        // found and skips the rest; e.g. if tv_fee, the sixth lookup, is absent, the ten lookups
        // after it never run.
        missingId: {
            id = R.id.btn_submit;
            AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.ll_trade;
            LinearLayout llTrade = ViewBindings.findChildViewById(rootView, id);
            if (llTrade == null) {
                break missingId;
            }

            id = R.id.text_giftremark;
            TextView textGiftremark = ViewBindings.findChildViewById(rootView, id);
            if (textGiftremark == null) {
                break missingId;
            }

            id = R.id.text_ratetips;
            TextView textRatetips = ViewBindings.findChildViewById(rootView, id);
            if (textRatetips == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_fee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tv_mongey01;
            TextView tvMongey01 = ViewBindings.findChildViewById(rootView, id);
            if (tvMongey01 == null) {
                break missingId;
            }

            id = R.id.tv_mongey02;
            TextView tvMongey02 = ViewBindings.findChildViewById(rootView, id);
            if (tvMongey02 == null) {
                break missingId;
            }

            id = R.id.tv_mongey03;
            TextView tvMongey03 = ViewBindings.findChildViewById(rootView, id);
            if (tvMongey03 == null) {
                break missingId;
            }

            id = R.id.tv_overnight_fee;
            TextView tvOvernightFee = ViewBindings.findChildViewById(rootView, id);
            if (tvOvernightFee == null) {
                break missingId;
            }

            id = R.id.tv_totalMoney;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_zhisunMoney;
            TextView tvZhisunMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvZhisunMoney == null) {
                break missingId;
            }

            id = R.id.tv_zhisunValue;
            TextView tvZhisunValue = ViewBindings.findChildViewById(rootView, id);
            if (tvZhisunValue == null) {
                break missingId;
            }

            id = R.id.tv_zhiyingMoney;
            TextView tvZhiyingMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvZhiyingMoney == null) {
                break missingId;
            }

            id = R.id.tv_zhiyingValue;
            TextView tvZhiyingValue = ViewBindings.findChildViewById(rootView, id);
            if (tvZhiyingValue == null) {
                break missingId;
            }

            // rootView goes in without a cast, so a binding made by inflate has the parent as its
            // root.
            return new LayoutCreateOrderGuideV2Binding(rootView, btnSubmit, llTrade, textGiftremark,
                    textRatetips, tvCount, tvFee, tvMongey01, tvMongey02, tvMongey03, tvOvernightFee,
                    tvTotalMoney, tvUnit, tvZhisunMoney, tvZhisunValue, tvZhiyingMoney,
                    tvZhiyingValue);
        }
        // getResourceName returns the package:type/entry form, so in the tv_fee example the
        // message ends in id/tv_fee.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
