/*
 * Wraps a layout whose only view is an AppCompatImageView, so root and backImage hold the same
 * object. bind does no id lookups, only a null check and a cast. inflate feeds bind the root
 * inflated from R.layout.app_layout_backview.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import com.rynat.xtrend.R;

public final class BackviewBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView root;

    @NonNull
    public final AppCompatImageView backImage;

    private BackviewBinding(@NonNull AppCompatImageView root,
            @NonNull AppCompatImageView backImage) {
        this.root = root;
        this.backImage = backImage;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return root;
    }

    @NonNull
    public static BackviewBinding bind(@NonNull View rootView) {
        // Checked explicitly because there is no lookup that would fail first; a null root throws
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not an AppCompatImageView.
        AppCompatImageView backImage = (AppCompatImageView) rootView;

        return new BackviewBinding((AppCompatImageView) rootView, backImage);
    }

    @NonNull
    public static BackviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned root is the image view and not
        // the parent.
        View root = inflater.inflate(R.layout.app_layout_backview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
