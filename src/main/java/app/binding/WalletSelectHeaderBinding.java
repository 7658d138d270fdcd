/*
 * Binds the act_mywallet_select_header layout, a LinearLayout root, to seven children: a CheckBox,
 * three LinearLayouts and three TextViews. inflateAndAttach builds the tree, and bind looks the
 * children up one after another, each step nested in the previous one's success, throwing for the
 * first missing id. Only a complete set reaches the private constructor, so every field is final
 * and non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class WalletSelectHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * couponCheckBox is bound from btn_use_newcoupon and typed as a CheckBox.
     */
    @NonNull
    public final CheckBox couponCheckBox;

    /**
     * newCouponLayout, from line_newuser_coupon, and newCouponContainer, from ll_new_coupon, are
     * two different LinearLayouts. Swapping their ids would bind the wrong views without any
     * error.
     */
    @NonNull
    public final LinearLayout newCouponLayout;

    @NonNull
    public final LinearLayout walletDetailLayout;

    @NonNull
    public final LinearLayout newCouponContainer;

    /**
     * The three TextViews come from text_newcoupon_amount, text_newcoupon_count and
     * text_willbe_expired_count.
     */
    @NonNull
    public final TextView newCouponAmount;

    @NonNull
    public final TextView newCouponCount;

    @NonNull
    public final TextView expiredCount;

    /**
     * Parameter order matches bind's lookup order; the constructor only stores references.
     */
    private WalletSelectHeaderBinding(@NonNull LinearLayout root, @NonNull CheckBox couponCheckBox,
            @NonNull LinearLayout newCouponLayout, @NonNull LinearLayout walletDetailLayout,
            @NonNull LinearLayout newCouponContainer, @NonNull TextView newCouponAmount,
            @NonNull TextView newCouponCount, @NonNull TextView expiredCount) {
        this.root = root;
        this.couponCheckBox = couponCheckBox;
        this.newCouponLayout = newCouponLayout;
        this.walletDetailLayout = walletDetailLayout;
        this.newCouponContainer = newCouponContainer;
        this.newCouponAmount = newCouponAmount;
        this.newCouponCount = newCouponCount;
        this.expiredCount = expiredCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WalletSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static WalletSelectHeaderBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind. attachToParent true requires a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.act_mywallet_select_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletSelectHeaderBinding bind(@NonNull View rootView) {
        // id is updated before each lookup and left as is on failure, so at the throw it names the
        // lookup that returned null.
        int id;
        id = R.id.btn_use_newcoupon;
        CheckBox couponCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (couponCheckBox != null) {
            id = R.id.line_newuser_coupon;
            LinearLayout newCouponLayout = ViewBindings.findChildViewById(rootView, id);
            if (newCouponLayout != null) {
                id = R.id.line_walletdetail;
                LinearLayout walletDetailLayout = ViewBindings.findChildViewById(rootView, id);
                if (walletDetailLayout != null) {
                    id = R.id.ll_new_coupon;
                    LinearLayout newCouponContainer = ViewBindings.findChildViewById(rootView, id);
                    if (newCouponContainer != null) {
                        id = R.id.text_newcoupon_amount;
                        TextView newCouponAmount = ViewBindings.findChildViewById(rootView, id);
                        if (newCouponAmount != null) {
                            id = R.id.text_newcoupon_count;
                            TextView newCouponCount = ViewBindings.findChildViewById(rootView, id);
                            if (newCouponCount != null) {
                                id = R.id.text_willbe_expired_count;
                                // text_willbe_expired_count is looked up last, so a layout lacking
                                // it still runs all six earlier lookups.
                                TextView expiredCount = ViewBindings.findChildViewById(rootView, id);
                                if (expiredCount != null) {
                                    // Casting the root throws ClassCastException if the layout's
                                    // top view is not a LinearLayout.
                                    return new WalletSelectHeaderBinding((LinearLayout) rootView, couponCheckBox,
                                            newCouponLayout, walletDetailLayout, newCouponContainer,
                                            newCouponAmount, newCouponCount, expiredCount);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if btn_use_newcoupon is present but line_newuser_coupon is missing, id holds
        // line_newuser_coupon and the remaining five lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
