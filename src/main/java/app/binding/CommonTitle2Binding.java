/*
 * Inflates the app_layout_common_title2 layout, or wraps a view already inflated from it, and
 * keeps typed references to its FrameLayout root and three child views. Both inflate overloads end
 * in bind. bind looks the children up by ID and throws a NullPointerException naming the first one
 * that is absent. Otherwise it passes all of them to the private constructor, so a returned
 * binding never holds a null view. The container field and the root are the same object, because
 * bind fills container by casting the root itself, not by searching for a child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class CommonTitle2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same FrameLayout as rootView, because bind assigns it from a cast of the root and
     * not from a lookup.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView goBackView;

    @NonNull
    public final AppCompatImageView ivActionBarRight;

    @NonNull
    public final TextView tvActionBarRight;

    /**
     * Private, so only bind creates instances, and it does so only after all three child lookups
     * returned non-null.
     */
    private CommonTitle2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
            @NonNull ImageView goBackView, @NonNull AppCompatImageView ivActionBarRight,
            @NonNull TextView tvActionBarRight) {
        this.rootView = rootView;
        this.container = container;
        this.goBackView = goBackView;
        this.ivActionBarRight = ivActionBarRight;
        this.tvActionBarRight = tvActionBarRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The root is created detached and gets no layout
     * parameters from a parent.
     */
    @NonNull
    public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitle2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the parent only supplies layout parameters and bind always receives
        // the layout's own root. If attachToParent is true, parent must be non-null, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.app_layout_common_title2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitle2Binding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // The root is cast instead of looked up, so a root that is not a FrameLayout throws
            // ClassCastException here, before any child is checked.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.gobackView;
            ImageView goBackView = ViewBindings.findChildViewById(rootView, id);
            if (goBackView == null) {
                break missingId;
            }

            id = R.id.iv_action_bar_right;
            AppCompatImageView ivActionBarRight = ViewBindings.findChildViewById(rootView, id);
            if (ivActionBarRight == null) {
                break missingId;
            }

            id = R.id.tv_action_bar_right;
            TextView tvActionBarRight = ViewBindings.findChildViewById(rootView, id);
            if (tvActionBarRight == null) {
                break missingId;
            }

            return new CommonTitle2Binding((FrameLayout) rootView, container, goBackView,
                    ivActionBarRight, tvActionBarRight);
        }
        // Reached only through a break, and id then holds the ID of the lookup that returned null.
        // For example, if both iv_action_bar_right and tv_action_bar_right are absent, only
        // iv_action_bar_right is reported, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
