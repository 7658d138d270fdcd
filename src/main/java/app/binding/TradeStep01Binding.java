/*
 * Binds the guide_trade_step01 layout: a LinearLayout root holding a TextView under tv_content and
 * a CornerTextView under tv_get. inflate builds the tree and then calls bind on its root. bind
 * finds both children by ID and returns the binding, or throws a NullPointerException naming the
 * first ID not found.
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
import com.brilaria.eight.view.CornerTextView;

public final class TradeStep01Binding implements ViewBinding {
    @NonNull private final LinearLayout root;

    @NonNull public final TextView tvContent;

    /**
     * Must be a CornerTextView or a subclass in the layout. A plain TextView under tv_get would
     * make bind throw ClassCastException.
     */
    @NonNull public final CornerTextView tvGet;

    private TradeStep01Binding(@NonNull LinearLayout root, @NonNull TextView tvContent,
            @NonNull CornerTextView tvGet) {
        this.root = root;
        this.tvContent = tvContent;
        this.tvGet = tvGet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradeStep01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeStep01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root. The parent, if any, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.guide_trade_step01, parent, false);
        // With a null parent and attachToParent true, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeStep01Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_get;
            CornerTextView tvGet = ViewBindings.findChildViewById(rootView, R.id.tv_get);
            if (tvGet == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; the cast runs only after both lookups
            // succeed.
            return new TradeStep01Binding((LinearLayout) rootView, tvContent, tvGet);
        }
        // Example: if tv_content is present but tv_get is missing, id holds R.id.tv_get at the
        // break and the message ends in id/tv_get.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
