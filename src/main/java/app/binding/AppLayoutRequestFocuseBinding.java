/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, which then
 * serves as the binding's root, and exposes its one TextView. bind throws a NullPointerException
 * naming the id when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rynat.xtrend.R;

public final class AppLayoutRequestFocuseBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView initFocuseView;

    private AppLayoutRequestFocuseBinding(@NonNull View rootView,
            @NonNull TextView initFocuseView) {
        this.rootView = rootView;
        this.initFocuseView = initFocuseView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AppLayoutRequestFocuseBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front with the message parent, since the inflated views
        // have nowhere else to go.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent, so the layout's views become
        // children of parent and bind searches parent itself.
        inflater.inflate(R.layout.app_layout_requestfocuse, parent);
        return bind(parent);
    }

    @NonNull
    public static AppLayoutRequestFocuseBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.initFocuseView;
            TextView initFocuseView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (initFocuseView == null) {
                break missingId;
            }

            return new AppLayoutRequestFocuseBinding(rootView, initFocuseView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
