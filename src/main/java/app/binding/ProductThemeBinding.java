/*
 * Binds the act_product_theme layout: a day option and a night option, each with a background, a
 * check icon and a layout, plus a confirm button and a tip text. inflate builds the tree and calls
 * bind, which fetches the eight children in a fixed order and returns a binding only if all are
 * present. The root is typed as TintLinearLayout, and getRoot returns that type, so callers need
 * no cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.ShapeTextView;

public final class ProductThemeBinding implements ViewBinding {
    /**
     * Declared as TintLinearLayout, so the cast at the end of bind needs the layout's top element
     * to be that class or a subclass.
     */
    @NonNull
    private final TintLinearLayout root;

    @NonNull
    public final ShapeTextView dayBackground;

    @NonNull
    public final ShapeTextView nightBackground;

    @NonNull
    public final AppButton confirmButton;

    @NonNull
    public final ImageView dayCheckedIcon;

    @NonNull
    public final ImageView nightCheckedIcon;

    @NonNull
    public final LinearLayout dayLayout;

    @NonNull
    public final LinearLayout nightLayout;

    @NonNull
    public final AppTextView tipText;

    private ProductThemeBinding(@NonNull TintLinearLayout root, @NonNull ShapeTextView dayBackground,
                                @NonNull ShapeTextView nightBackground,
                                @NonNull AppButton confirmButton,
                                @NonNull ImageView dayCheckedIcon,
                                @NonNull ImageView nightCheckedIcon,
                                @NonNull LinearLayout dayLayout,
                                @NonNull LinearLayout nightLayout, @NonNull AppTextView tipText) {
        this.root = root;
        this.dayBackground = dayBackground;
        this.nightBackground = nightBackground;
        this.confirmButton = confirmButton;
        this.dayCheckedIcon = dayCheckedIcon;
        this.nightCheckedIcon = nightCheckedIcon;
        this.dayLayout = dayLayout;
        this.nightLayout = nightLayout;
        this.tipText = tipText;
    }

    @Override
    @NonNull
    public TintLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductThemeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The false keeps the returned View as the layout root; with true, inflate would return
        // parent and the cast in bind would be applied to the parent instead.
        View root = inflater.inflate(R.layout.act_product_theme, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductThemeBinding bind(@NonNull View rootView) {
        int id;
        // The ids are tried as bg_day, bg_night, btn_confirm, iv_day_checked, iv_night_checked,
        // ll_day, ll_night, tv_tip, and id holds the one being tried, so a break reports exactly
        // that view. If bg_night is missing, the message names bg_night and the other six are
        // never looked up.
        missingId: {
            id = R.id.bg_day;
            ShapeTextView dayBackground = ViewBindings.findChildViewById(rootView, R.id.bg_day);
            if (dayBackground == null) {
                break missingId;
            }

            id = R.id.bg_night;
            ShapeTextView nightBackground = ViewBindings.findChildViewById(rootView, R.id.bg_night);
            if (nightBackground == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            AppButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.iv_day_checked;
            ImageView dayCheckedIcon = ViewBindings.findChildViewById(rootView, R.id.iv_day_checked);
            if (dayCheckedIcon == null) {
                break missingId;
            }

            id = R.id.iv_night_checked;
            ImageView nightCheckedIcon = ViewBindings.findChildViewById(rootView, R.id.iv_night_checked);
            if (nightCheckedIcon == null) {
                break missingId;
            }

            id = R.id.ll_day;
            LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, R.id.ll_day);
            if (dayLayout == null) {
                break missingId;
            }

            id = R.id.ll_night;
            LinearLayout nightLayout = ViewBindings.findChildViewById(rootView, R.id.ll_night);
            if (nightLayout == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppTextView tipText = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
            if (tipText == null) {
                break missingId;
            }

            // The cast happens only after all eight children are found, so a wrong root type
            // surfaces as ClassCastException, not as the missing-view error.
            return new ProductThemeBinding((TintLinearLayout) rootView, dayBackground, nightBackground,
                    confirmButton, dayCheckedIcon, nightCheckedIcon, dayLayout, nightLayout, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
