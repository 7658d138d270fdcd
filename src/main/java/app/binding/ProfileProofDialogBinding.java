/*
 * Binds R.layout.profile_dlg_proof, whose root is a FrameLayout holding an AppButton and an
 * ImageView. inflate and inflateAndAttach build the tree and defer to bind. bind resolves
 * btn_got_it and then iv, returns the binding only if both exist, and otherwise throws naming the
 * missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

/**
 * View binding for R.layout.profile_dlg_proof.
 */
public final class ProfileProofDialogBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, unlike the LinearLayout roots of the other bindings here, so getRoot
     * returns a FrameLayout.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AppButton btnGotIt;

    /**
     * Bound from ID iv, so the field name does not match the layout ID.
     */
    @NonNull
    public final ImageView image;

    private ProfileProofDialogBinding(@NonNull FrameLayout root, @NonNull AppButton btnGotIt,
            @NonNull ImageView image) {
        this.root = root;
        this.btnGotIt = btnGotIt;
        this.image = image;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileProofDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ProfileProofDialogBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params; the addView below does any
        // attaching.
        View root = inflater.inflate(R.layout.profile_dlg_proof, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileProofDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_got_it;
            AppButton btnGotIt = ViewBindings.findChildViewById(rootView, R.id.btn_got_it);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView image = ViewBindings.findChildViewById(rootView, R.id.iv);
            if (image == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; otherwise
            // ClassCastException is thrown after both lookups have succeeded.
            return new ProfileProofDialogBinding((FrameLayout) rootView, btnGotIt, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
