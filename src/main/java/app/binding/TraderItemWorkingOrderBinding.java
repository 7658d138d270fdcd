/*
 * Binds the trader_item_working_order layout: a LinearLayout root holding a ConstraintLayout, an
 * AppCompatImageView, a RelativeLayout and ten text views. inflate builds the tree and passes it
 * to bind. bind resolves all thirteen children in a fixed order, stops at the first one that is
 * missing and throws a NullPointerException with its resource name. Since bind is the private
 * constructor's only caller, every public field of a returned binding refers to a view that was
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class TraderItemWorkingOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Set from R.id.cl_product; bind requires that view to be a ConstraintLayout, because the
     * generic lookup result is cast on assignment.
     */
    @NonNull
    public final ConstraintLayout productLayout;

    @NonNull
    public final AppCompatImageView transCloseIcon;

    @NonNull
    public final TextView contractTypeText;

    @NonNull
    public final TextView copyText;

    @NonNull
    public final TextView limitPriceText;

    @NonNull
    public final TextView opinionText;

    @NonNull
    public final TextView productText;

    @NonNull
    public final TextView pubTimeText;

    @NonNull
    public final TextView tradeTypeText;

    @NonNull
    public final TextView transErrorText;

    @NonNull
    public final TextView transResultText;

    @NonNull
    public final TextView translateText;

    @NonNull
    public final RelativeLayout translateView;

    /**
     * The parameters follow bind's lookup order, which is alphabetical by id name from cl_product
     * to view_translate. Nothing is checked here, because bind has already rejected null lookups.
     */
    private TraderItemWorkingOrderBinding(@NonNull LinearLayout root,
            @NonNull ConstraintLayout productLayout, @NonNull AppCompatImageView transCloseIcon,
            @NonNull TextView contractTypeText, @NonNull TextView copyText,
            @NonNull TextView limitPriceText, @NonNull TextView opinionText,
            @NonNull TextView productText, @NonNull TextView pubTimeText,
            @NonNull TextView tradeTypeText, @NonNull TextView transErrorText,
            @NonNull TextView transResultText, @NonNull TextView translateText,
            @NonNull RelativeLayout translateView) {
        this.root = root;
        this.productLayout = productLayout;
        this.transCloseIcon = transCloseIcon;
        this.contractTypeText = contractTypeText;
        this.copyText = copyText;
        this.limitPriceText = limitPriceText;
        this.opinionText = opinionText;
        this.productText = productText;
        this.pubTimeText = pubTimeText;
        this.tradeTypeText = tradeTypeText;
        this.transErrorText = transErrorText;
        this.transResultText = transResultText;
        this.translateText = translateText;
        this.translateView = translateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TraderItemWorkingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TraderItemWorkingOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so parent only supplies layout parameters. The addView
        // below performs the attachment and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.trader_item_working_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TraderItemWorkingOrderBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned just before every lookup, so at any break it holds the id that returned
        // null. For example, with tv_pub_time absent, the seven earlier lookups succeed and id
        // becomes R.id.tv_pub_time. The check then breaks out, and the remaining five ids are
        // never searched.
        missingId: {
            id = R.id.cl_product;
            ConstraintLayout productLayout = ViewBindings.findChildViewById(rootView, R.id.cl_product);
            if (productLayout == null) {
                break missingId;
            }

            id = R.id.iv_trans_close;
            // A view under iv_trans_close that is not an AppCompatImageView makes this assignment
            // throw ClassCastException rather than reach the null check.
            AppCompatImageView transCloseIcon = ViewBindings.findChildViewById(rootView, R.id.iv_trans_close);
            if (transCloseIcon == null) {
                break missingId;
            }

            id = R.id.tv_contract_type;
            TextView contractTypeText = ViewBindings.findChildViewById(rootView, R.id.tv_contract_type);
            if (contractTypeText == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView copyText = ViewBindings.findChildViewById(rootView, R.id.tv_copy);
            if (copyText == null) {
                break missingId;
            }

            id = R.id.tv_limit_price;
            TextView limitPriceText = ViewBindings.findChildViewById(rootView, R.id.tv_limit_price);
            if (limitPriceText == null) {
                break missingId;
            }

            id = R.id.tv_opinion;
            TextView opinionText = ViewBindings.findChildViewById(rootView, R.id.tv_opinion);
            if (opinionText == null) {
                break missingId;
            }

            id = R.id.tv_product;
            TextView productText = ViewBindings.findChildViewById(rootView, R.id.tv_product);
            if (productText == null) {
                break missingId;
            }

            id = R.id.tv_pub_time;
            TextView pubTimeText = ViewBindings.findChildViewById(rootView, R.id.tv_pub_time);
            if (pubTimeText == null) {
                break missingId;
            }

            id = R.id.tv_trade_type;
            TextView tradeTypeText = ViewBindings.findChildViewById(rootView, R.id.tv_trade_type);
            if (tradeTypeText == null) {
                break missingId;
            }

            id = R.id.tv_trans_error;
            TextView transErrorText = ViewBindings.findChildViewById(rootView, R.id.tv_trans_error);
            if (transErrorText == null) {
                break missingId;
            }

            id = R.id.tv_trans_result;
            TextView transResultText = ViewBindings.findChildViewById(rootView, R.id.tv_trans_result);
            if (transResultText == null) {
                break missingId;
            }

            // tv_translate sorts after tv_trans_error and tv_trans_result because the underscore
            // precedes the letter l, which is why it is the third-to-last lookup.
            id = R.id.tv_translate;
            TextView translateText = ViewBindings.findChildViewById(rootView, R.id.tv_translate);
            if (translateText == null) {
                break missingId;
            }

            id = R.id.view_translate;
            RelativeLayout translateView = ViewBindings.findChildViewById(rootView, R.id.view_translate);
            if (translateView == null) {
                break missingId;
            }

            // All thirteen views exist at this point; the root cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new TraderItemWorkingOrderBinding((LinearLayout) rootView, productLayout, transCloseIcon, contractTypeText, copyText, limitPriceText, opinionText, productText, pubTimeText, tradeTypeText, transErrorText, transResultText, translateText, translateView);
        }
        // Turns the failing numeric id into its full package:type/entry name so the message
        // identifies the view, for example one ending in id/tv_pub_time in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
