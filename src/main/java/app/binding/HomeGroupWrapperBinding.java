/*
 * Binds the fragment_home_group_wrapper layout, whose RelativeLayout root holds a RelativeLayout
 * post button, a HomeGroupPullToRefreshView and a ShapeTextView. inflate builds the tree and
 * passes it to bind. bind checks the three IDs in order and returns an immutable holder, or throws
 * via raiseMissingView on the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.group.view.HomeGroupPullToRefreshView;
import com.brilaria.eight.view.ShapeTextView;

/**
 * View binding for the fragment_home_group_wrapper layout.
 */
public final class HomeGroupWrapperBinding implements ViewBinding {

    /**
     * bind casts the root to RelativeLayout, so the layout's top element must be one or a
     * ClassCastException follows.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout postButton;

    @NonNull
    public final HomeGroupPullToRefreshView refreshLayout;

    @NonNull
    public final ShapeTextView ruleText;

    private HomeGroupWrapperBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout postButton, @NonNull HomeGroupPullToRefreshView refreshLayout, @NonNull ShapeTextView ruleText) {
        this.rootView = rootView;
        this.postButton = postButton;
        this.refreshLayout = refreshLayout;
        this.ruleText = ruleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeGroupWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeGroupWrapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; addView runs afterwards only when attachToParent is
        // true, which then requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_home_group_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HomeGroupWrapperBinding bind(@NonNull View rootView) {
        // For example, if btn_post is present but refresh_layout is not, binding stops at the
        // second check and the message names refresh_layout. tv_rule is never looked up.
        RelativeLayout postButton = ViewBindings.findChildViewById(rootView, R.id.btn_post);
        if (postButton == null) { return raiseMissingView(rootView, R.id.btn_post); }
        HomeGroupPullToRefreshView refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
        if (refreshLayout == null) { return raiseMissingView(rootView, R.id.refresh_layout); }
        ShapeTextView ruleText = ViewBindings.findChildViewById(rootView, R.id.tv_rule);
        if (ruleText == null) { return raiseMissingView(rootView, R.id.tv_rule); }
        return new HomeGroupWrapperBinding((RelativeLayout) rootView, postButton, refreshLayout, ruleText);
    }

    @NonNull
    private static HomeGroupWrapperBinding raiseMissingView(@NonNull View rootView, int viewId) {
        // Always throws. getResourceName itself throws Resources.NotFoundException if viewId is
        // not a valid resource.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
