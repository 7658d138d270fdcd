/*
 * Binds the act_profile_fail layout. inflate builds the view tree, and bind finds a
 * RelativeLayout, an AppButton and a TextView by id under its LinearLayout root, then wraps them
 * as final fields. Any missing id stops bind with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileFailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final AppButton editButton;
    @NonNull
    public final RelativeLayout backLayout;
    @NonNull
    public final TextView reason;

    private ProfileFailBinding(@NonNull LinearLayout root, @NonNull AppButton editButton,
            @NonNull RelativeLayout backLayout, @NonNull TextView reason) {
        this.root = root;
        this.editButton = editButton;
        this.backLayout = backLayout;
        this.reason = reason;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable() ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters; the view is added by hand afterwards, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.act_profile_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileFailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // backLayout is looked up first, so when it and other views are absent, the message
            // names backLayout.
            id = R.id.backLayout;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) break missingId;

            id = R.id.btn_edit;
            AppButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) break missingId;

            id = R.id.tv_reason;
            TextView reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) break missingId;

            return new ProfileFailBinding((LinearLayout) rootView, editButton, backLayout, reason);
        }
        // id still holds the failed lookup. For example, it is R.id.tv_reason when only that view
        // is absent, and getResourceName renders it as package:id/tv_reason.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
