/*
 * Binds the dialog_icon_success_small layout, a LinearLayout root with an icon image and a title
 * text view. inflate passes the inflated tree to bind, which resolves both children before
 * constructing the binding. If either child is missing, bind throws a NullPointerException naming
 * the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.R;

public final class DialogIconSuccessSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    private DialogIconSuccessSmallBinding(@NonNull LinearLayout root, @NonNull ImageView iconView,
            @NonNull TextView titleText) {
        this.root = root;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogIconSuccessSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIconSuccessSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout reference is fully qualified to the app's R class because the short name R in
        // this file refers to a different, imported R class.
        View root = inflater.inflate(com.rynat.xtrend.R.layout.dialog_icon_success_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIconSuccessSmallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This id comes from the imported R class rather than the app's, so the layout must
            // contain a view under that id for the lookup to succeed.
            id = R.id.icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (iconView == null) {
                break missingId;
            }

            id = com.rynat.xtrend.R.id.titleHit;
            TextView titleText = ViewBindings.findChildViewById(rootView, com.rynat.xtrend.R.id.titleHit);
            if (titleText == null) {
                break missingId;
            }

            return new DialogIconSuccessSmallBinding((LinearLayout) rootView, iconView, titleText);
        }
        // Resolves whichever id was assigned last, icon or titleHit, into a resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
