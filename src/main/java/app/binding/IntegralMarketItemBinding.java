/*
 * Binds a row layout whose LinearLayout root holds an exchange button, an image, four text views
 * and two plain views. bind checks eight ids in a fixed order and builds the binding only after
 * every one resolves. Both inflate overloads end in bind. The fields are final, so a binding stays
 * tied to one inflated view tree for its whole life.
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

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

/**
 * A view binding class for the layout defined in {@code layout_integralmarket.xml}.
 */
public final class IntegralMarketItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppButton btnIntegralExchange;
    @NonNull
    public final ImageView imgIntegralPic;
    @NonNull
    public final TextView textIntegralExchangeName;
    @NonNull
    public final TextView textIntegralNeed;
    @NonNull
    public final TextView textIntegralProductName;
    @NonNull
    public final TextView textIntegralTakeNum;
    /**
     * Typed only as View, so callers get no widget-specific methods through this field or viewTop.
     */
    @NonNull
    public final View viewBottom;
    @NonNull
    public final View viewTop;

    /**
     * The argument order must match the call in bind: several parameters share the TextView type,
     * and a swap would still compile.
     */
    private IntegralMarketItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppButton btnIntegralExchange, @NonNull ImageView imgIntegralPic,
            @NonNull TextView textIntegralExchangeName, @NonNull TextView textIntegralNeed,
            @NonNull TextView textIntegralProductName, @NonNull TextView textIntegralTakeNum,
            @NonNull View viewBottom, @NonNull View viewTop) {
        this.rootView = rootView;
        this.btnIntegralExchange = btnIntegralExchange;
        this.imgIntegralPic = imgIntegralPic;
        this.textIntegralExchangeName = textIntegralExchangeName;
        this.textIntegralNeed = textIntegralNeed;
        this.textIntegralProductName = textIntegralProductName;
        this.textIntegralTakeNum = textIntegralTakeNum;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntegralMarketItemBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Ids are tried in the order listed. If both text_integral_need and view_top are missing,
        // the message names only text_integral_need, because the first failed check breaks out.
        missingId: {
            id = R.id.btn_integralexchange;
            AppButton btnIntegralExchange = ViewBindings.findChildViewById(rootView, id);
            if (btnIntegralExchange == null) {
                break missingId;
            }

            id = R.id.img_integralpic;
            ImageView imgIntegralPic = ViewBindings.findChildViewById(rootView, id);
            if (imgIntegralPic == null) {
                break missingId;
            }

            id = R.id.text_integral_exchangename;
            TextView textIntegralExchangeName = ViewBindings.findChildViewById(rootView, id);
            if (textIntegralExchangeName == null) {
                break missingId;
            }

            id = R.id.text_integral_need;
            TextView textIntegralNeed = ViewBindings.findChildViewById(rootView, id);
            if (textIntegralNeed == null) {
                break missingId;
            }

            id = R.id.text_integral_productname;
            TextView textIntegralProductName = ViewBindings.findChildViewById(rootView, id);
            if (textIntegralProductName == null) {
                break missingId;
            }

            id = R.id.text_integral_takenum;
            TextView textIntegralTakeNum = ViewBindings.findChildViewById(rootView, id);
            if (textIntegralTakeNum == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout. Any other root type
            // fails here with a ClassCastException rather than the missing-view error.
            return new IntegralMarketItemBinding((LinearLayout) rootView, btnIntegralExchange,
                    imgIntegralPic, textIntegralExchangeName, textIntegralNeed,
                    textIntegralProductName, textIntegralTakeNum, viewBottom, viewTop);
        }
        // getResourceName throws Resources.NotFoundException for an id with no resource entry, but
        // here id always comes from R.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IntegralMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, so callers that add it
        // themselves get the defaults.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntegralMarketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps a single path through
        // bind, whether or not the view is attached.
        View root = inflater.inflate(R.layout.layout_integralmarket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
