/*
 * Binds act_user_setting_lpseting, a LinearLayout root holding two LinearLayout children found by
 * ID. inflate builds the tree and calls bind. bind throws naming the first missing child and
 * otherwise returns a binding whose fields are all set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class UserSettingLpsetingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGesturePwd;

    @NonNull
    public final LinearLayout llResetStrpwd;

    /**
     * bind hands the same LinearLayout to root and rootView, so both refer to one view.
     */
    private UserSettingLpsetingBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
            @NonNull LinearLayout llGesturePwd, @NonNull LinearLayout llResetStrpwd) {
        this.root = root;
        this.rootView = rootView;
        this.llGesturePwd = llGesturePwd;
        this.llResetStrpwd = llResetStrpwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserSettingLpsetingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type fails with
            // ClassCastException even if both children exist.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.ll_gesture_pwd;
            LinearLayout llGesturePwd = ViewBindings.findChildViewById(rootView, id);
            if (llGesturePwd == null) {
                break missingId;
            }

            // If only ll_reset_strpwd is missing, id holds R.id.ll_reset_strpwd when the break
            // happens, and the message names it.
            id = R.id.ll_reset_strpwd;
            LinearLayout llResetStrpwd = ViewBindings.findChildViewById(rootView, id);
            if (llResetStrpwd == null) {
                break missingId;
            }

            return new UserSettingLpsetingBinding(rootLayout, rootLayout, llGesturePwd, llResetStrpwd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserSettingLpsetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSettingLpsetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the LinearLayout root itself for bind. addView below
        // attaches it when asked, and parent must then be non-null.
        View root = inflater.inflate(R.layout.act_user_setting_lpseting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
