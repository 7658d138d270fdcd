/*
 * Builds a typed holder for the act_step layout: an AppButton, a RelativeLayout and an ImageView
 * under a LinearLayout root. Both inflate overloads build the tree and end in bind. bind checks
 * the three children in the order btnSkip, homeHelpLayout, imageView, and builds the holder only
 * when all three exist. If any are missing, it throws a NullPointerException naming the first one
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class StepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as AppButton; a view of another class under btnSkip makes the assignment in bind throw
     * ClassCastException.
     */
    @NonNull
    public final AppButton skipButton;

    @NonNull
    public final RelativeLayout homeHelpLayout;

    @NonNull
    public final ImageView imageView;

    private StepBinding(@NonNull LinearLayout root, @NonNull AppButton skipButton,
            @NonNull RelativeLayout homeHelpLayout, @NonNull ImageView imageView) {
        this.root = root;
        this.skipButton = skipButton;
        this.homeHelpLayout = homeHelpLayout;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, when given, only supplies layout params; attachment is done below, and
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.act_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id, so any exit from this labeled block carries the
        // ID of the view that was not found.
        missingId: {
            id = R.id.btnSkip;
            AppButton skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton != null) {
                id = R.id.homeHelpLayout;
                RelativeLayout homeHelpLayout = ViewBindings.findChildViewById(rootView, id);
                if (homeHelpLayout != null) {
                    id = R.id.imageView;
                    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        // Reached only when all three lookups succeed; the cast requires the root
                        // to be a LinearLayout.
                        return new StepBinding((LinearLayout) rootView, skipButton, homeHelpLayout, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
