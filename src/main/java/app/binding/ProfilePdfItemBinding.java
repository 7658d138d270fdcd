/*
 * Binds the item_profile_pdf layout, whose LinearLayout root holds a single TextView, to an object
 * with one public field. Both inflate overloads inflate the layout and pass the root to bind,
 * which checks that the TextView exists before building the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ProfilePdfItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv;

    private ProfilePdfItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProfilePdfItemBinding bind(@NonNull View rootView) {
        // i holds R.id.tv so that the failure path can name it. With only one lookup, a missing
        // view always produces a message ending in id/tv.
        int i = R.id.tv;
        TextView tv = ViewBindings.findChildViewById(rootView, R.id.tv);
        if (tv != null) {
            return new ProfilePdfItemBinding((LinearLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProfilePdfItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfilePdfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies LayoutParams while attach stays false. This way bind receives the
        // item root, and attaching happens only through addView below.
        View root = inflater.inflate(R.layout.item_profile_pdf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
