/*
 * Binds the head_tradehistory layout, a LinearLayout with two text views. inflate produces the
 * view tree and hands it to bind. bind resolves tv_ordercount and then tv_profitLoss, throwing a
 * NullPointerException that names whichever is missing first.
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

public final class TradeHistoryHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvOrderCount;

    @NonNull
    public final TextView tvProfitLoss;

    /**
     * Private, so an instance exists only after bind has found both text views.
     */
    private TradeHistoryHeadBinding(@NonNull LinearLayout root, @NonNull TextView tvOrderCount,
            @NonNull TextView tvProfitLoss) {
        this.root = root;
        this.tvOrderCount = tvOrderCount;
        this.tvProfitLoss = tvProfitLoss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradeHistoryHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the root for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeHistoryHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; when attachToParent is true, parent must be non-null because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.head_tradehistory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeHistoryHeadBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            TextView tvOrderCount = ViewBindings.findChildViewById(rootView, R.id.tv_ordercount);
            if (tvOrderCount == null) {
                id = R.id.tv_ordercount;
                break missingId;
            }
            // Checked only after tv_ordercount, so if both ids are absent the message names
            // tv_ordercount alone.
            TextView tvProfitLoss = ViewBindings.findChildViewById(rootView, R.id.tv_profitLoss);
            if (tvProfitLoss == null) {
                id = R.id.tv_profitLoss;
                break missingId;
            }
            // The cast to LinearLayout comes after both lookups, so a root of the wrong type is
            // reported only once both children have been found.
            return new TradeHistoryHeadBinding((LinearLayout) rootView, tvOrderCount, tvProfitLoss);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
