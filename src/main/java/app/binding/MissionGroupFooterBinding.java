/*
 * Wraps the mission group footer layout, whose FrameLayout root has no child views referenced by
 * id. Binding therefore only checks the root for null, casts it and stores it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.rynat.xtrend.R;

public final class MissionGroupFooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    private MissionGroupFooterBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MissionGroupFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MissionGroupFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only for layout params while attachToParent is false. The root is added
        // afterwards only when asked, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.mission_item_group_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MissionGroupFooterBinding bind(@NonNull View rootView) {
        // With no child lookups to fail first, this explicit check stops a null root from being
        // cast, which would succeed for null, and stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MissionGroupFooterBinding((FrameLayout) rootView);
    }
}
