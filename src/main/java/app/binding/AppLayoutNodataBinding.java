/*
 * Binds the app_layout_nodata layout, whose LinearLayout root holds one required ImageView. The
 * inflate overloads build the tree and pass it to bind. Bind checks that ImageView, then builds a
 * holder in which the root serves as two fields, root and emptyLayout. A missing ImageView raises
 * a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class AppLayoutNodataBinding implements ViewBinding {
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView imgEmpty;

    @NonNull
    private final LinearLayout root;

    /**
     * Parameters run root, imgEmpty, emptyLayout, not the field declaration order; bind passes the
     * same view as the first and third arguments.
     */
    private AppLayoutNodataBinding(@NonNull LinearLayout root, @NonNull ImageView imgEmpty,
            @NonNull LinearLayout emptyLayout) {
        this.root = root;
        this.imgEmpty = imgEmpty;
        this.emptyLayout = emptyLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppLayoutNodataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppLayoutNodataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using attachToRoot false makes the inflater return the layout root that bind casts.
        // Attachment happens afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.app_layout_nodata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppLayoutNodataBinding bind(@NonNull View rootView) {
        // Only imgEmpty is searched; emptyLayout needs no lookup of its own.
        final ImageView imgEmpty = ViewBindings.findChildViewById(rootView, R.id.imgEmpty);
        if (imgEmpty == null) {
            String missingId = rootView.getResources().getResourceName(R.id.imgEmpty);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root layout doubles as the empty-state layout.
        final LinearLayout root = (LinearLayout) rootView;
        // The cast above throws ClassCastException if the layout root is not a LinearLayout.
        // Changing that root type would break both getRoot and emptyLayout at once.
        return new AppLayoutNodataBinding(root, imgEmpty, root);
    }
}
