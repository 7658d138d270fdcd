/*
 * Builds a typed holder for the act_userinfo_edit layout: an AppButton and an AppCompatEditText
 * under a LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up btnCommit and then editText, and returns a holder only when both are found. Otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class UserInfoEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Filled from the view with ID btnCommit; a view of another class there fails with
     * ClassCastException at the assignment in bind.
     */
    @NonNull
    public final AppButton commitButton;

    @NonNull
    public final AppCompatEditText editText;

    private UserInfoEditBinding(@NonNull LinearLayout root, @NonNull AppButton commitButton,
            @NonNull AppCompatEditText editText) {
        this.root = root;
        this.commitButton = commitButton;
        this.editText = editText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params; attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.act_userinfo_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoEditBinding bind(@NonNull View rootView) {
        int id;
        // id records the lookup in progress, so if btnCommit is found but editText is not, id is
        // R.id.editText and the throw names it.
        missingId: {
            id = R.id.btnCommit;
            AppButton btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit != null) {
                id = R.id.editText;
                AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
                if (editText != null) {
                    // The cast requires the layout's root to be a LinearLayout, otherwise
                    // ClassCastException is thrown.
                    return new UserInfoEditBinding((LinearLayout) rootView, btnCommit, editText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
