/*
 * Binds R.layout.act_trader_detail, exposing its TraderDetailPullToRefreshView under a
 * LinearLayout root. The inflate methods build the tree and pass its root to bind, which returns
 * the binding or throws naming pull_refresh_list if that view is missing.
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
import com.brilaria.eight.moudle.trader.view.TraderDetailPullToRefreshView;

/**
 * View binding for R.layout.act_trader_detail.
 */
public final class TraderDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Found under ID pull_refresh_list, not under an ID matching the field name;
     * SelectCountryBinding uses the same ID for a PullToRefreshListView.
     */
    @NonNull
    public final TraderDetailPullToRefreshView pullRefreshView;

    private TraderDetailBinding(@NonNull LinearLayout root,
            @NonNull TraderDetailPullToRefreshView pullRefreshView) {
        this.root = root;
        this.pullRefreshView = pullRefreshView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TraderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static TraderDetailBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent only supplying layout params; attachToParent true
        // requires a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.act_trader_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TraderDetailBinding bind(@NonNull View rootView) {
        int id;
        // Only one ID is checked, so on a break id always equals R.id.pull_refresh_list.
        missingId: {
            id = R.id.pull_refresh_list;
            TraderDetailPullToRefreshView pullRefreshView = ViewBindings.findChildViewById(rootView, R.id.pull_refresh_list);
            if (pullRefreshView == null) {
                break missingId;
            }

            // The found view must be a TraderDetailPullToRefreshView and the root a LinearLayout,
            // or a ClassCastException is thrown.
            return new TraderDetailBinding((LinearLayout) rootView, pullRefreshView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
