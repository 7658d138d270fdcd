/*
 * Binds the profile_dlg_proof_of_credit_card layout: a LinearLayout root and one required Button.
 * The inflate overloads inflate the tree and pass it to bind. Bind finds the button or throws a
 * NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ProfileDlgProofOfCreditCardBinding implements ViewBinding {
    @NonNull
    public final Button btnGotIt;

    @NonNull
    private final LinearLayout root;

    private ProfileDlgProofOfCreditCardBinding(@NonNull LinearLayout root,
            @NonNull Button btnGotIt) {
        this.root = root;
        this.btnGotIt = btnGotIt;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileDlgProofOfCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileDlgProofOfCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root, not parent, and bind
        // casts it. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.profile_dlg_proof_of_credit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileDlgProofOfCreditCardBinding bind(@NonNull View rootView) {
        // With only one required child, a single null check stands in for the labeled block, and
        // the message names the btn_got_it resource.
        final Button btnGotIt = ViewBindings.findChildViewById(rootView, R.id.btn_got_it);
        if (btnGotIt == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_got_it);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ProfileDlgProofOfCreditCardBinding((LinearLayout) rootView, btnGotIt);
    }
}
