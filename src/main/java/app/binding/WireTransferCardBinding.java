/*
 * Binds the item_cashout_wiretransfer_card layout, a LinearLayout root with five required
 * children: two plain views, a nested LinearLayout and two text views. inflate creates the view
 * tree detached and optionally attaches it to a parent. bind then resolves the children in
 * declaration order. It either constructs the binding or throws a NullPointerException naming the
 * first id it could not find.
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

public final class WireTransferCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as a plain View, like viewSpiltLine, so any view class under this id is accepted
     * without a cast failure.
     */
    @NonNull
    public final View checkView;

    @NonNull
    public final LinearLayout lineCashoutMethod;

    @NonNull
    public final TextView tvBankAccount;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final View viewSpiltLine;

    /**
     * Private, so an instance exists only after bind has found all five children.
     */
    private WireTransferCardBinding(@NonNull LinearLayout root, @NonNull View checkView,
            @NonNull LinearLayout lineCashoutMethod, @NonNull TextView tvBankAccount,
            @NonNull TextView tvBankName, @NonNull View viewSpiltLine) {
        this.root = root;
        this.checkView = checkView;
        this.lineCashoutMethod = lineCashoutMethod;
        this.tvBankAccount = tvBankAccount;
        this.tvBankName = tvBankName;
        this.viewSpiltLine = viewSpiltLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WireTransferCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WireTransferCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; when attachToParent is true, parent must be non-null because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.item_cashout_wiretransfer_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WireTransferCardBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup sets id and breaks out of this block, skipping the return; the code
        // after the block runs only in that case.
        missingId: {
            View checkView = ViewBindings.findChildViewById(rootView, R.id.checkView);
            if (checkView == null) {
                id = R.id.checkView;
                break missingId;
            }
            LinearLayout lineCashoutMethod = ViewBindings.findChildViewById(rootView, R.id.line_cashout_method);
            if (lineCashoutMethod == null) {
                id = R.id.line_cashout_method;
                break missingId;
            }
            TextView tvBankAccount = ViewBindings.findChildViewById(rootView, R.id.tv_bankaccount);
            if (tvBankAccount == null) {
                id = R.id.tv_bankaccount;
                break missingId;
            }
            TextView tvBankName = ViewBindings.findChildViewById(rootView, R.id.tv_bankname);
            if (tvBankName == null) {
                id = R.id.tv_bankname;
                break missingId;
            }
            View viewSpiltLine = ViewBindings.findChildViewById(rootView, R.id.view_spilt_line);
            if (viewSpiltLine == null) {
                id = R.id.view_spilt_line;
                break missingId;
            }
            // The cast to LinearLayout runs only after all five lookups succeed.
            return new WireTransferCardBinding((LinearLayout) rootView, checkView, lineCashoutMethod, tvBankAccount, tvBankName, viewSpiltLine);
        }
        // For example, if only view_spilt_line is absent, the message ends in id/view_spilt_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
