/*
 * Binds the act_fill_contact layout, whose root is a LinearLayout holding text inputs, their
 * TextInputLayout wrappers, a code entry area and two buttons. Both inflate overloads inflate the
 * layout detached, optionally add it to a parent, and pass the root to bind. bind resolves all ten
 * child views or throws, naming the first id it could not find. The fields are public and final,
 * so callers read the views directly and the set never changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;

public final class FillContactBinding implements ViewBinding {
    /**
     * Assigned from a cast that runs only after all ten lookups, so a missing id is reported
     * before a root of the wrong type would fail with ClassCastException.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView btnGetCode;

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final RelativeLayout codeView;

    @NonNull
    public final EditText edCode;

    @NonNull
    public final AppCompatAutoCompleteTextView edEmail;

    @NonNull
    public final TextInputEditText etFirstName;

    @NonNull
    public final TextInputEditText etLastName;

    /**
     * Each TextInputLayout is looked up by its own id, separately from the edit text inside it;
     * the binding does not derive one from the other.
     */
    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilFirstName;

    @NonNull
    public final TextInputLayout tilLastName;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already been
     * checked for null.
     */
    private FillContactBinding(@NonNull LinearLayout root, @NonNull TextView btnGetCode,
            @NonNull AppButton btnSubmit, @NonNull RelativeLayout codeView, @NonNull EditText edCode,
            @NonNull AppCompatAutoCompleteTextView edEmail, @NonNull TextInputEditText etFirstName,
            @NonNull TextInputEditText etLastName, @NonNull TextInputLayout tilEmail,
            @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName) {
        this.root = root;
        this.btnGetCode = btnGetCode;
        this.btnSubmit = btnSubmit;
        this.codeView = codeView;
        this.edCode = edCode;
        this.edEmail = edEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent and no attaching, so the root gets no layout params from a parent, and the
     * caller must add it to a hierarchy itself.
     */
    @NonNull
    public static FillContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FillContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; a given parent only generates layout params, and
        // attaching happens on the next lines.
        View root = inflater.inflate(R.layout.act_fill_contact, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FillContactBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The generic lookup is checked against the declared type on assignment, so a view
            // with this id but of a different class fails with ClassCastException rather than with
            // the missing-view error.
            TextView btnGetCode = ViewBindings.findChildViewById(rootView, R.id.btnGetCode);
            if (btnGetCode == null) {
                id = R.id.btnGetCode;
                break missingId;
            }
            AppButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
            if (btnSubmit == null) {
                id = R.id.btn_submit;
                break missingId;
            }
            RelativeLayout codeView = ViewBindings.findChildViewById(rootView, R.id.codeView);
            if (codeView == null) {
                id = R.id.codeView;
                break missingId;
            }
            EditText edCode = ViewBindings.findChildViewById(rootView, R.id.ed_code);
            if (edCode == null) {
                id = R.id.ed_code;
                break missingId;
            }
            AppCompatAutoCompleteTextView edEmail = ViewBindings.findChildViewById(rootView, R.id.ed_email);
            if (edEmail == null) {
                id = R.id.ed_email;
                break missingId;
            }
            TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, R.id.et_first_name);
            if (etFirstName == null) {
                id = R.id.et_first_name;
                break missingId;
            }
            TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, R.id.et_last_name);
            if (etLastName == null) {
                id = R.id.et_last_name;
                break missingId;
            }
            TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, R.id.til_email);
            if (tilEmail == null) {
                id = R.id.til_email;
                break missingId;
            }
            TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, R.id.til_first_name);
            if (tilFirstName == null) {
                id = R.id.til_first_name;
                break missingId;
            }
            TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, R.id.til_last_name);
            if (tilLastName == null) {
                id = R.id.til_last_name;
                break missingId;
            }
            return new FillContactBinding((LinearLayout) rootView, btnGetCode, btnSubmit, codeView, edCode, edEmail, etFirstName, etLastName, tilEmail, tilFirstName, tilLastName);
        }
        // Reached only through a break above; for example, a missing til_last_name gives a message
        // ending in id/til_last_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
