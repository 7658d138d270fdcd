/*
 * Binds the frag_cash_out_wire_transfer layout to typed fields: a RelativeLayout root with an
 * add-new-card row and a bank list. bind resolves the two children in order and fails on the first
 * one it cannot find. The inflate overloads build the tree and pass it to bind, adding it to a
 * parent when asked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.ListViewForScrollView;

public final class CashOutWireTransferBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TintLinearLayout lineAddNewcard;

    @NonNull
    public final ListViewForScrollView listBank;

    /**
     * Holds the same RelativeLayout as root, because bind passes one object for both.
     */
    @NonNull
    public final RelativeLayout container;

    private CashOutWireTransferBinding(
            @NonNull RelativeLayout root,
            @NonNull TintLinearLayout lineAddNewcard,
            @NonNull ListViewForScrollView listBank,
            @NonNull RelativeLayout container) {
        this.root = root;
        this.lineAddNewcard = lineAddNewcard;
        this.listBank = listBank;
        this.container = container;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CashOutWireTransferBinding bind(@NonNull View rootView) {
        // Lookups run in declaration order. If both views are missing, only line_add_newcard is
        // reported.
        TintLinearLayout lineAddNewcard = ViewBindings.findChildViewById(rootView, R.id.line_add_newcard);
        if (lineAddNewcard == null) {
            String missingId = rootView.getResources().getResourceName(R.id.line_add_newcard);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ListViewForScrollView listBank = ViewBindings.findChildViewById(rootView, R.id.list_bank);
        if (listBank == null) {
            String missingId = rootView.getResources().getResourceName(R.id.list_bank);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs only after both children are found; a root that is not a RelativeLayout
        // then throws ClassCastException.
        RelativeLayout container = (RelativeLayout) rootView;
        return new CashOutWireTransferBinding(container, lineAddNewcard, listBank, container);
    }

    @NonNull
    public static CashOutWireTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashOutWireTransferBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean root) {
        // With attachToRoot false, the parent's layout params apply without the view being
        // attached. When root is true the view is added here, and a null parent then throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.frag_cash_out_wire_transfer, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
