/*
 * Binds the guide_optional layout, whose root is a RelativeLayout, to a text view and an arrow
 * image found by id. Both inflate methods hand the inflated view to bind, which throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class GuideOptionalBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView centerText;

    /**
     * Not a separate child: bind assigns the root view itself, so centerLayout and getRoot refer
     * to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout centerLayout;

    @NonNull
    public final ImageView ivArrow;

    private GuideOptionalBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerText,
            @NonNull RelativeLayout centerLayout, @NonNull ImageView ivArrow) {
        this.rootView = rootView;
        this.centerText = centerText;
        this.centerLayout = centerLayout;
        this.ivArrow = ivArrow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideOptionalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideOptionalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.guide_optional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideOptionalBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id holding the id just searched for, which the message below names;
        // center_text is checked before iv_arrow.
        missingId: {
            id = R.id.center_text;
            TextView centerText = ViewBindings.findChildViewById(rootView, id);
            if (centerText == null) {
                break missingId;
            }

            // No lookup is needed, so this step cannot cause a break, but the cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout centerLayout = (RelativeLayout) rootView;

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            return new GuideOptionalBinding((RelativeLayout) rootView, centerText, centerLayout,
                    ivArrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
