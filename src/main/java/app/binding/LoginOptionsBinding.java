/*
 * Binds include_login_options, a LinearLayout holding an email and a phone TextView. The inflate
 * paths produce the root, and bind looks up both children in that order. A missing child causes a
 * NullPointerException naming the first missing id before any instance is built.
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

import com.rynat.xtrend.R;

/**
 * ViewBinding for {@code include_login_options.xml}.
 */
public final class LoginOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView phoneText;

    /**
     * Reached only from bind after both children have been found, so all three references are
     * non-null.
     */
    private LoginOptionsBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView emailText,
            @NonNull TextView phoneText
    ) {
        this.rootView = rootView;
        this.emailText = emailText;
        this.phoneText = phoneText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static LoginOptionsBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot false gives the root layout params for parent while
        // still returning the inflated root. parent must be non-null when attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.include_login_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginOptionsBinding bind(@NonNull View view) {
        int id = R.id.tv_email;
        TextView emailText = ViewBindings.findChildViewById(view, R.id.tv_email);
        if (emailText == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        id = R.id.tv_phone;
        TextView phoneText = ViewBindings.findChildViewById(view, R.id.tv_phone);
        if (phoneText == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + name);
        }

        // If view is not a LinearLayout, this cast throws ClassCastException even though both
        // children were found.
        return new LoginOptionsBinding((LinearLayout) view, emailText, phoneText);
    }
}
