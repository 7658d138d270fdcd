/*
 * Binds the activity_about_us layout, a LinearLayout root with a required text view and a required
 * header layout. Both inflate overloads go through bind, the only caller of the private
 * constructor, so every instance carries non-null children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView destText;

    @NonNull
    public final RelativeLayout headerView;

    private ActivityAboutUsBinding(@NonNull LinearLayout root, @NonNull TextView destText,
            @NonNull RelativeLayout headerView) {
        this.root = root;
        this.destText = destText;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view by itself; attachment happens only through the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, destv first and then heand_view; id is updated before each one, so
        // the first missing view is the one reported.
        missingId: {
            id = R.id.destv;
            TextView destText = ViewBindings.findChildViewById(rootView, R.id.destv);
            if (destText == null) {
                break missingId;
            }

            id = R.id.heand_view;
            RelativeLayout headerView = ViewBindings.findChildViewById(rootView, R.id.heand_view);
            if (headerView == null) {
                break missingId;
            }

            return new ActivityAboutUsBinding((LinearLayout) rootView, destText, headerView);
        }
        // Reached only by a break; it resolves the recorded id to its full resource name, so a
        // missing heand_view yields a message ending in id/heand_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
