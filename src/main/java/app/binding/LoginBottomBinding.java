/*
 * Binds two LinearLayouts from a layout that is inflated straight into a caller's container.
 * Unlike the other bindings, its root is the parent view passed in, typed as plain View, and no
 * overload inflates without a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View Binding 类
 */
public final class LoginBottomBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout contactUsLayout;

    @NonNull
    public final LinearLayout customerServiceLayout;

    private LoginBottomBinding(@NonNull View rootView, @NonNull LinearLayout contactUsLayout,
            @NonNull LinearLayout customerServiceLayout) {
        this.rootView = rootView;
        this.contactUsLayout = contactUsLayout;
        this.customerServiceLayout = customerServiceLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginBottomBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation alone does not stop a null at runtime; without a parent, the two-argument
        // inflate would return an unattached view, while bind below uses parent as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this inflate overload adds the inflated views to parent, so the
        // two children are then looked up under parent itself.
        inflater.inflate(R.layout.include_login_bottom, parent);
        return bind(parent);
    }

    @NonNull
    public static LoginBottomBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ll_contact_us;
            LinearLayout contactUsLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactUsLayout == null) {
                break missingId;
            }

            id = R.id.ll_customer_service;
            LinearLayout customerServiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceLayout == null) {
                break missingId;
            }

            return new LoginBottomBinding(rootView, contactUsLayout, customerServiceLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
