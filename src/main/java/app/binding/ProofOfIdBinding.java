/*
 * Wraps a layout and exposes only its LinearLayout root. There are no child fields, so bind does
 * no id lookups and only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.rynat.xtrend.R;

public final class ProofOfIdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ProofOfIdBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProofOfIdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are dropped, because the inflater has no
        // container for LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProofOfIdBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides LayoutParams, and attaching is manual. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.profile_include_proof_of_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProofOfIdBinding bind(@NonNull View rootView) {
        // Casting null succeeds silently. This check is therefore what keeps bind from returning a
        // binding whose root is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout throws ClassCastException here.
        return new ProofOfIdBinding((LinearLayout) rootView);
    }
}
