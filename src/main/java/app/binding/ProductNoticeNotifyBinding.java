/*
 * Binds the product notice notify layout: a LinearLayout root with two AppButtons and five
 * TextViews, text_pnn_iknow, name, price, rate and time. Each inflate overload ends in bind. bind
 * checks the seven ids in declaration order and stops at the first missing one, throwing with its
 * resource name. Only when all seven are found is the binding built, so every public field is
 * non-null.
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

public final class ProductNoticeNotifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * AppButton comes from com.common.lib.language rather than android.widget, so the layout must
     * declare that class, or a subclass, under this id.
     */
    @NonNull
    public final AppButton textPnnGoOptional;

    @NonNull
    public final AppButton textPnnGoOrder;

    @NonNull
    public final TextView textPnnIknow;

    @NonNull
    public final TextView textPnnName;

    @NonNull
    public final TextView textPnnPrice;

    @NonNull
    public final TextView textPnnRate;

    @NonNull
    public final TextView textPnnTime;

    private ProductNoticeNotifyBinding(@NonNull LinearLayout root,
            @NonNull AppButton textPnnGoOptional, @NonNull AppButton textPnnGoOrder,
            @NonNull TextView textPnnIknow, @NonNull TextView textPnnName,
            @NonNull TextView textPnnPrice, @NonNull TextView textPnnRate,
            @NonNull TextView textPnnTime) {
        this.root = root;
        this.textPnnGoOptional = textPnnGoOptional;
        this.textPnnGoOrder = textPnnGoOrder;
        this.textPnnIknow = textPnnIknow;
        this.textPnnName = textPnnName;
        this.textPnnPrice = textPnnPrice;
        this.textPnnRate = textPnnRate;
        this.textPnnTime = textPnnTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductNoticeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductNoticeNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params during inflation. The explicit addView afterwards
        // runs only when attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_productnotice_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductNoticeNotifyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The two buttons are checked before the five TextViews. If text_pnn_goorder and
        // text_pnn_time are both absent, the message names text_pnn_goorder.
        missingId: {
            id = R.id.text_pnn_gooptional;
            // findChildViewById returns a generic type, so a view of another class under this id
            // is not reported as missing. Instead, this assignment throws ClassCastException.
            AppButton textPnnGoOptional = ViewBindings.findChildViewById(rootView, id);
            if (textPnnGoOptional == null) {
                break missingId;
            }

            id = R.id.text_pnn_goorder;
            AppButton textPnnGoOrder = ViewBindings.findChildViewById(rootView, id);
            if (textPnnGoOrder == null) {
                break missingId;
            }

            id = R.id.text_pnn_iknow;
            TextView textPnnIknow = ViewBindings.findChildViewById(rootView, id);
            if (textPnnIknow == null) {
                break missingId;
            }

            id = R.id.text_pnn_name;
            TextView textPnnName = ViewBindings.findChildViewById(rootView, id);
            if (textPnnName == null) {
                break missingId;
            }

            id = R.id.text_pnn_price;
            TextView textPnnPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPnnPrice == null) {
                break missingId;
            }

            id = R.id.text_pnn_rate;
            TextView textPnnRate = ViewBindings.findChildViewById(rootView, id);
            if (textPnnRate == null) {
                break missingId;
            }

            id = R.id.text_pnn_time;
            TextView textPnnTime = ViewBindings.findChildViewById(rootView, id);
            if (textPnnTime == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ProductNoticeNotifyBinding((LinearLayout) rootView, textPnnGoOptional,
                    textPnnGoOrder, textPnnIknow, textPnnName, textPnnPrice, textPnnRate,
                    textPnnTime);
        }
        // id still holds the last value assigned before the break, which is exactly the view that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
