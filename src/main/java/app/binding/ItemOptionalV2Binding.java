/*
 * Binds item_optional_v2, whose root is a TintLinearLayout with one required TextView child under
 * the id title. Both inflate paths hand the inflated root to bind. bind throws
 * NullPointerException naming the id if the child is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.tint.TintLinearLayout;
import com.facebook.R;

/**
 * ViewBinding for {@code item_optional_v2.xml}.
 */
public final class ItemOptionalV2Binding implements ViewBinding {
    @NonNull
    private final TintLinearLayout rootView;

    @NonNull
    public final TextView titleText;

    private ItemOptionalV2Binding(@NonNull TintLinearLayout rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public TintLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionalV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ItemOptionalV2Binding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The layout id is fully qualified because the bare name R in this file refers to the
        // imported com.facebook.R class. That class also supplies the title id used in bind.
        View root = inflater.inflate(com.rynat.xtrend.R.layout.item_optional_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionalV2Binding bind(@NonNull View view) {
        // Only one view is checked, so the id is passed directly rather than kept in a local. The
        // root cast below throws ClassCastException if view is not a TintLinearLayout.
        TextView titleText = ViewBindings.findChildViewById(view, R.id.title);
        if (titleText == null) {
            String name = view.getResources().getResourceName(R.id.title);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        return new ItemOptionalV2Binding((TintLinearLayout) view, titleText);
    }
}
