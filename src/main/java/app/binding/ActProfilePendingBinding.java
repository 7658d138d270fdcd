/*
 * Binds the act_profile_pending layout, which has a LinearLayout root and one required child,
 * backLayout. Both inflate overloads lead into bind, which checks that the child exists before it
 * calls the constructor. Since bind is the private constructor's only caller, every binding that
 * gets built holds non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ActProfilePendingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final android.widget.RelativeLayout backLayout;

    private ActProfilePendingBinding(@NonNull LinearLayout root,
            @NonNull android.widget.RelativeLayout backLayout) {
        this.root = root;
        this.backLayout = backLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActProfilePendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActProfilePendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters at inflation; the explicit addView below
        // attaches the view when requested, and that requires parent to be non-null.
        View root = inflater.inflate(R.layout.act_profile_pending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActProfilePendingBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump past the return to the shared error path;
        // id records which lookup was running at that moment.
        missingId: {
            id = R.id.backLayout;
            RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, R.id.backLayout);
            if (backLayout == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ActProfilePendingBinding((LinearLayout) rootView, backLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
