/*
 * Wraps the item_wallet_receivedhis layout, a LinearLayout root with four TextViews, in a holder
 * of typed references. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves all four ids in sequence, stops at the first one not found and throws naming it;
 * otherwise it builds the holder whose getRoot() returns that same root.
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

public final class ItemWalletReceivedHisBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the id text_wallet_availble, whose spelling differs from this field's name;
     * searching the layout for the field name will not find that id.
     */
    @NonNull
    public final TextView textWalletAvailable;

    @NonNull
    public final TextView textWalletAvailTime;

    @NonNull
    public final TextView textWalletTotal;

    @NonNull
    public final TextView textWalletType;

    private ItemWalletReceivedHisBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView textWalletAvailable,
                                         @NonNull TextView textWalletAvailTime,
                                         @NonNull TextView textWalletTotal,
                                         @NonNull TextView textWalletType) {
        this.rootView = rootView;
        this.textWalletAvailable = textWalletAvailable;
        this.textWalletAvailTime = textWalletAvailTime;
        this.textWalletTotal = textWalletTotal;
        this.textWalletType = textWalletType;
    }

    @NonNull
    public static ItemWalletReceivedHisBinding bind(@NonNull View view) {
        // Lookup order is text_wallet_availble, text_wallet_availtime, text_wallet_total,
        // text_wallet_type; e.g. if the first two are found and text_wallet_total is missing, id
        // stays at text_wallet_total, the message names it and text_wallet_type is never looked
        // up.
        int id;
// get the view by its ID
        id = R.id.text_wallet_availble;
        // Each result is cast on assignment, so every one of the four ids must belong to a
        // TextView or subclass, or ClassCastException is thrown.
        TextView textWalletAvailable = ViewBindings.findChildViewById(view, id);
        if (textWalletAvailable != null) {
            id = R.id.text_wallet_availtime;
            TextView textWalletAvailTime = ViewBindings.findChildViewById(view, id);
            if (textWalletAvailTime != null) {
                id = R.id.text_wallet_total;
                TextView textWalletTotal = ViewBindings.findChildViewById(view, id);
                if (textWalletTotal != null) {
                    id = R.id.text_wallet_type;
                    TextView textWalletType = ViewBindings.findChildViewById(view, id);
                    if (textWalletType != null) {
                        // The root cast requires the layout's top element to be a LinearLayout.
                        return new ItemWalletReceivedHisBinding((LinearLayout) view,
                                textWalletAvailable, textWalletAvailTime, textWalletTotal,
                                textWalletType);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemWalletReceivedHisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not applied and the view is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletReceivedHisBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be created for it, while attachToRoot false
        // keeps the return value the inflated root that bind expects.
        View view = inflater.inflate(R.layout.item_wallet_receivedhis, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


}
