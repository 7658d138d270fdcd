/*
 * Wraps frag_lastestnews views for typed access. These include an included top section with its
 * own GoBackTopBinding, two RecyclerViews, two plain divider Views and a LinearLayout for
 * view_empty. bind first resolves the included view and delegates it to GoBackTopBinding.bind. It
 * then checks the remaining IDs in order and builds the holder; the first absent ID throws a
 * NullPointerException naming it. Callers reach the include's children through topInclude rather
 * than looking them up on the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

/**
 * View binding for the frag_lastestnews layout.
 */
public final class LatestNewsFragmentBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding for the incl_top include. It is built from the included view found in bind,
     * not from this layout's root.
     */
    @NonNull
    public final GoBackTopBinding topInclude;

    @NonNull
    public final LinearLayout recyclerTypeLayout;

    @NonNull
    public final RecyclerView recyclerType;

    @NonNull
    public final SwipeRecyclerView swipeRecycler;

    /**
     * Typed as plain View, so any View subclass with this ID satisfies the lookup.
     */
    @NonNull
    public final View normalDivider;

    @NonNull
    public final View shadowDivider;

    @NonNull
    public final LinearLayout emptyLayout;

    private LatestNewsFragmentBinding(@NonNull RelativeLayout rootView, @NonNull GoBackTopBinding topInclude, @NonNull LinearLayout recyclerTypeLayout, @NonNull RecyclerView recyclerType, @NonNull SwipeRecyclerView swipeRecycler, @NonNull View normalDivider, @NonNull View shadowDivider, @NonNull LinearLayout emptyLayout) {
        this.rootView = rootView;
        this.topInclude = topInclude;
        this.recyclerTypeLayout = recyclerTypeLayout;
        this.recyclerType = recyclerType;
        this.swipeRecycler = swipeRecycler;
        this.normalDivider = normalDivider;
        this.shadowDivider = shadowDivider;
        this.emptyLayout = emptyLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LatestNewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LatestNewsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same attach rule as the other bindings: the inflater never attaches, and addView runs
        // only when attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.frag_lastestnews, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LatestNewsFragmentBinding bind(@NonNull View rootView) {
        // The include is found by the ID on its include tag. GoBackTopBinding.bind then runs
        // before any of this layout's other IDs are checked, so whatever it does with the included
        // view happens first.
        View topView = ViewBindings.findChildViewById(rootView, R.id.incl_top);
        if (topView == null) { return raiseMissingView(rootView, R.id.incl_top); }
        GoBackTopBinding topInclude = GoBackTopBinding.bind(topView);
        LinearLayout recyclerTypeLayout = ViewBindings.findChildViewById(rootView, R.id.ll_recycler_type);
        if (recyclerTypeLayout == null) { return raiseMissingView(rootView, R.id.ll_recycler_type); }
        RecyclerView recyclerType = ViewBindings.findChildViewById(rootView, R.id.recycler_type);
        if (recyclerType == null) { return raiseMissingView(rootView, R.id.recycler_type); }
        SwipeRecyclerView swipeRecycler = ViewBindings.findChildViewById(rootView, R.id.swipeRecyclerView);
        if (swipeRecycler == null) { return raiseMissingView(rootView, R.id.swipeRecyclerView); }
        View normalDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider_normal);
        if (normalDivider == null) { return raiseMissingView(rootView, R.id.view_divider_normal); }
        View shadowDivider = ViewBindings.findChildViewById(rootView, R.id.view_divider_shadow);
        if (shadowDivider == null) { return raiseMissingView(rootView, R.id.view_divider_shadow); }
        LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, R.id.view_empty);
        if (emptyLayout == null) { return raiseMissingView(rootView, R.id.view_empty); }
        // The root cast requires a RelativeLayout top element; otherwise it throws a
        // ClassCastException after all lookups have passed.
        return new LatestNewsFragmentBinding((RelativeLayout) rootView, topInclude, recyclerTypeLayout, recyclerType, swipeRecycler, normalDivider, shadowDivider, emptyLayout);
    }

    @NonNull
    private static LatestNewsFragmentBinding raiseMissingView(@NonNull View rootView, int viewId) {
        // Always throws, so bind's return of its result never completes normally.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
