/*
 * Holds typed references to the views of the dialog_createorder_integral layout so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves ten child views by id in a fixed order and passes them, with the root,
 * to the private constructor. Every field is assigned once there and never changes, so a binding
 * stays tied to the one view tree it was built from. If a child is missing, binding stops with a
 * NullPointerException that names the first absent id.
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

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class CreateOrderIntegralBinding implements ViewBinding {

    /**
     * The layout root that getRoot returns; bind casts it to LinearLayout before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under btn_createorder_minus; numButton, plusButton and exchangeButton map in the same
     * way to btn_createorder_num, btn_createorder_plus and btn_inteexchange.
     */
    @NonNull
    public final AppButton minusButton;

    @NonNull
    public final AppButton numButton;

    @NonNull
    public final AppButton plusButton;

    @NonNull
    public final AppButton exchangeButton;

    /**
     * Found under img_inteproduct, while closeLine below comes from line_closewin.
     */
    @NonNull
    public final ImageView productImage;

    @NonNull
    public final LinearLayout closeLine;

    /**
     * Found under text_integralrebat; the next three text fields come from text_inteproduct_name,
     * text_needintegral and text_rebatinfo, in that order.
     */
    @NonNull
    public final TextView rebateText;

    @NonNull
    public final TextView productNameText;

    @NonNull
    public final TextView needIntegralText;

    @NonNull
    public final TextView rebateInfoText;

    /**
     * Only bind calls this, and only after every argument has been found, so no field of a
     * constructed binding holds null.
     */
    private CreateOrderIntegralBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppButton minusButton,
            @NonNull AppButton numButton,
            @NonNull AppButton plusButton,
            @NonNull AppButton exchangeButton,
            @NonNull ImageView productImage,
            @NonNull LinearLayout closeLine,
            @NonNull TextView rebateText,
            @NonNull TextView productNameText,
            @NonNull TextView needIntegralText,
            @NonNull TextView rebateInfoText
    ) {
        this.rootView = rootView;
        this.minusButton = minusButton;
        this.numButton = numButton;
        this.plusButton = plusButton;
        this.exchangeButton = exchangeButton;
        this.productImage = productImage;
        this.closeLine = closeLine;
        this.rebateText = rebateText;
        this.productNameText = productNameText;
        this.needIntegralText = needIntegralText;
        this.rebateInfoText = rebateInfoText;
    }

    /**
     * The ten ids are checked in the order listed, so when several are missing only the first in
     * that order is reported: if both btn_createorder_num and text_rebatinfo are absent, the
     * message names btn_createorder_num.
     */
    @NonNull
    public static CreateOrderIntegralBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_createorder_minus;
            // The lookup is generic, so its result is cast to AppButton by this assignment; a view
            // of an unrelated type under this id throws ClassCastException here instead of
            // returning null.
            AppButton btnCreateorderMinusView = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateorderMinusView == null) {
                break missingId;
            }

            id = R.id.btn_createorder_num;
            AppButton btnCreateorderNumView = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateorderNumView == null) {
                break missingId;
            }

            id = R.id.btn_createorder_plus;
            AppButton btnCreateorderPlusView = ViewBindings.findChildViewById(rootView, id);
            if (btnCreateorderPlusView == null) {
                break missingId;
            }

            id = R.id.btn_inteexchange;
            AppButton btnInteexchangeView = ViewBindings.findChildViewById(rootView, id);
            if (btnInteexchangeView == null) {
                break missingId;
            }

            id = R.id.img_inteproduct;
            ImageView imgInteproductView = ViewBindings.findChildViewById(rootView, id);
            if (imgInteproductView == null) {
                break missingId;
            }

            id = R.id.line_closewin;
            LinearLayout lineClosewinView = ViewBindings.findChildViewById(rootView, id);
            if (lineClosewinView == null) {
                break missingId;
            }

            id = R.id.text_integralrebat;
            TextView textIntegralrebatView = ViewBindings.findChildViewById(rootView, id);
            if (textIntegralrebatView == null) {
                break missingId;
            }

            id = R.id.text_inteproduct_name;
            TextView textInteproductNameView = ViewBindings.findChildViewById(rootView, id);
            if (textInteproductNameView == null) {
                break missingId;
            }

            id = R.id.text_needintegral;
            TextView textNeedintegralView = ViewBindings.findChildViewById(rootView, id);
            if (textNeedintegralView == null) {
                break missingId;
            }

            id = R.id.text_rebatinfo;
            TextView textRebatinfoView = ViewBindings.findChildViewById(rootView, id);
            if (textRebatinfoView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, so a root of another type
            // throws ClassCastException only after all ten children have been found.
            return new CreateOrderIntegralBinding((LinearLayout) rootView, btnCreateorderMinusView, btnCreateorderNumView, btnCreateorderPlusView, btnInteexchangeView, imgInteproductView, lineClosewinView, textIntegralrebatView, textInteproductNameView, textNeedintegralView, textRebatinfoView);
        }
        // Reached only through a break, and id then still holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate and bind a new instance of this class.
     *
     * @param layoutInflater The LayoutInflater to used to inflate the view.
     * @return A new instance of this class.
     */
    @NonNull
    public static CreateOrderIntegralBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the new root gets no layout parameters from a container and is left
        // detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and bind a new instance of this class.
     *
     * @param layoutInflater The LayoutInflater to used to inflate the view.
     * @param parent The parent ViewGroup to attach the new view to.
     * @param attachToParent true to attach the new view to the parent.
     * @return A new instance of this class.
     */
    @NonNull
    public static CreateOrderIntegralBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false stops the inflater from attaching the view, so parent only supplies layout
        // parameters here; any attaching happens in the next step, before binding.
        final View rootView = layoutInflater.inflate(R.layout.dialog_createorder_integral, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because addView is called
            // on it directly.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout object that bind received.
        return rootView;
    }
}
