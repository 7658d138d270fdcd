/*
 * Binds a row layout with a LinearLayout root and two required children, a plain View and a
 * TextView, to typed fields. The inflate methods create the layout and hand the root to bind,
 * which looks up both children by id and builds the holder only when both exist.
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

public final class ItemCashoutCurrencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final View checkView;

    @NonNull
    public final TextView currencyName;

    private ItemCashoutCurrencyBinding(@NonNull LinearLayout root, @NonNull View checkView,
            @NonNull TextView currencyName) {
        this.root = root;
        this.checkView = checkView;
        this.currencyName = currencyName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCashoutCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCashoutCurrencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_cashout_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCashoutCurrencyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below can name the missing one.
        int id;
        missingId: {
            // checkView is looked up first, so if both children are missing the error names
            // checkView.
            id = R.id.checkView;
            View checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView != null) {
                id = R.id.text_currency_name;
                TextView currencyName = ViewBindings.findChildViewById(rootView, id);
                if (currencyName != null) {
                    return new ItemCashoutCurrencyBinding((LinearLayout) rootView, checkView, currencyName);
                }
            }
            break missingId;
        }
        // Reached only when a lookup returned null, and id still holds that lookup's id. For
        // example, it holds R.id.text_currency_name when checkView was found but the name text was
        // not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
