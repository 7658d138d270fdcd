/*
 * Binds two RecyclerViews that the trade_layout_quick_mode layout adds into a container the caller
 * supplies. There is no standalone inflate. inflateInto attaches the layout's views to the given
 * ViewGroup and then binds that ViewGroup, so the container becomes root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * Binds the views of {@code R.layout.trade_layout_quick_mode}.
 * Prefer {@link #bind bind} to access a view that is already a part of View hierarchy.
 * Use {@link #inflateInto inflateInto} to inflate this layout into an existing parent
 * and bind that parent.
 */
public final class TradeQuickModeBinding implements ViewBinding {
    /**
     * Typed as View because it holds whatever container was bound, not a fixed layout class.
     */
    @NonNull
    private final View root;

    @NonNull
    public final RecyclerView rvTypeName;

    @NonNull
    public final RecyclerView rvTypeProducts;

    private TradeQuickModeBinding(@NonNull View root, @NonNull RecyclerView rvTypeName,
            @NonNull RecyclerView rvTypeProducts) {
        this.root = root;
        this.rvTypeName = rvTypeName;
        this.rvTypeProducts = rvTypeProducts;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TradeQuickModeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_type_name;
            RecyclerView rvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (rvTypeName == null) {
                break missingId;
            }

            id = R.id.rv_type_products;
            RecyclerView rvTypeProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvTypeProducts == null) {
                break missingId;
            }

            // There is no cast here. rootView is stored as given, so any view that contains both
            // lists can be bound.
            return new TradeQuickModeBinding(rootView, rvTypeName, rvTypeProducts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TradeQuickModeBinding inflateInto(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup into) {
        // A null container is rejected with NullPointerException before any inflation, so bind is
        // never handed null.
        if(into == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to into because into is non-null. Its return value is
        // ignored because bind then searches into directly.
        inflater.inflate(R.layout.trade_layout_quick_mode, into);
        return bind(into);
    }
}
