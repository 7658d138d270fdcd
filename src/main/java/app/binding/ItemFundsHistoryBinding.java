/*
 * Binds the item_funds_history layout, a LinearLayout root with four TextViews. Both inflate
 * methods pass the new view to bind, which looks each one up by id and throws a
 * NullPointerException naming the first id it cannot find; the binding only keeps references.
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

public final class ItemFundsHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvFundTime;

    /**
     * Filled from the id tv_fundstate; tvTypeFund likewise comes from tv_typefund.
     */
    @NonNull
    public final TextView tvFundState;

    @NonNull
    public final TextView tvTypeFund;

    private ItemFundsHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvFundTime, @NonNull TextView tvFundState,
            @NonNull TextView tvTypeFund) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvFundTime = tvFundTime;
        this.tvFundState = tvFundState;
        this.tvTypeFund = tvTypeFund;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFundsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFundsHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters only; the view is added below when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_funds_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFundsHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Checked in the order tv_amount, tv_fund_time, tv_fundstate, tv_typefund; a break keeps
        // the failing id in id for the message after the block.
        missingId: {
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_fund_time;
            TextView tvFundTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFundTime == null) {
                break missingId;
            }

            id = R.id.tv_fundstate;
            TextView tvFundState = ViewBindings.findChildViewById(rootView, id);
            if (tvFundState == null) {
                break missingId;
            }

            id = R.id.tv_typefund;
            TextView tvTypeFund = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeFund == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemFundsHistoryBinding((LinearLayout) rootView, tvAmount, tvFundTime,
                    tvFundState, tvTypeFund);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
