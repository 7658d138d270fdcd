/*
 * Binds the act_trade_voucher layout to typed fields. The inflate methods build the view tree and
 * pass its root to bind, which finds an empty-state LinearLayout and a PullToRefreshListView by
 * id. The private constructor is reached only from bind, so each field is set once and is
 * non-null.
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
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

public final class ActTradeVoucherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final PullToRefreshListView listView;

    private ActTradeVoucherBinding(@NonNull RelativeLayout root, @NonNull LinearLayout emptyView,
            @NonNull PullToRefreshListView listView) {
        this.root = root;
        this.emptyView = emptyView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActTradeVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ActTradeVoucherBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root itself, which is what bind
        // needs. Because addView is then called by hand, attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.act_trade_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTradeVoucherBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.emptyView;
        LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView != null) {
            id = R.id.pull_refresh_list;
            PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView != null) {
                return new ActTradeVoucherBinding((RelativeLayout) rootView, emptyView, listView);
            }
        }
        // id still holds the first lookup that returned null. For example, if emptyView is found
        // but pull_refresh_list is not, the message names pull_refresh_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
