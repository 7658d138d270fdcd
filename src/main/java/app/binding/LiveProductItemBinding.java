/*
 * Binds a product row whose LinearLayout root holds a name plus buy and sell labels and values,
 * five text views in all. bind resolves them by id in order and returns a binding only when each
 * one is found. inflate builds the row from item_liveproduct_v2 and goes through the same bind
 * path.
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
 * A view binding class for the layout defined in {@code item_liveproduct_v2.xml}.
 */
public final class LiveProductItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textLiveProductName;
    /**
     * Label and value views come in pairs for buy and sell. The fields only hold the views and set
     * no text.
     */
    @NonNull
    public final TextView tvLabelBuy;
    @NonNull
    public final TextView tvLabelSell;
    @NonNull
    public final TextView tvValueBuy;
    @NonNull
    public final TextView tvValueSell;

    /**
     * All five child parameters are TextView, so the argument order in bind is the only thing
     * keeping labels and values apart.
     */
    private LiveProductItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textLiveProductName, @NonNull TextView tvLabelBuy,
            @NonNull TextView tvLabelSell, @NonNull TextView tvValueBuy,
            @NonNull TextView tvValueSell) {
        this.rootView = rootView;
        this.textLiveProductName = textLiveProductName;
        this.tvLabelBuy = tvLabelBuy;
        this.tvLabelSell = tvLabelSell;
        this.tvValueBuy = tvValueBuy;
        this.tvValueSell = tvValueSell;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveProductItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // On a miss, break carries control past the return with id still naming that view. For
        // example, if tv_value_buy is absent, the name and both label lookups have already
        // succeeded and the message reports tv_value_buy.
        missingId: {
            id = R.id.text_liveproduct_name;
            TextView textLiveProductName = ViewBindings.findChildViewById(rootView, id);
            if (textLiveProductName == null) {
                break missingId;
            }

            id = R.id.tv_label_buy;
            TextView tvLabelBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelBuy == null) {
                break missingId;
            }

            id = R.id.tv_label_sell;
            TextView tvLabelSell = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelSell == null) {
                break missingId;
            }

            id = R.id.tv_value_buy;
            TextView tvValueBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvValueBuy == null) {
                break missingId;
            }

            id = R.id.tv_value_sell;
            TextView tvValueSell = ViewBindings.findChildViewById(rootView, id);
            if (tvValueSell == null) {
                break missingId;
            }

            return new LiveProductItemBinding((LinearLayout) rootView, textLiveProductName,
                    tvLabelBuy, tvLabelSell, tvValueBuy, tvValueSell);
        }
        // Resolved only on failure, so the name lookup costs nothing on the normal path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LiveProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent would call addView on null, so callers must
        // supply a parent whenever they ask to attach.
        View root = inflater.inflate(R.layout.item_liveproduct_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
