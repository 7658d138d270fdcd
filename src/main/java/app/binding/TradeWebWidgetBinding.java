/*
 * Binds three AppTextViews, tv_buyDown, tv_buyUp and tv_order, from the trade_layout_web_widget
 * layout. inflate adds the layout's content to a required parent and binds against that parent,
 * which becomes the root. bind checks the three ids in order and throws naming the first missing
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class TradeWebWidgetBinding implements ViewBinding {
    /**
     * The caller's container, not an element of this layout, which is why it is a plain View.
     */
    @NonNull
    private final View root;

    @NonNull
    public final AppTextView buyDownText;

    @NonNull
    public final AppTextView buyUpText;

    @NonNull
    public final AppTextView orderText;

    private TradeWebWidgetBinding(@NonNull View root, @NonNull AppTextView buyDownText,
                                  @NonNull AppTextView buyUpText,
                                  @NonNull AppTextView orderText) {
        this.root = root;
        this.buyDownText = buyDownText;
        this.buyUpText = buyUpText;
        this.orderText = orderText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static TradeWebWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message parent, before any inflation, since the
        // annotation is not enforced at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate attaches the views as children of parent, so its returned View is not
        // needed.
        inflater.inflate(R.layout.trade_layout_web_widget, parent);
        return bind(parent);
    }

    @NonNull
    public static TradeWebWidgetBinding bind(@NonNull View rootView) {
        int id;
        // If tv_buyUp is missing, id is R.id.tv_buyUp at the break and tv_order is never looked
        // up.
        missingId: {
            id = R.id.tv_buyDown;
            AppTextView buyDownText = ViewBindings.findChildViewById(rootView, R.id.tv_buyDown);
            if (buyDownText == null) {
                break missingId;
            }

            id = R.id.tv_buyUp;
            AppTextView buyUpText = ViewBindings.findChildViewById(rootView, R.id.tv_buyUp);
            if (buyUpText == null) {
                break missingId;
            }

            id = R.id.tv_order;
            AppTextView orderText = ViewBindings.findChildViewById(rootView, R.id.tv_order);
            if (orderText == null) {
                break missingId;
            }

            return new TradeWebWidgetBinding(rootView, buyDownText, buyUpText, orderText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
