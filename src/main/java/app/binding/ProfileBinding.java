/*
 * Binds R.layout.act_profile3, whose RelativeLayout root holds a FrameLayout container and an
 * included title view. The included view is wrapped by its own CommonTitle2Binding, so its
 * children are reached through titleBar. Both inflate overloads end in bind, which looks up
 * container and then the included view and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View Binding for layout {@code R.layout.act_profile3}.
 */
public final class ProfileBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final FrameLayout container;

    /**
     * Title bar.
     */
    @NonNull
    public final CommonTitle2Binding titleBar;

    private ProfileBinding(
            @NonNull RelativeLayout root,
            @NonNull FrameLayout container,
            @NonNull CommonTitle2Binding titleBar) {
        this.root = root;
        this.container = container;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ProfileBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.incl_title;
                // Fetched untyped; the included view's own child lookups happen inside
                // CommonTitle2Binding.bind, against titleView rather than rootView.
                View titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    CommonTitle2Binding titleBar = CommonTitle2Binding.bind(titleView);
                    return new ProfileBinding((RelativeLayout) rootView, container, titleBar);
                }
                // Both breaks leave id at the lookup that returned null, so the throw below names
                // either container or incl_title.
                break missingId;
            }
            break missingId;
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches only on request; with attachToParent true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.act_profile3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

}
