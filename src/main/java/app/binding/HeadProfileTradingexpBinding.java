/*
 * Binds the trading-experience profile header layout, rooted at a RelativeLayout, to its image,
 * its subhead LinearLayout and its text view. Callers either inflate it, optionally attaching it
 * to a parent, or bind an existing root. Both routes go through bind, which checks the three ids
 * in order and throws naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeadProfileTradingexpBinding implements ViewBinding {

    /** 根视图 */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgTradeingexp;

    @NonNull
    public final LinearLayout lineSubhead;

    @NonNull
    public final TextView textTradeingexp;

    private HeadProfileTradingexpBinding(@NonNull RelativeLayout rootView,
                                         @NonNull ImageView imgTradeingexp, @NonNull LinearLayout lineSubhead, @NonNull TextView textTradeingexp) {
        this.rootView = rootView;
        this.imgTradeingexp = imgTradeingexp;
        this.lineSubhead = lineSubhead;
        this.textTradeingexp = textTradeingexp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadProfileTradingexpBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a root with no parent; the caller is responsible for adding it to the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadProfileTradingexpBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the attach step
        // under this method's control. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.head_profile_tradingexp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadProfileTradingexpBinding bind(@NonNull View rootView) {

        // The first id is assigned before the block, so id is definitely set on every break. Later
        // steps overwrite it, so the thrown message names the view that was not found.
        int id = R.id.img_tradeingexp;
        missingId: {
            ImageView imgTradeingexp = ViewBindings.findChildViewById(rootView, id);
            if (imgTradeingexp == null) {
                break missingId;
            }

            id = R.id.line_subhead;
            LinearLayout lineSubhead = ViewBindings.findChildViewById(rootView, id);
            if (lineSubhead == null) {
                break missingId;
            }

            id = R.id.text_tradeingexp;
            TextView textTradeingexp = ViewBindings.findChildViewById(rootView, id);
            if (textTradeingexp == null) {
                break missingId;
            }

            return new HeadProfileTradingexpBinding((RelativeLayout) rootView, imgTradeingexp, lineSubhead, textTradeingexp);
        }
        // Reached when a required child view is missing
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
