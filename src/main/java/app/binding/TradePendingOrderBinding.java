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

/**
 * Binding for R.layout.frag_trade_pendingorder. rootView and rootLayout are the same
 * RelativeLayout.
 */
public final class TradePendingOrderBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout historyLine;

    /**
     * Same object as getRoot() returns, also exposed as a public field.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    private TradePendingOrderBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout historyLine,
            @NonNull RelativeLayout rootLayout
    ) {
        this.rootView = rootView;
        this.historyLine = historyLine;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static TradePendingOrderBinding bind(@NonNull View rootView) {
        // The lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.line_pendingorder_history;
            LinearLayout lineLinearLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (lineLinearLayoutView == null) {
                break missingId;
            }

            // The cast is made once and passed for both rootView and rootLayout, so the two never
            // differ.
            RelativeLayout rootLayout = (RelativeLayout) rootView;
            return new TradePendingOrderBinding(rootLayout, lineLinearLayoutView, rootLayout);
        }
        // Only line_pendingorder_history can be missing, so the message always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate and bind a new instance of this class.
     *
     * @param layoutInflater The LayoutInflater to used to inflate the view.
     * @return A new instance of this class.
     */
    @NonNull
    public static TradePendingOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and bind a new instance of this class.
     *
     * @param layoutInflater The LayoutInflater to used to inflate the view.
     * @param parent The parent ViewGroup to attach the new view to.
     * @param attachToParent true to attach the new view to the parent.
     * @return A new instance of this class.
     */
    @NonNull
    public static TradePendingOrderBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View rootView = layoutInflater.inflate(R.layout.frag_trade_pendingorder, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
