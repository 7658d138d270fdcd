/*
 * Binds the frag_tradeorder_hold layout: a RelativeLayout root with a trade-history LinearLayout
 * and a pull-to-refresh list. inflate builds the tree and passes it to bind. bind looks up
 * line_trade_history and pull_refresh_list and throws a NullPointerException naming the first that
 * is absent. The root is exposed twice, through getRoot and through the contentRoot field.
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
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

/**
 * A view binding implementation for R.layout.frag_tradeorder_hold
 */
public final class FragTradeorderHoldBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout lineTradeHistory;

    @NonNull
    public final PullToRefreshRecyclerView pullRefreshList;

    /**
     * Same object as rootView; it is not looked up by id but taken from the root itself.
     */
    @NonNull
    public final RelativeLayout contentRoot;

    private FragTradeorderHoldBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout lineTradeHistory,
            @NonNull PullToRefreshRecyclerView pullRefreshList,
            @NonNull RelativeLayout contentRoot) {
        this.rootView = rootView;
        this.lineTradeHistory = lineTradeHistory;
        this.pullRefreshList = pullRefreshList;
        this.contentRoot = contentRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragTradeorderHoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragTradeorderHoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached; a true attachToParent then adds it to parent, so parent
        // must be given in that case.
        View root = inflater.inflate(R.layout.frag_tradeorder_hold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragTradeorderHoldBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line_trade_history;
            LinearLayout lineTradeHistory = ViewBindings.findChildViewById(rootView, id);
            if (lineTradeHistory == null) {
                break missingId;
            }

            id = R.id.pull_refresh_list;
            PullToRefreshRecyclerView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshList == null) {
                break missingId;
            }

            // No lookup or null check is needed because the root is the view being bound; the cast
            // throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout contentRoot = (RelativeLayout) rootView;

            return new FragTradeorderHoldBinding((RelativeLayout) rootView, lineTradeHistory, pullRefreshList, contentRoot);
        }
        // Reached only from the two lookups above, so id is either line_trade_history or
        // pull_refresh_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
