/*
 * Gives a history list row typed access to twelve child views: three images, seven texts, one
 * inner LinearLayout and one plain View. inflate creates the row from its layout and hands it to
 * bind, while bind alone serves rows that are already inflated. bind checks the twelve ids in a
 * fixed order and stops at the first one not found. So a layout edit that drops or renames an id
 * fails at bind time with that id's name, rather than leaving a null field.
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

public final class EntrustHistoryItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView quanImage;

    @NonNull
    public final LinearLayout infoView;

    @NonNull
    public final ImageView copyIcon;

    @NonNull
    public final ImageView entrustIcon;

    @NonNull
    public final TextView limitPriceText;

    @NonNull
    public final TextView buyCountText;

    @NonNull
    public final TextView labelTimeText;

    @NonNull
    public final TextView makeMoneyText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView typeBuyText;

    /**
     * Declared as a plain View, so any widget class under the typeHint id satisfies bind. Callers
     * get only View methods unless they cast.
     */
    @NonNull
    public final View typeHintView;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The arguments
     * follow the order in which bind finds the views.
     */
    private EntrustHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView quanImage,
                                      @NonNull LinearLayout infoView, @NonNull ImageView copyIcon,
                                      @NonNull ImageView entrustIcon, @NonNull TextView limitPriceText,
                                      @NonNull TextView buyCountText, @NonNull TextView labelTimeText,
                                      @NonNull TextView makeMoneyText, @NonNull TextView timeText,
                                      @NonNull TextView titleText, @NonNull TextView typeBuyText,
                                      @NonNull View typeHintView) {
        this.rootView = rootView;
        this.quanImage = quanImage;
        this.infoView = infoView;
        this.copyIcon = copyIcon;
        this.entrustIcon = entrustIcon;
        this.limitPriceText = limitPriceText;
        this.buyCountText = buyCountText;
        this.labelTimeText = labelTimeText;
        this.makeMoneyText = makeMoneyText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.typeBuyText = typeBuyText;
        this.typeHintView = typeHintView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntrustHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the layout_* attributes on the row's root, since it
        // has no container to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntrustHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to build LayoutParams. Attaching happens below, so the returned View
        // is the row and not the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_entrust_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EntrustHistoryItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // If iv_copy is absent, for example, the first two lookups succeed, id is left on
        // R.id.iv_copy, and the break skips the constructor. The exception names that id, and the
        // remaining nine ids are never searched.
        missingId: {
            id = R.id.imgQuan;
            // The result is cast to the declared type on assignment. A view that has the right id
            // but a different class therefore throws ClassCastException rather than taking the
            // missing-id path.
            ImageView quanImage = ViewBindings.findChildViewById(rootView, id);
            if (quanImage == null) {
                break missingId;
            }

            id = R.id.infoView01;
            LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
            if (copyIcon == null) {
                break missingId;
            }

            id = R.id.iv_entrust;
            ImageView entrustIcon = ViewBindings.findChildViewById(rootView, id);
            if (entrustIcon == null) {
                break missingId;
            }

            id = R.id.text_limitprice;
            TextView limitPriceText = ViewBindings.findChildViewById(rootView, id);
            if (limitPriceText == null) {
                break missingId;
            }

            id = R.id.tv_buyCount;
            TextView buyCountText = ViewBindings.findChildViewById(rootView, id);
            if (buyCountText == null) {
                break missingId;
            }

            id = R.id.tv_labletime;
            TextView labelTimeText = ViewBindings.findChildViewById(rootView, id);
            if (labelTimeText == null) {
                break missingId;
            }

            id = R.id.tv_makeMoney;
            TextView makeMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (makeMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_typeBuy;
            TextView typeBuyText = ViewBindings.findChildViewById(rootView, id);
            if (typeBuyText == null) {
                break missingId;
            }

            id = R.id.typeHint;
            View typeHintView = ViewBindings.findChildViewById(rootView, id);
            if (typeHintView == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a LinearLayout throws
            // ClassCastException only after all twelve children were found.
            return new EntrustHistoryItemBinding((LinearLayout) rootView, quanImage, infoView,
                    copyIcon, entrustIcon, limitPriceText, buyCountText, labelTimeText,
                    makeMoneyText, timeText, titleText, typeBuyText, typeHintView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
