/*
 * Binds the layout_calllist_headtag layout, a LinearLayout root holding a single TextView. Both
 * inflate methods end in bind, which finds that view by the id text_tags and throws a
 * NullPointerException naming the id if it is absent.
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

public final class LayoutCalllistHeadtagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from the id text_tags, whose name differs from this field.
     */
    @NonNull
    public final TextView tvTags;

    private LayoutCalllistHeadtagBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTags) {
        this.rootView = rootView;
        this.tvTags = tvTags;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCalllistHeadtagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCalllistHeadtagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout parameters; the view is added to it below only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_calllist_headtag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCalllistHeadtagBinding bind(@NonNull View rootView) {
        // With one view there is no labeled block; the failure is reported straight from the if.
        int id = R.id.text_tags;
        TextView tvTags = ViewBindings.findChildViewById(rootView, id);
        if (tvTags == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException unless the root is a LinearLayout.
        return new LayoutCalllistHeadtagBinding((LinearLayout) rootView, tvTags);
    }
}
