/*
 * Gives typed access to the dialog_first_deposit_retain layout: a FrameLayout root with cancel and
 * confirm AppButtons and a start-amount AppTextView. inflate builds the tree and delegates to
 * bind. bind checks the three children in order and either returns a complete binding or throws
 * naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class FirstDepositRetainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AppButton btnCancel;

    @NonNull
    public final AppButton btnConfirm;

    @NonNull
    public final AppTextView textStartAmount;

    private FirstDepositRetainBinding(@NonNull FrameLayout root, @NonNull AppButton btnCancel,
            @NonNull AppButton btnConfirm, @NonNull AppTextView textStartAmount) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.textStartAmount = textStartAmount;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FirstDepositRetainBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this block leaves the
        // failing ID behind. The checks stop at the first miss, so only one ID is reported even
        // when several are absent.
        missingId: {
            id = R.id.btn_cancel;
            AppButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            AppButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.text_startAmount;
            AppTextView textStartAmount = ViewBindings.findChildViewById(rootView, id);
            if (textStartAmount == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all three lookups succeed, so a missing child
            // is reported before a wrongly typed root.
            return new FirstDepositRetainBinding((FrameLayout) rootView, btnCancel, btnConfirm,
                    textStartAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FirstDepositRetainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FirstDepositRetainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_first_deposit_retain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
