/*
 * Connects a layout to its SwipeRecyclerView and a LinearLayout stored as emptyView, both under a
 * RelativeLayout root. inflate creates the view tree and passes its root to bind, which requires
 * both children. A layout missing either one yields a NullPointerException naming that id, never a
 * holder with null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.swipe.SwipeRecyclerView;

/**
 * View Binding 类
 */
public final class LatestTradingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the id rv; the layout must declare this class there, because findChildViewById
     * returns whatever view carries the id and the typed assignment casts it.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyView;

    private LatestTradingBinding(@NonNull RelativeLayout rootView,
            @NonNull SwipeRecyclerView recyclerView, @NonNull LinearLayout emptyView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LatestTradingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LatestTradingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_frag_latest_trading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LatestTradingBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rv;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when rv was found; if view_empty is absent, id has already been
            // reassigned, so the message names view_empty.
            id = R.id.view_empty;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            return new LatestTradingBinding((RelativeLayout) rootView, recyclerView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
