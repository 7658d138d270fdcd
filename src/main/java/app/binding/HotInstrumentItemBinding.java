/*
 * Binds one hot instrument list item, giving typed access to its icons, its product layout and the
 * text views for product, rank, price, pips, fluctuation, buy and sell values with their labels
 * and units. Each inflate overload inflates the item, attaches it only on request and passes the
 * root to bind. bind resolves each view by id in a fixed order. It exposes the root twice, once
 * through getRoot and once as the public container field. Any absent id stops binding with an
 * exception naming it, so no instance is ever built with a null field.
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
import androidx.appcompat.widget.AppCompatImageView;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HotInstrumentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatImageView analystIcon;

    @NonNull
    public final RelativeLayout productLayout;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final ImageView trendIcon;

    /**
     * Holds the same object as root; it gives callers a public field for the root LinearLayout
     * alongside getRoot.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppTextView analystText;

    @NonNull
    public final AppTextView fluctuationText;

    @NonNull
    public final AppTextView fluctuationLabelText;

    @NonNull
    public final AppTextView fluctuationUnitText;

    @NonNull
    public final AppTextView hotBuyText;

    @NonNull
    public final AppTextView hotBuyLabelText;

    @NonNull
    public final AppTextView hotSellText;

    @NonNull
    public final AppTextView hotSellLabelText;

    /**
     * Declared as plain TextView, unlike most text fields here, so any TextView subclass under
     * tv_price satisfies the lookup.
     */
    @NonNull
    public final TextView priceText;

    @NonNull
    public final AppTextView pricePipsText;

    @NonNull
    public final AppTextView pricePipsLabelText;

    @NonNull
    public final AppTextView pricePipsUnitText;

    @NonNull
    public final AppTextView productText;

    @NonNull
    public final TextView rankText;

    /**
     * Private; receives root and container as the same reference from bind and keeps them as
     * separate fields.
     */
    private HotInstrumentItemBinding(@NonNull LinearLayout root,
            @NonNull AppCompatImageView analystIcon, @NonNull RelativeLayout productLayout,
            @NonNull ImageView rankIcon, @NonNull ImageView trendIcon,
            @NonNull LinearLayout container, @NonNull AppTextView analystText,
            @NonNull AppTextView fluctuationText, @NonNull AppTextView fluctuationLabelText,
            @NonNull AppTextView fluctuationUnitText, @NonNull AppTextView hotBuyText,
            @NonNull AppTextView hotBuyLabelText, @NonNull AppTextView hotSellText,
            @NonNull AppTextView hotSellLabelText, @NonNull TextView priceText,
            @NonNull AppTextView pricePipsText, @NonNull AppTextView pricePipsLabelText,
            @NonNull AppTextView pricePipsUnitText, @NonNull AppTextView productText,
            @NonNull TextView rankText) {
        this.root = root;
        this.analystIcon = analystIcon;
        this.productLayout = productLayout;
        this.rankIcon = rankIcon;
        this.trendIcon = trendIcon;
        this.container = container;
        this.analystText = analystText;
        this.fluctuationText = fluctuationText;
        this.fluctuationLabelText = fluctuationLabelText;
        this.fluctuationUnitText = fluctuationUnitText;
        this.hotBuyText = hotBuyText;
        this.hotBuyLabelText = hotBuyLabelText;
        this.hotSellText = hotSellText;
        this.hotSellLabelText = hotSellLabelText;
        this.priceText = priceText;
        this.pricePipsText = pricePipsText;
        this.pricePipsLabelText = pricePipsLabelText;
        this.pricePipsUnitText = pricePipsUnitText;
        this.productText = productText;
        this.rankText = rankText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HotInstrumentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached item with no parent layout params; the caller places getRoot() into
        // its container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotInstrumentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the returned view is always the
        // item root that bind expects, not the parent.
        View root = inflater.inflate(R.layout.home_item_hot_instrument_v1, parent, false);
        // Attaching needs a non-null parent; with null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotInstrumentItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // A break from any check below exits this block with id naming the failed lookup, and
        // control falls to the throw.
        missingId: {
            id = R.id.iv_analyst;
            // The lookup casts to the variable's declared class; a view of a different class under
            // this id throws ClassCastException instead of breaking.
            AppCompatImageView analystIcon = ViewBindings.findChildViewById(rootView, id);
            if (analystIcon == null) {
                break missingId;
            }

            // The id name suggests an image, but the variable type requires a RelativeLayout, and
            // the cast follows the variable type.
            id = R.id.iv_product;
            RelativeLayout productLayout = ViewBindings.findChildViewById(rootView, id);
            if (productLayout == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
            if (rankIcon == null) {
                break missingId;
            }

            id = R.id.iv_trend;
            ImageView trendIcon = ViewBindings.findChildViewById(rootView, id);
            if (trendIcon == null) {
                break missingId;
            }

            // No lookup and no null check: container is rootView itself, and id is left unchanged.
            // If rootView is not a LinearLayout, this throws ClassCastException after the four
            // icon lookups have already run.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_analyst;
            AppTextView analystText = ViewBindings.findChildViewById(rootView, id);
            if (analystText == null) {
                break missingId;
            }

            id = R.id.tv_fluctuation;
            AppTextView fluctuationText = ViewBindings.findChildViewById(rootView, id);
            if (fluctuationText == null) {
                break missingId;
            }

            id = R.id.tv_fluctuation_label;
            AppTextView fluctuationLabelText = ViewBindings.findChildViewById(rootView, id);
            if (fluctuationLabelText == null) {
                break missingId;
            }

            id = R.id.tv_fluctuation_unit;
            AppTextView fluctuationUnitText = ViewBindings.findChildViewById(rootView, id);
            if (fluctuationUnitText == null) {
                break missingId;
            }

            id = R.id.tv_hot_buy;
            AppTextView hotBuyText = ViewBindings.findChildViewById(rootView, id);
            if (hotBuyText == null) {
                break missingId;
            }

            id = R.id.tv_hot_buy_label;
            AppTextView hotBuyLabelText = ViewBindings.findChildViewById(rootView, id);
            if (hotBuyLabelText == null) {
                break missingId;
            }

            id = R.id.tv_hot_sell;
            AppTextView hotSellText = ViewBindings.findChildViewById(rootView, id);
            if (hotSellText == null) {
                break missingId;
            }

            id = R.id.tv_hot_sell_label;
            AppTextView hotSellLabelText = ViewBindings.findChildViewById(rootView, id);
            if (hotSellLabelText == null) {
                break missingId;
            }

            id = R.id.tv_price;
            // The result is cast to TextView, so a tv_price view that is an AppTextView also
            // passes.
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_price_pips;
            AppTextView pricePipsText = ViewBindings.findChildViewById(rootView, id);
            if (pricePipsText == null) {
                break missingId;
            }

            id = R.id.tv_price_pips_label;
            AppTextView pricePipsLabelText = ViewBindings.findChildViewById(rootView, id);
            if (pricePipsLabelText == null) {
                break missingId;
            }

            id = R.id.tv_price_pips_unit;
            AppTextView pricePipsUnitText = ViewBindings.findChildViewById(rootView, id);
            if (pricePipsUnitText == null) {
                break missingId;
            }

            id = R.id.tv_product;
            AppTextView productText = ViewBindings.findChildViewById(rootView, id);
            if (productText == null) {
                break missingId;
            }

            // Final check; once it passes, all nineteen looked-up views plus the root are known
            // non-null.
            id = R.id.tv_rank;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) {
                break missingId;
            }

            // The same rootView cast is repeated for root, so root and container refer to one
            // object.
            return new HotInstrumentItemBinding((LinearLayout) rootView, analystIcon,
                    productLayout, rankIcon, trendIcon, container, analystText, fluctuationText,
                    fluctuationLabelText, fluctuationUnitText, hotBuyText, hotBuyLabelText,
                    hotSellText, hotSellLabelText, priceText, pricePipsText, pricePipsLabelText,
                    pricePipsUnitText, productText, rankText);
        }
        // id here is the first one whose lookup returned null; getResourceName renders it as
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
