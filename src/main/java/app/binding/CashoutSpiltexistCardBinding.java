/*
 * Binds the item_cashout_spiltexist_card layout, a LinearLayout root holding a check view and two
 * text views, to typed fields. The inflate overloads create the layout and pass its root to bind,
 * and bind can also wrap a view inflated elsewhere. bind finds each child by ID and builds the
 * object through the private constructor only after every lookup succeeds. The first ID not found
 * stops binding and raises a NullPointerException naming that resource.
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

/**
 * View binding for the {@code item_cashout_spiltexist_card} layout.
 */
public final class CashoutSpiltexistCardBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View checkView;

    @NonNull
    public final TextView bankAccount;

    @NonNull
    public final TextView bankName;

    private CashoutSpiltexistCardBinding(  @NonNull LinearLayout rootView,  @NonNull View checkView,  @NonNull TextView bankAccount,  @NonNull TextView bankName) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.bankAccount = bankAccount;
        this.bankName = bankName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static CashoutSpiltexistCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static CashoutSpiltexistCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so that a given parent still supplies layout params,
        // then adds the view by hand. If attachToParent is true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.item_cashout_spiltexist_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static CashoutSpiltexistCardBinding bind(@NonNull View rootView ) {
        int id;
        // id is set before each lookup, so after a break it still holds the ID that failed. For
        // example, if tv_bankaccount is absent, tv_bankname is never looked up and the message
        // names tv_bankaccount.
        missingId: {
            id = R.id.checkView_card;
              View checkView = ViewBindings.findChildViewById(rootView , id);
            if ( checkView == null ) {
                break missingId;
            }
        
            id = R.id.tv_bankaccount;
              TextView bankAccount = ViewBindings.findChildViewById(rootView , id);
            if ( bankAccount == null ) {
                break missingId;
            }
        
            id = R.id.tv_bankname;
              TextView bankName = ViewBindings.findChildViewById(rootView , id);
            if ( bankName == null ) {
                break missingId;
            }
            return new CashoutSpiltexistCardBinding((LinearLayout) rootView, checkView, bankAccount, bankName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
