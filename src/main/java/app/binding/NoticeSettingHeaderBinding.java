/*
 * Wraps a header layout that has no bound children, so the binding holds only its LinearLayout
 * root. bind needs no id lookups; it just checks for null before casting.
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
 * A view binding class for the layout defined in {@code act_notice_setting_header.xml}.
 */
public final class NoticeSettingHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private NoticeSettingHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeSettingHeaderBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is on the root itself. A null fails here
        // with a NullPointerException that names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails with a ClassCastException at this cast.
        return new NoticeSettingHeaderBinding((LinearLayout) rootView);
    }

    @NonNull
    public static NoticeSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; attaching happens in the next step, and only
        // when asked.
        View root = inflater.inflate(R.layout.act_notice_setting_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
