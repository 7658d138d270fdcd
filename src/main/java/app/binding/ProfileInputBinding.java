/*
 * Binds a profile input component: a FrameLayout root holding a Material TextInputLayout, a
 * TextInputEditText and a separate til_text TextView. The field names differ from the ids: input
 * comes from R.id.et and inputLayout from R.id.til. Renaming an id in the layout therefore means
 * editing bind, not the field. Inflation always flows through bind, which throws on the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;

public final class ProfileInputBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView tilText;

    private ProfileInputBinding(@NonNull FrameLayout root, @NonNull TextInputEditText input,
            @NonNull TextInputLayout inputLayout, @NonNull TextView tilText) {
        this.root = root;
        this.input = input;
        this.inputLayout = inputLayout;
        this.tilText = tilText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with parent for layout params only. The later addView requires a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.profile_component_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileInputBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The edit text is looked up before its TextInputLayout, so when both are missing the
            // error names et rather than til.
            id = R.id.et;
            TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.til;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.til_text;
            TextView tilText = ViewBindings.findChildViewById(rootView, id);
            if (tilText == null) {
                break missingId;
            }

            // The root must be a FrameLayout; a different root class fails this cast with
            // ClassCastException.
            return new ProfileInputBinding((FrameLayout) rootView, input, inputLayout, tilText);
        }
        // getResourceName turns the int id back into its package:id/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
