/*
 * Binds a dialog layout whose LinearLayout root holds a single button. bind looks up that one id
 * and builds the binding when it is found; otherwise it reports the id by name. inflate creates
 * the view from profile_dlg_proof_of_id and forwards it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

/**
 * A view binding class for the layout defined in {@code profile_dlg_proof_of_id.xml}.
 */
public final class ProofOfIdDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The single child resolved by bind; it is non-null on every binding that bind returns.
     */
    @NonNull
    public final AppButton btnGotIt;

    private ProofOfIdDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppButton btnGotIt) {
        this.rootView = rootView;
        this.btnGotIt = btnGotIt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProofOfIdDialogBinding bind(@NonNull View rootView) {
        // Looks up the required child view; if it is missing it is reported by its id.
        int id;
        missingId: {
            id = R.id.btn_got_it;
            AppButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ProofOfIdDialogBinding((LinearLayout) rootView, btnGotIt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProofOfIdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProofOfIdDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false so the root is added through addView only when requested. bind then
        // runs on the same root either way.
        View root = inflater.inflate(R.layout.profile_dlg_proof_of_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
