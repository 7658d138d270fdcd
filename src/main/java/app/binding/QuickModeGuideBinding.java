/*
 * Wraps the guide_trade_quick_mode layout, whose only bound element is its LinearLayout root. No
 * child views are looked up, so bind just checks the root and casts it before inflate returns the
 * holder.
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

/**
 * View binding for the guide_trade_quick_mode layout.
 */
public final class QuickModeGuideBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private QuickModeGuideBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickModeGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickModeGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; addView is called separately only when attachToParent is
        // true, so parent must then be non-null.
        View view = inflater.inflate(R.layout.guide_trade_quick_mode, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static QuickModeGuideBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException with the message rootView instead of
        // building a holder around null. A root that is not a LinearLayout fails at the cast with
        // a ClassCastException.
        if (rootView == null) { throw new NullPointerException("rootView"); }
        return new QuickModeGuideBinding((LinearLayout) rootView);
    }
}
