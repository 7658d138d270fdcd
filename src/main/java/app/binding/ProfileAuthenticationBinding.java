/*
 * Exposes the two AppCompatTextViews of a profile authentication item inside a FrameLayout root:
 * one for authentication status and one for card number. Instances exist only through bind, which
 * requires both IDs. inflate builds the view tree first and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * Binds the views of {@code R.layout.profile_item_authentication}.
 * Prefer {@link #bind bind} to access a view that is already a part of View hierarchy.
 * Prefer {@link #inflate inflate} to get a new view instance.
 */
public final class ProfileAuthenticationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AppCompatTextView tvAuthStatus;

    @NonNull
    public final AppCompatTextView tvCardNumber;

    private ProfileAuthenticationBinding(@NonNull FrameLayout root,
            @NonNull AppCompatTextView tvAuthStatus, @NonNull AppCompatTextView tvCardNumber) {
        this.root = root;
        this.tvAuthStatus = tvAuthStatus;
        this.tvCardNumber = tvCardNumber;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProfileAuthenticationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If tvAuthStatus is absent, the second lookup never runs. The message therefore names
            // tvAuthStatus even when both views are missing.
            id = R.id.tvAuthStatus;
            AppCompatTextView tvAuthStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthStatus == null) {
                break missingId;
            }

            id = R.id.tvCardNumber;
            AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }

            // The root is cast to FrameLayout. A layout whose root is another class throws
            // ClassCastException rather than the missing-view error.
            return new ProfileAuthenticationBinding((FrameLayout) rootView, tvAuthStatus, tvCardNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProfileAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this returns the FrameLayout itself. The addView below is the
        // only place where it is attached.
        View root = inflater.inflate(R.layout.profile_item_authentication, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
