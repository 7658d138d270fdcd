/*
 * Binds the funds_item_souce_select layout, a LinearLayout root with one TextView, to typed final
 * fields. inflate creates the view, optionally adds it to a parent, and passes it to bind. bind
 * resolves the single id or throws a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;

public final class FundsItemSouceSelectBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView cbFundsItem;

    private FundsItemSouceSelectBinding(@NonNull LinearLayout root, @NonNull TextView cbFundsItem) {
        this.root = root;
        this.cbFundsItem = cbFundsItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With only one view to check, no labeled block is needed: a null lookup throws at once.
     * Otherwise the root is cast to LinearLayout.
     */
    @NonNull
    public static FundsItemSouceSelectBinding bind(@NonNull View rootView) {
        int id = R.id.cb_funds_item;
        TextView cbFundsItem = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.cb_funds_item);
        if (cbFundsItem == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FundsItemSouceSelectBinding((LinearLayout) rootView, cbFundsItem);
    }

    @NonNull
    public static FundsItemSouceSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or addView throws.
     */
    @NonNull
    public static FundsItemSouceSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself, which bind casts.
        View root = inflater.inflate(R.layout.funds_item_souce_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
