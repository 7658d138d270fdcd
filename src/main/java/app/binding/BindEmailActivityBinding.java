/*
 * Wraps the act_bind_email layout, whose root is a LinearLayout, and exposes its submit button,
 * its e-mail input field and the input layout around that field as typed fields. Both inflate
 * overloads end in bind. bind looks up every view by ID and throws a NullPointerException naming
 * the first ID it cannot find. Only after all checks pass does it build the binding, so a returned
 * instance has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;

/**
 * View binding for the act_bind_email layout.
 * Root view: android.widget.LinearLayout
 */
public final class BindEmailActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final AppCompatAutoCompleteTextView edEmail;

    @NonNull
    public final TextInputLayout tilEmail;

    private BindEmailActivityBinding(
            @NonNull LinearLayout root,
            @NonNull AppButton btnSubmit,
            @NonNull AppCompatAutoCompleteTextView edEmail,
            @NonNull TextInputLayout tilEmail     ) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.edEmail = edEmail;
        this.tilEmail = tilEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static BindEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BindEmailActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent is used here only to build layout params, and the root is attached by
        // hand below. So attachToParent set to true needs a non-null parent, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.act_bind_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BindEmailActivityBinding bind(@NonNull View rootView) {
        AppButton btnSubmit =
                ViewBindings.findChildViewById(rootView, R.id.btn_submit);
        AppCompatAutoCompleteTextView edEmail =
                ViewBindings.findChildViewById(rootView, R.id.ed_email);
        TextInputLayout tilEmail =
                ViewBindings.findChildViewById(rootView, R.id.til_email);

        // All three lookups run before any check, and the checks follow field order. If several
        // IDs are absent, btn_submit is reported before ed_email, and ed_email before til_email.
        if (btnSubmit == null) throw missingId(rootView, R.id.btn_submit);
        if (edEmail == null) throw missingId(rootView, R.id.ed_email);
        if (tilEmail == null) throw missingId(rootView, R.id.til_email);

        return new BindEmailActivityBinding(
                (LinearLayout) rootView,
                btnSubmit,
                edEmail,
                tilEmail        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Returns the exception instead of throwing it, so each caller can write throw
        // missingId(...). getResourceName turns the int ID into its full package:type/entry name,
        // so for btn_submit the message ends in id/btn_submit. An ID unknown to the resources
        // fails here with Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
