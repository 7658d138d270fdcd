/*
 * Wraps the act_entrust_nav layout so callers reach its FrameLayout root, the container
 * LinearLayout and the goBackView image without repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind resolves each child id in turn and either returns a fully
 * populated binding or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class EntrustNavBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView goBackView;

    private EntrustNavBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull ImageView goBackView) {
        this.rootView = rootView;
        this.container = container;
        this.goBackView = goBackView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntrustNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntrustNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so bind receives the layout's own root; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.act_entrust_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntrustNavBinding bind(@NonNull View rootView) {
        int id;
        // On a miss, the break leaves id holding the failed lookup, e.g. an absent gobackView
        // gives "Missing required view with ID: <package>:id/gobackView".
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.gobackView;
            ImageView goBackView = ViewBindings.findChildViewById(rootView, id);
            if (goBackView == null) {
                break missingId;
            }
            return new EntrustNavBinding((FrameLayout) rootView, container, goBackView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
