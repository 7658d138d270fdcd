/*
 * Gathers three views of the act_hot_instrument layout into final fields: a LinearLayout
 * container, a pull-to-refresh list and a tab strip. inflate builds the tree and hands its root to
 * bind. bind looks the children up in order and either returns the binding or throws naming the
 * missing id.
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
import com.brilaria.eight.view.widget.TabLayout;

public final class HotInstrumentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout symbolTypeLayout;

    @NonNull
    public final PullToRefreshRecyclerView refreshList;

    @NonNull
    public final TabLayout tabLayout;

    private HotInstrumentBinding(@NonNull LinearLayout root,
                                 @NonNull LinearLayout symbolTypeLayout,
                                 @NonNull PullToRefreshRecyclerView refreshList,
                                 @NonNull TabLayout tabLayout) {
        this.root = root;
        this.symbolTypeLayout = symbolTypeLayout;
        this.refreshList = refreshList;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HotInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotInstrumentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_hot_instrument, parent, false);
        // attachToParent true with a null parent fails on this call, so a caller passing true must
        // supply a container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotInstrumentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ll_hot_symbol_type, pull_refresh_list, tab_hot_symbol, and the
        // first null stops the rest, so only one missing view is reported even if several are
        // absent.
        missingId: {
            id = R.id.ll_hot_symbol_type;
            LinearLayout symbolTypeLayout = ViewBindings.findChildViewById(rootView, R.id.ll_hot_symbol_type);
            if (symbolTypeLayout == null) {
                break missingId;
            }

            id = R.id.pull_refresh_list;
            PullToRefreshRecyclerView refreshList = ViewBindings.findChildViewById(rootView, R.id.pull_refresh_list);
            if (refreshList == null) {
                break missingId;
            }

            id = R.id.tab_hot_symbol;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_hot_symbol);
            if (tabLayout == null) {
                break missingId;
            }

            return new HotInstrumentBinding((LinearLayout) rootView, symbolTypeLayout, refreshList,
                    tabLayout);
        }
        // getResourceName yields the package-qualified name, of the form package:id/name, for the
        // last id tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
