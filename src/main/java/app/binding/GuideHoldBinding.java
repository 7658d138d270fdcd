/*
 * Binds the guide_hold layout, a FrameLayout root with two RelativeLayouts and two arrow
 * ImageViews. inflate builds the tree from the app's layout resource and passes it to bind. bind
 * looks up bottom, iv_arrow, iv_arrow2 and top in that order and returns the holder, or throws a
 * NullPointerException naming the first id with no view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.R;

public final class GuideHoldBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout bottom;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivArrow2;

    @NonNull
    public final RelativeLayout top;

    private GuideHoldBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout bottom,
            @NonNull ImageView ivArrow, @NonNull ImageView ivArrow2,
            @NonNull RelativeLayout top) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.ivArrow = ivArrow;
        this.ivArrow2 = ivArrow2;
        this.top = top;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideHoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideHoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through the fully qualified app R class because R in this file
        // refers to the imported com.facebook.R.
        View root = inflater.inflate(com.rynat.xtrend.R.layout.guide_hold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideHoldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bottom and top are resolved through com.facebook.R, while the arrow ids use the
            // app's R. Each lookup succeeds only if the inflated views carry those exact id
            // values.
            id = R.id.bottom;
            RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = com.rynat.xtrend.R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = com.rynat.xtrend.R.id.iv_arrow2;
            ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow2 == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            return new GuideHoldBinding((FrameLayout) rootView, bottom, ivArrow, ivArrow2, top);
        }
        // getResourceName reports whichever id was last assigned, and that id may come from either
        // R class.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
