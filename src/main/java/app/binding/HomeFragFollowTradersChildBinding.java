/*
 * Binds the home_frag_follow_traders_child layout, a FrameLayout root holding a SwipeRecyclerView
 * and a LinearLayout exposed as viewEmpty. Both inflate methods go through bind, which looks up rv
 * and then view_empty and throws a NullPointerException naming whichever is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

public final class HomeFragFollowTradersChildBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found under the id rv, not under a name matching this field.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final LinearLayout viewEmpty;

    private HomeFragFollowTradersChildBinding(@NonNull FrameLayout rootView,
            @NonNull SwipeRecyclerView recyclerView, @NonNull LinearLayout viewEmpty) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragFollowTradersChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragFollowTradersChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout parameters from parent;
        // addView below attaches it only on request, and a null parent then throws.
        View root = inflater.inflate(R.layout.home_frag_follow_traders_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragFollowTradersChildBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out keeps the last searched id in id, so the message below reports that one.
        missingId: {
            id = R.id.rv;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.view_empty;
            LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new HomeFragFollowTradersChildBinding((FrameLayout) rootView, recyclerView,
                    viewEmpty);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
