/*
 * Binds the act_redpacket_rule layout and exposes only its LinearLayout root. No child views are
 * looked up, so bind cannot fail on a missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rynat.xtrend.R;

public final class RedpacketRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RedpacketRuleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedpacketRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedpacketRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_redpacket_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RedpacketRuleBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, a null root is the one case checked explicitly,
        // and the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast makes a root that is not a LinearLayout throw ClassCastException.
        return new RedpacketRuleBinding((LinearLayout) rootView);
    }
}
