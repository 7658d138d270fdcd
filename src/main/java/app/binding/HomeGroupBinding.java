/*
 * Wraps the fragment_home_group layout, whose only bound view is its root, a SwipeRecyclerView.
 * bind does no ID lookups: it checks the view for null and casts it. That one object then backs
 * both getRoot and the recyclerView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

public final class HomeGroupBinding implements ViewBinding {
    @NonNull
    private final SwipeRecyclerView root;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    /**
     * Both parameters receive the same object from bind, so root and recyclerView refer to one
     * view.
     */
    private HomeGroupBinding(@NonNull SwipeRecyclerView root, @NonNull SwipeRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public SwipeRecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static HomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeGroupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeGroupBinding bind(@NonNull View rootView) {
        // This explicit null check stands in for the missing-ID checks of other bindings. A
        // non-null view of another type passes the check and then fails the cast below with a
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new HomeGroupBinding(
                (SwipeRecyclerView) rootView,
                (SwipeRecyclerView) rootView        );
    }
}
