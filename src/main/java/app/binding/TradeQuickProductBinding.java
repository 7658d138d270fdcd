/*
 * Binds item_tradequick_product: inflate loads it, and bind finds its two required children, a
 * TextView and an AppTextView, under a LinearLayout root. Either both are found and a binding is
 * returned, or a NullPointerException names the missing one.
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

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class TradeQuickProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textProductHot;

    @NonNull
    public final AppTextView textProductName;

    private TradeQuickProductBinding(@NonNull LinearLayout root, @NonNull TextView textProductHot,
                                     @NonNull AppTextView textProductName) {
        this.root = root;
        this.textProductHot = textProductHot;
        this.textProductName = textProductName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradeQuickProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeQuickProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated item as the result while parent supplies layout params.
        // attachToParent true then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_tradequick_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeQuickProductBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // text_product_hot is checked first, so if both ids are absent, only text_product_hot
            // is named in the exception.
            id = R.id.text_product_hot;
            TextView textProductHot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textProductHot == null) {
                break missingId;
            }

            id = R.id.text_product_name;
            AppTextView textProductName = (AppTextView) ViewBindings.findChildViewById(rootView, id);
            if (textProductName == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout fails with ClassCastException if the layout
            // root has another class.
            return new TradeQuickProductBinding((LinearLayout) rootView, textProductHot, textProductName);
        }
        // getResourceName turns the failed int id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
