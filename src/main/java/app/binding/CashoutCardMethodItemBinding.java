/*
 * Holds typed references to the views of one inflated cash-out card method row, so callers reach
 * them without repeated id lookups. Both inflate overloads end in bind, and bind is the only place
 * an instance is built. bind checks each required id in a fixed order and throws on the first one
 * it cannot find. The root view must be a LinearLayout, because bind casts it to one.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CashoutCardMethodItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final View checkView;

    @NonNull
    public final LinearLayout cashoutMethodLine;

    @NonNull
    public final TextView bankNameText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final View splitLine;

    /**
     * Private, so every instance comes from bind; it stores the references as given and does no
     * checking of its own.
     */
    private CashoutCardMethodItemBinding(@NonNull LinearLayout root, @NonNull View checkView,
            @NonNull LinearLayout cashoutMethodLine, @NonNull TextView bankNameText,
            @NonNull TextView typeText, @NonNull View splitLine) {
        this.root = root;
        this.checkView = checkView;
        this.cashoutMethodLine = cashoutMethodLine;
        this.bankNameText = bankNameText;
        this.typeText = typeText;
        this.splitLine = splitLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CashoutCardMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the row is built without layout params from any
        // container and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashoutCardMethodItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so it returns the layout's own root rather than parent,
        // while a non-null parent still supplies layout params; attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_cashout_creditcard_method, parent, false);
        // attachToParent true with a null parent makes parent.addView throw NullPointerException,
        // so callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashoutCardMethodItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return and landing on
        // the throw with id holding the first absent view's id.
        missingId: {
            id = R.id.checkView;
            // findChildViewById returns null when no view with the id is found; the result is cast
            // to the declared type, so a view of another class throws ClassCastException.
            View checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.line_cashout_method;
            LinearLayout cashoutMethodLine = ViewBindings.findChildViewById(rootView, id);
            if (cashoutMethodLine == null) {
                break missingId;
            }

            id = R.id.tv_bankname;
            TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
            if (bankNameText == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView typeText = ViewBindings.findChildViewById(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.view_spilt_line;
            View splitLine = ViewBindings.findChildViewById(rootView, id);
            if (splitLine == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a rootView that is not a LinearLayout
            // throws ClassCastException here.
            return new CashoutCardMethodItemBinding((LinearLayout) rootView, checkView,
                    cashoutMethodLine, bankNameText, typeText, splitLine);
        }
        // getResourceName yields the full package:type/entry form, so the message names the exact
        // view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
