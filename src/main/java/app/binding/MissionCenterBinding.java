/*
 * Binds the act_mission_center layout, whose only required child is a PullToRefreshListView under
 * a LinearLayout root. inflate builds the layout without attaching and passes the root to bind.
 * bind throws NullPointerException naming the id if the list cannot be found.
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
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

public final class MissionCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final PullToRefreshListView missionCenterList;

    private MissionCenterBinding(@NonNull LinearLayout root,
            @NonNull PullToRefreshListView missionCenterList) {
        this.root = root;
        this.missionCenterList = missionCenterList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MissionCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one child is looked up, so a failure always names this id.
            id = R.id.pull_refresh_list_missioncenter;
            PullToRefreshListView missionCenterList = ViewBindings.findChildViewById(rootView, id);
            if (missionCenterList == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new MissionCenterBinding((LinearLayout) rootView, missionCenterList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MissionCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MissionCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so bind receives the layout root; addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_mission_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
