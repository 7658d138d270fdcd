/*
 * Wraps the act_profile layout so callers reach its back bar, content container and tab strip
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind, which resolves each required child once and throws if one is absent.
 * getRoot then returns the outer LinearLayout for use as a content view or for adding to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class ActProfileBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private so callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout backLayout;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout tabLayout;

    private ActProfileBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout backLayout,
            @NonNull FrameLayout container, @NonNull LinearLayout tabLayout) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.container = container;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets a given parent supply layout params for the root, while the
        // attach itself happens only on request in the next step. attachToParent true requires a
        // non-null parent for addView.
        final @NonNull View view = inflater.inflate(R.layout.act_profile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActProfileBinding bind(@NonNull View view) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id keeps the
        // last id tried, so if backLayout is found but container is not, the message names
        // container.
        missingId: {
            id = R.id.backLayout;
            RelativeLayout backLayout = ViewBindings.findChildViewById(view, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(view, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            LinearLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new ActProfileBinding((LinearLayout) view, backLayout, container, tabLayout);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
