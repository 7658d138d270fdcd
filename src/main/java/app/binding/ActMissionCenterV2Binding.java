/*
 * Gives typed access to the views of the act_mission_center_v2 layout: a LinearLayout root that
 * holds a pull-to-refresh recycler list. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called directly on a tree that was inflated elsewhere; it finds the list
 * by ID and wraps both views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

public final class ActMissionCenterV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final PullToRefreshRecyclerView pullRefreshList;

    private ActMissionCenterV2Binding(
            @NonNull LinearLayout root,
            @NonNull PullToRefreshRecyclerView pullRefreshList) {
        this.root = root;
        this.pullRefreshList = pullRefreshList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActMissionCenterV2Binding bind(@NonNull View rootView) {
        // The lookup searches below rootView. If the ID is absent, the exception message carries
        // the resource name, which points straight at the layout that lacks it.
        PullToRefreshRecyclerView pullRefreshList = ViewBindings.findChildViewById(rootView, R.id.pull_refresh_list);
        if (pullRefreshList == null) {
            String missingId = rootView.getResources().getResourceName(R.id.pull_refresh_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout root is a LinearLayout; any other root type fails here with
        // a ClassCastException.
        return new ActMissionCenterV2Binding((LinearLayout) rootView, pullRefreshList);
    }

    @NonNull
    public static ActMissionCenterV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMissionCenterV2Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean root) {
        // attachToRoot is false, so a non-null parent still supplies layout params but the
        // inflater does not attach the view; the addView below does that. When root is true,
        // parent must be non-null or addView throws.
        View view = inflater.inflate(R.layout.act_mission_center_v2, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
