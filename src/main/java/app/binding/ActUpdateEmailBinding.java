/*
 * Binds the views of the act_update_email layout into typed final fields, so callers reach a
 * submit button, an email input, a current-email text and its text input layout without their own
 * lookups. Both inflate overloads end in bind, which checks every required id before construction,
 * so a returned binding never holds a null field, and a missing id ends in a NullPointerException
 * that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.common.lib.language.AppButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;

public final class ActUpdateEmailBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept private and reached through getRoot; bind casts the root to LinearLayout, so a layout
     * with any other root type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton submitButton;

    @NonNull
    public final AppCompatAutoCompleteTextView emailInput;

    @NonNull
    public final TextView currentEmailText;

    @NonNull
    public final TextInputLayout emailLayout;

    private ActUpdateEmailBinding(@NonNull LinearLayout rootView, @NonNull AppButton submitButton,
            @NonNull AppCompatAutoCompleteTextView emailInput, @NonNull TextView currentEmailText,
            @NonNull TextInputLayout emailLayout) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.currentEmailText = currentEmailText;
        this.emailLayout = emailLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActUpdateEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent is passed, so no layout params are built from one and the
        // caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActUpdateEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, then adds the root by hand only when
        // attachToParent is set; a given parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.act_update_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActUpdateEmailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the error.
        int id;
        // A failed check breaks out of this block with id still holding the id that failed, which
        // skips construction; if ed_email is absent, the button check passes, the break leaves id
        // at R.id.ed_email, and the message names that entry.
        missingId: {
            id = R.id.btn_submit;
            AppButton submitButton = (AppButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.ed_email;
            AppCompatAutoCompleteTextView emailInput = (AppCompatAutoCompleteTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.text_current_email;
            TextView currentEmailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (currentEmailText == null) {
                break missingId;
            }

            id = R.id.til_email;
            TextInputLayout emailLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            return new ActUpdateEmailBinding((LinearLayout) rootView, submitButton, emailInput,
                    currentEmailText, emailLayout);
        }
        // getResourceName turns the failing integer id into its full package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
