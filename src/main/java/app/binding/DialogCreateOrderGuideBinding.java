/*
 * Holds typed references to the views of the dialog_create_order_guide layout, whose root is a
 * ScrollView, including title and step containers, buy and sell label and value texts, a product
 * text and a TradeCreateGuideView. Callers use either inflate overload, which inflates the layout
 * and delegates to bind, or call bind directly on a tree they already have. bind checks all twelve
 * required children in a fixed order and either builds the object through the private constructor
 * or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class DialogCreateOrderGuideBinding implements ViewBinding {

    /**
     * Returned by getRoot as a ScrollView; bind enforces that type with a cast when building the
     * object.
     */
    @NonNull
    private final android.widget.ScrollView rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnCouponHelp;

    @NonNull
    public final android.widget.ImageView goBackView;

    @NonNull
    public final android.widget.LinearLayout lineRoot;

    @NonNull
    public final android.widget.LinearLayout llStep;

    @NonNull
    public final android.widget.LinearLayout llTitle;

    @NonNull
    public final com.brilaria.eight.moudle.guide.TradeCreateGuideView tradeGuideView;

    @NonNull
    public final android.widget.TextView tvLabelBuy;

    @NonNull
    public final android.widget.TextView tvLabelSell;

    @NonNull
    public final android.widget.TextView tvProduct;

    @NonNull
    public final com.common.lib.language.AppTextView tvTitle;

    @NonNull
    public final android.widget.TextView tvValueBuy;

    @NonNull
    public final android.widget.TextView tvValueSell;

    /**
     * Only bind calls this, after each of the twelve lookups succeeded, so none of the public
     * fields is null once the object exists.
     */
    private DialogCreateOrderGuideBinding(
        @NonNull android.widget.ScrollView rootView,
        @NonNull androidx.appcompat.widget.AppCompatImageView btnCouponHelp,
        @NonNull android.widget.ImageView goBackView,
        @NonNull android.widget.LinearLayout lineRoot,
        @NonNull android.widget.LinearLayout llStep,
        @NonNull android.widget.LinearLayout llTitle,
        @NonNull com.brilaria.eight.moudle.guide.TradeCreateGuideView tradeGuideView,
        @NonNull android.widget.TextView tvLabelBuy,
        @NonNull android.widget.TextView tvLabelSell,
        @NonNull android.widget.TextView tvProduct,
        @NonNull com.common.lib.language.AppTextView tvTitle,
        @NonNull android.widget.TextView tvValueBuy,
        @NonNull android.widget.TextView tvValueSell
    ) {
        this.rootView = rootView;
        this.btnCouponHelp = btnCouponHelp;
        this.goBackView = goBackView;
        this.lineRoot = lineRoot;
        this.llStep = llStep;
        this.llTitle = llTitle;
        this.tradeGuideView = tradeGuideView;
        this.tvLabelBuy = tvLabelBuy;
        this.tvLabelSell = tvLabelSell;
        this.tvProduct = tvProduct;
        this.tvTitle = tvTitle;
        this.tvValueBuy = tvValueBuy;
        this.tvValueSell = tvValueSell;
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreateOrderGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which also means attachToParent is false and no null parent
        // is touched.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateOrderGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View as the ScrollView root; the parent, if given, only
        // supplies layout params at this point.
        View root = inflater.inflate(R.layout.dialog_create_order_guide, parent, false);
        // When true the parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreateOrderGuideBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order of the checks decides which id is reported when several views are absent: with
        // both line_root and ll_title missing, the block breaks at line_root, the third check, and
        // ll_title is never looked up.
        missingId: {
            id = R.id.btn_coupon_help;
            androidx.appcompat.widget.AppCompatImageView btnCouponHelp = ViewBindings.findChildViewById(rootView, R.id.btn_coupon_help);
            if (btnCouponHelp == null) {
                break missingId;
            }

            // The resource id is gobackView, differing in case from the field goBackView; the
            // layout is matched by the id name, not the field name.
            id = R.id.gobackView;
            android.widget.ImageView goBackView = ViewBindings.findChildViewById(rootView, R.id.gobackView);
            if (goBackView == null) {
                break missingId;
            }

            id = R.id.line_root;
            android.widget.LinearLayout lineRoot = ViewBindings.findChildViewById(rootView, R.id.line_root);
            if (lineRoot == null) {
                break missingId;
            }

            id = R.id.ll_step;
            android.widget.LinearLayout llStep = ViewBindings.findChildViewById(rootView, R.id.ll_step);
            if (llStep == null) {
                break missingId;
            }

            id = R.id.ll_title;
            android.widget.LinearLayout llTitle = ViewBindings.findChildViewById(rootView, R.id.ll_title);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.trade_guide_view;
            // The lookup is typed by its assignment target, so if the view under this id is not a
            // TradeCreateGuideView the failure is a ClassCastException, not the missing-view
            // exception.
            com.brilaria.eight.moudle.guide.TradeCreateGuideView tradeGuideView = ViewBindings.findChildViewById(rootView, R.id.trade_guide_view);
            if (tradeGuideView == null) {
                break missingId;
            }

            id = R.id.tv_label_buy;
            android.widget.TextView tvLabelBuy = ViewBindings.findChildViewById(rootView, R.id.tv_label_buy);
            if (tvLabelBuy == null) {
                break missingId;
            }

            id = R.id.tv_label_sell;
            android.widget.TextView tvLabelSell = ViewBindings.findChildViewById(rootView, R.id.tv_label_sell);
            if (tvLabelSell == null) {
                break missingId;
            }

            id = R.id.tv_product;
            android.widget.TextView tvProduct = ViewBindings.findChildViewById(rootView, R.id.tv_product);
            if (tvProduct == null) {
                break missingId;
            }

            id = R.id.tv_title;
            com.common.lib.language.AppTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_value_buy;
            android.widget.TextView tvValueBuy = ViewBindings.findChildViewById(rootView, R.id.tv_value_buy);
            if (tvValueBuy == null) {
                break missingId;
            }

            id = R.id.tv_value_sell;
            android.widget.TextView tvValueSell = ViewBindings.findChildViewById(rootView, R.id.tv_value_sell);
            if (tvValueSell == null) {
                break missingId;
            }

            // The root cast happens only after every child was found, so a layout with a
            // non-ScrollView root still reports missing children first.
            return new DialogCreateOrderGuideBinding((android.widget.ScrollView) rootView, btnCouponHelp,
                    goBackView, lineRoot, llStep, llTitle, tradeGuideView, tvLabelBuy, tvLabelSell,
                    tvProduct, tvTitle, tvValueBuy, tvValueSell);
        }
        // Builds the message from the resource name of the recorded id, so the text shows an entry
        // name such as trade_guide_view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
