/*
 * Binds R.layout.item_wallet_usedhis and gives typed access to four TextViews under a LinearLayout
 * root. inflate and inflateAndAttach create the tree and delegate to bind. bind looks the IDs up
 * in order and either builds the binding or throws with the first missing ID's resource name.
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
 * View binding for R.layout.item_wallet_usedhis.
 */
public final class WalletUsedHisItemBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout, and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textFloatpl;

    @NonNull
    public final TextView textTradepro;

    @NonNull
    public final TextView textUsedcount;

    @NonNull
    public final TextView textUseddate;

    private WalletUsedHisItemBinding(@NonNull LinearLayout root, @NonNull TextView textFloatpl,
            @NonNull TextView textTradepro, @NonNull TextView textUsedcount,
            @NonNull TextView textUseddate) {
        this.root = root;
        this.textFloatpl = textFloatpl;
        this.textTradepro = textTradepro;
        this.textUsedcount = textUsedcount;
        this.textUseddate = textUseddate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WalletUsedHisItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static WalletUsedHisItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is a separate step.
        View root = inflater.inflate(R.layout.item_wallet_usedhis, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletUsedHisItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID in id first. For example, if text_wallet_usedcount is
        // missing, the first two lookups succeed, id holds R.id.text_wallet_usedcount at the
        // break, and text_wallet_useddate is never searched.
        missingId: {
            id = R.id.text_wallet_floatpl;
            TextView textFloatpl = ViewBindings.findChildViewById(rootView, R.id.text_wallet_floatpl);
            if (textFloatpl == null) {
                break missingId;
            }

            id = R.id.text_wallet_tradepro;
            TextView textTradepro = ViewBindings.findChildViewById(rootView, R.id.text_wallet_tradepro);
            if (textTradepro == null) {
                break missingId;
            }

            id = R.id.text_wallet_usedcount;
            TextView textUsedcount = ViewBindings.findChildViewById(rootView, R.id.text_wallet_usedcount);
            if (textUsedcount == null) {
                break missingId;
            }

            id = R.id.text_wallet_useddate;
            TextView textUseddate = ViewBindings.findChildViewById(rootView, R.id.text_wallet_useddate);
            if (textUseddate == null) {
                break missingId;
            }

            // Reached only when all four TextViews were found; the cast requires a LinearLayout
            // root.
            return new WalletUsedHisItemBinding((LinearLayout) rootView, textFloatpl, textTradepro,
                    textUsedcount, textUseddate);
        }
        // Maps the failing ID to its resource name so the exception identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
