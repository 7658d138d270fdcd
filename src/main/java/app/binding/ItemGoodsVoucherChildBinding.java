/*
 * Binds the item_goodsvoucher_child layout to seven typed, final child fields plus its
 * LinearLayout root. inflate and inflateWithGroup inflate the layout and hand the result to bind,
 * and bind can also be called on a view the caller already holds. bind looks up the seven ids in
 * declaration order and throws naming the first one absent. Otherwise it builds the binding
 * through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

/**
 * Has no setter or other mutable state, so each instance stays fixed to the view tree it was built
 * from.
 */
public final class ItemGoodsVoucherChildBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AppButton btnIntegralexchange;
    @NonNull
    public final ImageView imgVoucherBg;
    @NonNull
    public final RelativeLayout lineVoucherinfo;
    @NonNull
    public final TextView textIntegralNeed;
    @NonNull
    public final TextView textIntegralProductname;
    @NonNull
    public final TextView textIntegralTakenum;
    /**
     * Typed as plain View, so any view class under view_bottom passes the lookup; bind checks only
     * that it is present.
     */
    @NonNull
    public final View viewBottom;

    /**
     * Argument order must match the call in bind. textIntegralNeed, textIntegralProductname and
     * textIntegralTakenum are all TextView, so swapping two would compile and bind the wrong
     * views.
     */
    private ItemGoodsVoucherChildBinding(@NonNull LinearLayout root,
            @NonNull AppButton btnIntegralexchange, @NonNull ImageView imgVoucherBg,
            @NonNull RelativeLayout lineVoucherinfo, @NonNull TextView textIntegralNeed,
            @NonNull TextView textIntegralProductname, @NonNull TextView textIntegralTakenum,
            @NonNull View viewBottom) {
        this.root = root;
        this.btnIntegralexchange = btnIntegralexchange;
        this.imgVoucherBg = imgVoucherBg;
        this.lineVoucherinfo = lineVoucherinfo;
        this.textIntegralNeed = textIntegralNeed;
        this.textIntegralProductname = textIntegralProductname;
        this.textIntegralTakenum = textIntegralTakenum;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGoodsVoucherChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithGroup(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsVoucherChildBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the item's own LinearLayout even when a parent
        // is given, which the cast in bind needs; the parent only supplies layout params.
        View view = inflater.inflate(R.layout.item_goodsvoucher_child, root, false);
        if(attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemGoodsVoucherChildBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_integralexchange;
            AppButton btnIntegralexchange = ViewBindings.findChildViewById(rootView, id);
            if (btnIntegralexchange == null) {
                break missingId;
            }

            id = R.id.img_voucher_bg;
            ImageView imgVoucherBg = ViewBindings.findChildViewById(rootView, id);
            if (imgVoucherBg == null) {
                break missingId;
            }

            id = R.id.line_voucherinfo;
            RelativeLayout lineVoucherinfo = ViewBindings.findChildViewById(rootView, id);
            if (lineVoucherinfo == null) {
                break missingId;
            }

            id = R.id.text_integral_need;
            TextView textIntegralNeed = ViewBindings.findChildViewById(rootView, id);
            if (textIntegralNeed == null) {
                break missingId;
            }

            id = R.id.text_integral_productname;
            TextView textIntegralProductname = ViewBindings.findChildViewById(rootView, id);
            if (textIntegralProductname == null) {
                break missingId;
            }

            id = R.id.text_integral_takenum;
            TextView textIntegralTakenum = ViewBindings.findChildViewById(rootView, id);
            if (textIntegralTakenum == null) {
                break missingId;
            }

            // view_bottom is the last lookup, so the exception names it only when the six earlier
            // ids are all present.
            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a layout whose top element is not a LinearLayout
            // throws ClassCastException here even with all seven ids present.
            return new ItemGoodsVoucherChildBinding((LinearLayout) rootView, btnIntegralexchange,
                    imgVoucherBg, lineVoucherinfo, textIntegralNeed, textIntegralProductname,
                    textIntegralTakenum, viewBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever receives a binding with some views
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
