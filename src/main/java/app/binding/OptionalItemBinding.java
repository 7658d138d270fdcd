/*
 * Collects eight child views of a list item under a LinearLayout root: buying and selling rate
 * labels, a change rate, an image, the selling rate container, a thumbnail view, a symbol and a
 * title. bind runs the eight lookups in declaration order and builds the holder only when every
 * one succeeds. The first missing id ends the walk and is reported by name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.OptionalThumbnailView;

/**
 * View Binding 类
 */
public final class OptionalItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as AppTextView rather than TextView, so the layout must declare that class at
     * buying_rate or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final AppTextView buyingRate;

    @NonNull
    public final TextView changeRate;

    @NonNull
    public final ImageView longitudinalImage;

    @NonNull
    public final LinearLayout sellingRateLayout;

    @NonNull
    public final OptionalThumbnailView thumbnailView;

    @NonNull
    public final AppTextView sellingRate;

    @NonNull
    public final TextView symbol;

    @NonNull
    public final TextView title;

    private OptionalItemBinding(@NonNull LinearLayout rootView, @NonNull AppTextView buyingRate,
            @NonNull TextView changeRate, @NonNull ImageView longitudinalImage,
            @NonNull LinearLayout sellingRateLayout, @NonNull OptionalThumbnailView thumbnailView,
            @NonNull AppTextView sellingRate, @NonNull TextView symbol, @NonNull TextView title) {
        this.rootView = rootView;
        this.buyingRate = buyingRate;
        this.changeRate = changeRate;
        this.longitudinalImage = longitudinalImage;
        this.sellingRateLayout = sellingRateLayout;
        this.thumbnailView = thumbnailView;
        this.sellingRate = sellingRate;
        this.symbol = symbol;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OptionalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent when one is given, but the row is attached only when
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_optional, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionalItemBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Example: a layout holding every view but symbol passes the first six checks, sets id
            // to R.id.symbol, breaks, and the message ends with that resource's name.
            id = R.id.buying_rate;
            AppTextView buyingRate = ViewBindings.findChildViewById(rootView, id);
            if (buyingRate == null) {
                break missingId;
            }

            id = R.id.change_rate;
            TextView changeRate = ViewBindings.findChildViewById(rootView, id);
            if (changeRate == null) {
                break missingId;
            }

            id = R.id.iv_longitudinal;
            ImageView longitudinalImage = ViewBindings.findChildViewById(rootView, id);
            if (longitudinalImage == null) {
                break missingId;
            }

            id = R.id.ll_selling_rate;
            LinearLayout sellingRateLayout = ViewBindings.findChildViewById(rootView, id);
            if (sellingRateLayout == null) {
                break missingId;
            }

            id = R.id.optionalThumbnailView;
            OptionalThumbnailView thumbnailView = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }

            id = R.id.selling_rate;
            AppTextView sellingRate = ViewBindings.findChildViewById(rootView, id);
            if (sellingRate == null) {
                break missingId;
            }

            id = R.id.symbol;
            TextView symbol = ViewBindings.findChildViewById(rootView, id);
            if (symbol == null) {
                break missingId;
            }

            // This id comes from another package's R class rather than the app's own, so the
            // layout must use that same id for the title view to be found.
            id = com.facebook.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Argument order must follow the private constructor's parameters; several are
            // TextViews, so swapping two of them would compile yet bind the wrong views.
            return new OptionalItemBinding((LinearLayout) rootView, buyingRate, changeRate,
                    longitudinalImage, sellingRateLayout, thumbnailView, sellingRate, symbol, title);
        }
        // Only reached through a break, so id always holds the last id tried, which is the one
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
