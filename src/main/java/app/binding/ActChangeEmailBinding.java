/*
 * Gives typed access to the views of the act_change_email layout: two buttons, a code container
 * and two text fields. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by resource ID, throws a NullPointerException naming the first ID it cannot
 * find, and otherwise stores them all in a new instance. bind can also be called directly on a
 * tree inflated elsewhere, provided its root is a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class ActChangeEmailBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot; typed LinearLayout because bind casts the root
     * to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton btnGetCode;

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final RelativeLayout codeView;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etEmail;

    private ActChangeEmailBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppButton btnGetCode,
            @NonNull AppButton btnSubmit,
            @NonNull RelativeLayout codeView,
            @NonNull EditText etCode,
            @NonNull EditText etEmail
    ) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.btnSubmit = btnSubmit;
        this.codeView = codeView;
        this.etCode = etCode;
        this.etEmail = etEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false produces a detached tree that takes no layout parameters from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActChangeEmailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The third argument is always false, so a parent only supplies layout parameters during
        // inflation; the addView below does the attaching, and a true flag with a null parent
        // throws NullPointerException there.
        View root = inflater.inflate(R.layout.act_change_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActChangeEmailBinding bind(@NonNull View rootView) {
        // Lookups run in this order, so if several IDs are missing the exception names the
        // earliest one, here btnGetCode.
        AppButton btnGetCode = ViewBindings.findChildViewById(rootView, R.id.btnGetCode);
        if (btnGetCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btnGetCode));
        }

        AppButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_submit));
        }

        RelativeLayout codeView = ViewBindings.findChildViewById(rootView, R.id.codeView);
        if (codeView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.codeView));
        }

        EditText etCode = ViewBindings.findChildViewById(rootView, R.id.et_code);
        if (etCode == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.et_code));
        }

        EditText etEmail = ViewBindings.findChildViewById(rootView, R.id.et_email);
        if (etEmail == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.et_email));
        }

        // The cast comes after every child lookup and throws ClassCastException if the root is not
        // a LinearLayout.
        return new ActChangeEmailBinding(
                (LinearLayout) rootView,
                btnGetCode,
                btnSubmit,
                codeView,
                etCode,
                etEmail
        );
    }
}
