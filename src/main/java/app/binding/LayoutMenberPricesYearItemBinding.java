/*
 * Binds the layout_menber_prices_year_item layout, a LinearLayout root with eight children looked
 * up by id, among them a RelativeLayout, a StrikeThruTextview and an AppTextView. Callers inflate
 * through either inflate method or pass an already inflated view to bind; both reach bind, which
 * resolves each child in a fixed order and throws a NullPointerException naming the first id
 * missing. The public contentLayout is the root itself, so it and getRoot refer to the same
 * LinearLayout, and the binding keeps no state beyond these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.widget.StrikeThruTextview;

public final class LayoutMenberPricesYearItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivCheckVipPrice;

    /**
     * Assigned from the root in bind rather than looked up, so it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout rlVipBg;

    @NonNull
    public final TextView textPriceCountdown;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvMemberPriceName;

    /**
     * Found under id tv_old_price; because the lookup result is assigned to this type, a view of
     * another class with that id makes the lookup throw ClassCastException.
     */
    @NonNull
    public final StrikeThruTextview tvOldPrice;

    @NonNull
    public final TextView tvVipHot;

    @NonNull
    public final AppTextView tvVipRemake;

    private LayoutMenberPricesYearItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView ivCheckVipPrice, @NonNull LinearLayout contentLayout,
            @NonNull RelativeLayout rlVipBg, @NonNull TextView textPriceCountdown,
            @NonNull TextView tvCurrentPrice, @NonNull TextView tvMemberPriceName,
            @NonNull StrikeThruTextview tvOldPrice, @NonNull TextView tvVipHot,
            @NonNull AppTextView tvVipRemake) {
        this.rootView = rootView;
        this.ivCheckVipPrice = ivCheckVipPrice;
        this.contentLayout = contentLayout;
        this.rlVipBg = rlVipBg;
        this.textPriceCountdown = textPriceCountdown;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvMemberPriceName = tvMemberPriceName;
        this.tvOldPrice = tvOldPrice;
        this.tvVipHot = tvVipHot;
        this.tvVipRemake = tvVipRemake;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMenberPricesYearItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are not resolved against a
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMenberPricesYearItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so parent only shapes the layout parameters; the attachToParent
        // branch adds the view and requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_menber_prices_year_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMenberPricesYearItemBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id at the id just searched, so the throw after the block names the
        // first missing child; the order is iv_check_vip_price, rl_vip_bg, text_price_countdown,
        // tv_current_price, tv_member_price_name, tv_old_price, tv_vip_hot, tv_vip_remake.
        missingId: {
            id = R.id.iv_check_vip_price;
            AppCompatImageView ivCheckVipPrice = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckVipPrice == null) {
                break missingId;
            }

            // Takes the root directly, between two lookups, so it cannot cause a break; a root
            // that is not a LinearLayout throws ClassCastException here.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.rl_vip_bg;
            RelativeLayout rlVipBg = ViewBindings.findChildViewById(rootView, id);
            if (rlVipBg == null) {
                break missingId;
            }

            id = R.id.text_price_countdown;
            TextView textPriceCountdown = ViewBindings.findChildViewById(rootView, id);
            if (textPriceCountdown == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tv_member_price_name;
            TextView tvMemberPriceName = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberPriceName == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            StrikeThruTextview tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_vip_hot;
            TextView tvVipHot = ViewBindings.findChildViewById(rootView, id);
            if (tvVipHot == null) {
                break missingId;
            }

            id = R.id.tv_vip_remake;
            AppTextView tvVipRemake = ViewBindings.findChildViewById(rootView, id);
            if (tvVipRemake == null) {
                break missingId;
            }

            return new LayoutMenberPricesYearItemBinding((LinearLayout) rootView, ivCheckVipPrice,
                    contentLayout, rlVipBg, textPriceCountdown, tvCurrentPrice, tvMemberPriceName,
                    tvOldPrice, tvVipHot, tvVipRemake);
        }
        // Reached only by a break; getResourceName turns the stored id into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
