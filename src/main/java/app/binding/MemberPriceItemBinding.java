/*
 * Binds one membership price entry, with its icon, a background RelativeLayout, and texts for the
 * name, current price, old price, countdown, hot tag and remark. The root LinearLayout is exposed
 * twice, once through getRoot and once as container, because container is the root cast and not a
 * looked-up child. inflate builds the tree, and bind searches eight ids in order, throwing with
 * the name of the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.widget.StrikeThruTextview;

public final class MemberPriceItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView vipPriceIcon;

    /**
     * The same object as rootView, so layout changes made through either reference affect the
     * whole entry.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RelativeLayout vipBgLayout;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView currentPriceText;

    @NonNull
    public final TextView memberPriceNameText;

    /**
     * Declared as StrikeThruTextview, so the view under tv_old_price must be that class or a
     * subclass. Otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StrikeThruTextview oldPriceText;

    @NonNull
    public final TextView vipHotText;

    /**
     * Declared as AppTextView, so the view under tv_vip_remake must be that class or a subclass.
     */
    @NonNull
    public final AppTextView vipRemarkText;

    private MemberPriceItemBinding(@NonNull LinearLayout rootView,
                                   @NonNull AppCompatImageView vipPriceIcon,
                                   @NonNull LinearLayout container,
                                   @NonNull RelativeLayout vipBgLayout,
                                   @NonNull TextView countdownText,
                                   @NonNull TextView currentPriceText,
                                   @NonNull TextView memberPriceNameText,
                                   @NonNull StrikeThruTextview oldPriceText,
                                   @NonNull TextView vipHotText,
                                   @NonNull AppTextView vipRemarkText) {
        this.rootView = rootView;
        this.vipPriceIcon = vipPriceIcon;
        this.container = container;
        this.vipBgLayout = vipBgLayout;
        this.countdownText = countdownText;
        this.currentPriceText = currentPriceText;
        this.memberPriceNameText = memberPriceNameText;
        this.oldPriceText = oldPriceText;
        this.vipHotText = vipHotText;
        this.vipRemarkText = vipRemarkText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the entry's root are dropped, since there is
        // no container to derive LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberPriceItemBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only shapes the root's LayoutParams. Attaching is done below, so the entry's root
        // is what gets returned and bound. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_menber_prices_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberPriceItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If tv_member_price_name is absent, the four lookups before it succeed, id is left on
        // that resource, and the message names it in package:id/tv_member_price_name form.
        missingId: {
            id = R.id.iv_check_vip_price;
            AppCompatImageView vipPriceIcon = ViewBindings.findChildViewById(rootView, id);
            if (vipPriceIcon == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView and never matches rootView itself, so
            // the root is taken by cast. The cast comes after the icon check, so a missing icon is
            // reported before a wrong root type is.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.rl_vip_bg;
            RelativeLayout vipBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipBgLayout == null) {
                break missingId;
            }

            id = R.id.text_price_countdown;
            TextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = R.id.tv_current_price;
            TextView currentPriceText = ViewBindings.findChildViewById(rootView, id);
            if (currentPriceText == null) {
                break missingId;
            }

            id = R.id.tv_member_price_name;
            TextView memberPriceNameText = ViewBindings.findChildViewById(rootView, id);
            if (memberPriceNameText == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            StrikeThruTextview oldPriceText = ViewBindings.findChildViewById(rootView, id);
            if (oldPriceText == null) {
                break missingId;
            }

            id = R.id.tv_vip_hot;
            TextView vipHotText = ViewBindings.findChildViewById(rootView, id);
            if (vipHotText == null) {
                break missingId;
            }

            id = R.id.tv_vip_remake;
            AppTextView vipRemarkText = ViewBindings.findChildViewById(rootView, id);
            if (vipRemarkText == null) {
                break missingId;
            }

            // The same cast as container gives the root field, so getRoot() and container always
            // refer to one view.
            return new MemberPriceItemBinding((LinearLayout) rootView, vipPriceIcon, container,
                    vipBgLayout, countdownText, currentPriceText, memberPriceNameText, oldPriceText,
                    vipHotText, vipRemarkText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
