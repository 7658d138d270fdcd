/*
 * Binds an empty-state view with an image and a tip text inside a LinearLayout root, which is also
 * exposed as emptyLayout. The root cast comes before both lookups. So a root of the wrong type
 * fails with ClassCastException before any missing-id check, and otherwise the first missing id is
 * named in the exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class TradeEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView, taken by cast in bind.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyTipText;

    private TradeEmptyViewBinding(@NonNull LinearLayout rootView,
                                  @NonNull LinearLayout emptyLayout,
                                  @NonNull ImageView emptyImage,
                                  @NonNull TextView emptyTipText) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.emptyImage = emptyImage;
        this.emptyTipText = emptyTipText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are dropped, because the inflater has no
        // container for LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides LayoutParams, and the attach happens below. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.trade_emptyview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeEmptyViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If img_emptysource is found but text_emptytips is not, id is left on
        // R.id.text_emptytips, and the message names that resource.
        missingId: {
            // Unlike the option and danmu bindings, the cast runs before any lookup. A root of
            // another type therefore fails here even if both children are missing.
            LinearLayout emptyLayout = (LinearLayout) rootView;

            id = R.id.img_emptysource;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.text_emptytips;
            TextView emptyTipText = ViewBindings.findChildViewById(rootView, id);
            if (emptyTipText == null) {
                break missingId;
            }

            // rootView and emptyLayout are passed as the same cast view.
            return new TradeEmptyViewBinding((LinearLayout) rootView, emptyLayout, emptyImage,
                    emptyTipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
