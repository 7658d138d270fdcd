/*
 * Binds the dialog_confirm layout, a LinearLayout root with two AppButton children and a TextView,
 * and keeps each in a final field for callers to use. inflate creates the view tree and delegates
 * to bind. bind either returns a complete binding or throws a NullPointerException that names the
 * missing ID.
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

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under the ID btn_cancle. The field name and the ID are spelled differently, so
     * searching the layout for one will not find the other.
     */
    @NonNull
    public final AppButton btnCancel;

    @NonNull
    public final AppButton btnCommit;

    @NonNull
    public final TextView titleHit;

    private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnCancel,
            @NonNull AppButton btnCommit, @NonNull TextView titleHit) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.titleHit = titleHit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached even when a parent is given. The parent only supplies
        // layout parameters until addView below, and it must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // The checks run cancel, then commit, then titleHit. A layout missing both buttons
            // reports only btn_cancle.
            id = R.id.btn_cancle;
            AppButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            AppButton btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.titleHit;
            TextView titleHit = ViewBindings.findChildViewById(rootView, id);
            if (titleHit == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException here, after all three lookups have already succeeded.
            return new ConfirmDialogBinding((LinearLayout) rootView, btnCancel, btnCommit,
                    titleHit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
