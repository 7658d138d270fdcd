/*
 * Wraps the profile_component_radio_btn layout, whose root is a single RadioButton. bind only
 * checks for null and casts; there are no child lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.rynat.xtrend.R;

public final class RadioButtonBinding implements ViewBinding {
    @NonNull
    private final RadioButton root;

    private RadioButtonBinding(@NonNull RadioButton root) {
        this.root = root;
    }

    @Override
    @NonNull
    public RadioButton getRoot() {
        return root;
    }

    @NonNull
    public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static RadioButtonBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets inflate create fitting LayoutParams, although attaching happens
        // separately.
        View root = inflater.inflate(R.layout.profile_component_radio_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioButtonBinding bind(@NonNull View rootView) {
        // @NonNull is not checked at runtime, so a null root is turned into an exception naming
        // rootView here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RadioButton throws ClassCastException.
        return new RadioButtonBinding((RadioButton) rootView);
    }
}
