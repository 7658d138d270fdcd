/*
 * Binds a ScrollView-rooted layout that has two SwipeRecyclerView lists, each with a heading, plus
 * a divider for the recently-used heading. The root also serves as the scrollView field, so bind
 * needs only five ID lookups. It builds the binding once all five are found, and inflate supplies
 * a freshly created root to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

/**
 * Binds the views of {@code R.layout.layout_scroll_tops_list}.
 * Prefer {@link #bind bind} to access a view that is already a part of View hierarchy.
 * Prefer {@link #inflate inflate} to get a new view instance.
 */
public final class ScrollTopsListBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    /**
     * This is the same object as root. bind obtains it by casting rootView, not through an ID
     * lookup.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SwipeRecyclerView rvHottestTopic;

    @NonNull
    public final SwipeRecyclerView rvRecentlyUsed;

    @NonNull
    public final TextView tvHottestTopic;

    @NonNull
    public final TextView tvRecentlyUsed;

    /**
     * Declared as a plain View, so any view class the layout uses for this ID is accepted. Callers
     * get only View methods on it.
     */
    @NonNull
    public final View tvRecentlyUsedDivider;

    private ScrollTopsListBinding(@NonNull ScrollView root, @NonNull ScrollView scrollView,
            @NonNull SwipeRecyclerView rvHottestTopic, @NonNull SwipeRecyclerView rvRecentlyUsed,
            @NonNull TextView tvHottestTopic, @NonNull TextView tvRecentlyUsed,
            @NonNull View tvRecentlyUsedDivider) {
        this.root = root;
        this.scrollView = scrollView;
        this.rvHottestTopic = rvHottestTopic;
        this.rvRecentlyUsed = rvRecentlyUsed;
        this.tvHottestTopic = tvHottestTopic;
        this.tvRecentlyUsed = tvRecentlyUsed;
        this.tvRecentlyUsedDivider = tvRecentlyUsedDivider;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScrollTopsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any lookup. A root that is not a ScrollView fails with
            // ClassCastException before any missing-ID check.
            ScrollView scrollView = (ScrollView) rootView;
            id = R.id.rv_hottest_topic;
            SwipeRecyclerView rvHottestTopic = ViewBindings.findChildViewById(rootView, id);
            if (rvHottestTopic == null) {
                break missingId;
            }

            id = R.id.rv_recently_used;
            SwipeRecyclerView rvRecentlyUsed = ViewBindings.findChildViewById(rootView, id);
            if (rvRecentlyUsed == null) {
                break missingId;
            }

            id = R.id.tv_hottest_topic;
            TextView tvHottestTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvHottestTopic == null) {
                break missingId;
            }

            id = R.id.tv_recently_used;
            TextView tvRecentlyUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentlyUsed == null) {
                break missingId;
            }

            id = R.id.tv_recently_used_divider;
            View tvRecentlyUsedDivider = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentlyUsedDivider == null) {
                break missingId;
            }

            // rootView is passed twice, as root and as scrollView. getRoot() and scrollView
            // therefore return the same instance.
            return new ScrollTopsListBinding((ScrollView) rootView, scrollView, rvHottestTopic,
                    rvRecentlyUsed, tvHottestTopic, tvRecentlyUsed, tvRecentlyUsedDivider);
        }
        // For example, if both lists are present but tv_hottest_topic is absent, id is
        // tv_hottest_topic here and the last two IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ScrollTopsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollTopsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned value is the ScrollView root rather than parent.
        View root = inflater.inflate(R.layout.layout_scroll_tops_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
