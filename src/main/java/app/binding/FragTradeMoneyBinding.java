/*
 * Binds the frag_trade_money layout, a LinearLayout holding a PullToRefreshListView and an
 * empty-state TextView, so callers can reach both without their own lookups. inflate produces the
 * tree and bind resolves the two children, throwing with the missing id's name if either is
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class FragTradeMoneyBinding implements ViewBinding {

    /**
     * Typed as LinearLayout to match the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.brilaria.eight.view.pulltorefresh.PullToRefreshListView pullRefreshList;

    @NonNull
    public final android.widget.TextView tvEmptytips;

    private FragTradeMoneyBinding(
        @NonNull android.widget.LinearLayout rootView,
        @NonNull com.brilaria.eight.view.pulltorefresh.PullToRefreshListView pullRefreshList,
        @NonNull android.widget.TextView tvEmptytips
    ) {
        this.rootView = rootView;
        this.pullRefreshList = pullRefreshList;
        this.tvEmptytips = tvEmptytips;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragTradeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragTradeMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout's root rather than the parent because attachment is not requested
        // here.
        View root = inflater.inflate(R.layout.frag_trade_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragTradeMoneyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The list is checked before the empty-tips text, so a tree lacking both reports
        // pull_refresh_list.
        missingId: {
            id = R.id.pull_refresh_list;
            com.brilaria.eight.view.pulltorefresh.PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(rootView, R.id.pull_refresh_list);
            if (pullRefreshList == null) {
                break missingId;
            }

            id = R.id.tv_emptytips;
            android.widget.TextView tvEmptytips = ViewBindings.findChildViewById(rootView, R.id.tv_emptytips);
            if (tvEmptytips == null) {
                break missingId;
            }

            return new FragTradeMoneyBinding((android.widget.LinearLayout) rootView, pullRefreshList,
                    tvEmptytips);
        }
        // Only break paths arrive here, each leaving id set to the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
