/*
 * Holds the views of activity_homerank_profitorder: a RelativeLayout root and a pull-to-refresh
 * list view. bind finds the list by ID and throws with the resource name if it is absent. The
 * inflate overloads create the tree and pass it to bind, attaching it to a parent first if asked.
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
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

public final class HomeRankProfitOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final PullToRefreshListView pullRefreshList;

    private HomeRankProfitOrderBinding(
            @NonNull RelativeLayout root,
            @NonNull PullToRefreshListView pullRefreshList) {
        this.root = root;
        this.pullRefreshList = pullRefreshList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeRankProfitOrderBinding bind(@NonNull View rootView) {
        // ActMissionCenterV2Binding binds the same ID, but here the view is taken as a
        // PullToRefreshListView. Each binding assumes the view class of its own layout.
        PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(rootView, R.id.pull_refresh_list);
        // No optional path exists: a layout without this ID cannot be bound at all.
        if (pullRefreshList == null) {
            String missingId = rootView.getResources().getResourceName(R.id.pull_refresh_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casts the root after the list check; a root other than RelativeLayout throws
        // ClassCastException.
        return new HomeRankProfitOrderBinding((RelativeLayout) rootView, pullRefreshList);
    }

    @NonNull
    public static HomeRankProfitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeRankProfitOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean root) {
        // If root is true, parent must be non-null, or addView below throws NullPointerException.
        View view = inflater.inflate(R.layout.activity_homerank_profitorder, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
