/*
 * Turns the customer-service screen layout into a typed holder of its two FrameLayout containers
 * and its suggestion ImageView. Both inflate overloads end in bind, which looks up each required
 * child under the root. bind either builds the holder or throws naming the first missing id, so
 * every instance holds non-null views from one tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class CustomerServiceBinding implements ViewBinding {

    /** 根视图 */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flSuggest;

    @NonNull
    public final FrameLayout messageFragmentContainer;

    @NonNull
    public final ImageView vSuggest;

    private CustomerServiceBinding(@NonNull RelativeLayout rootView,
                                   @NonNull FrameLayout flSuggest, @NonNull FrameLayout messageFragmentContainer, @NonNull ImageView vSuggest) {
        this.rootView = rootView;
        this.flSuggest = flSuggest;
        this.messageFragmentContainer = messageFragmentContainer;
        this.vSuggest = vSuggest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params for the root.
        // Attaching is done by the addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.act_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomerServiceBinding bind(@NonNull View rootView) {

        // id is updated before each lookup, so after a break it names the view that was not found.
        // Lookups run in this order, so when several are missing the first one is reported.
        int id = R.id.fl_suggest;
        missingId: {
            FrameLayout flSuggest = ViewBindings.findChildViewById(rootView, id);
            if (flSuggest == null) {
                break missingId;
            }

            id = R.id.message_fragment_container;
            FrameLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageFragmentContainer == null) {
                break missingId;
            }

            id = R.id.v_suggest;
            ImageView vSuggest = ViewBindings.findChildViewById(rootView, id);
            if (vSuggest == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout or this cast throws a ClassCastException.
            return new CustomerServiceBinding((RelativeLayout) rootView, flSuggest, messageFragmentContainer, vSuggest);
        }
        // Reached when a required child view is missing
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
