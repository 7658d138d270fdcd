/*
 * Binds a navigation entry whose RelativeLayout root holds an image and three text views. bind
 * checks four ids in order and builds the binding only when every one is present. Both inflate
 * overloads inflate nav_item_1 and route the root through bind, so getRoot returns that
 * RelativeLayout.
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

/**
 * A view binding class for the layout defined in {@code nav_item_1.xml}.
 */
public final class NavItemBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout to match the cast in bind. Changing the layout's root element
     * requires changing this type too.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDesc2;
    @NonNull
    public final TextView tvTitle;

    private NavItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
            @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.img = img;
        this.tvDesc = tvDesc;
        this.tvDesc2 = tvDesc2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // If img is found but tv_desc is absent, id holds tv_desc when the break runs, so the
        // thrown message names that view.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_desc2;
            TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the inflated root is not a
            // RelativeLayout.
            return new NavItemBinding((RelativeLayout) rootView, img, tvDesc, tvDesc2, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NavItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false here so that addView below is the single place where the root
        // joins parent.
        View root = inflater.inflate(R.layout.nav_item_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
