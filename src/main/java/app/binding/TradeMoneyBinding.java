/*
 * Binds the frag_trade_money_jn layout, a LinearLayout root that holds a PullToRefreshListView and
 * a text view. Callers get the binding from inflate, which inflates detached and optionally
 * attaches, or from bind on an existing view. bind finds pull_refresh_list and then tv_emptytips,
 * and throws on the first one missing, naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

public final class TradeMoneyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final PullToRefreshListView pullRefreshList;

    @NonNull
    public final TextView tvEmptyTips;

    private TradeMoneyBinding(@NonNull LinearLayout root,
            @NonNull PullToRefreshListView pullRefreshList, @NonNull TextView tvEmptyTips) {
        this.root = root;
        this.pullRefreshList = pullRefreshList;
        this.tvEmptyTips = tvEmptyTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so nothing is attached and the root has no parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; parent only supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.frag_trade_money_jn, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeMoneyBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The lookup result is checked against PullToRefreshListView on assignment, so a view
            // with this id but of another class fails with ClassCastException instead of the
            // missing-view error.
            PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(rootView, R.id.pull_refresh_list);
            if (pullRefreshList == null) {
                id = R.id.pull_refresh_list;
                break missingId;
            }
            TextView tvEmptyTips = ViewBindings.findChildViewById(rootView, R.id.tv_emptytips);
            if (tvEmptyTips == null) {
                id = R.id.tv_emptytips;
                break missingId;
            }
            // Both lookups succeeded; the root is cast to LinearLayout here, after them.
            return new TradeMoneyBinding((LinearLayout) rootView, pullRefreshList, tvEmptyTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
