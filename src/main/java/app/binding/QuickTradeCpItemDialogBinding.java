/*
 * Binds the dialog_quicktrade_cpitem layout into fixed fields. These are three product
 * RelativeLayouts, three anim RelativeLayouts, an exchange-name TextView, and three name and three
 * rate TextViews, indexed 0 to 2. inflate produces the tree and bind resolves all thirteen child
 * IDs in order before calling the private constructor with the LinearLayout root. Each index
 * appears in four fields (product, anim, name and rate layouts or texts). Any absent ID aborts
 * binding with a NullPointerException from raiseMissingView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View binding for the dialog_quicktrade_cpitem layout.
 */
public final class QuickTradeCpItemDialogBinding implements ViewBinding {

    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The slots are fixed at three, with no array or list behind them. A further slot needs its
     * own IDs, fields, constructor parameters and lookups in bind.
     */
    @NonNull
    public final RelativeLayout product0Layout;

    @NonNull
    public final RelativeLayout product1Layout;

    @NonNull
    public final RelativeLayout product2Layout;

    /**
     * Separate views from the product layouts with the same index; bind checks all three of these
     * only after the three product layouts.
     */
    @NonNull
    public final RelativeLayout productAnim0Layout;

    @NonNull
    public final RelativeLayout productAnim1Layout;

    @NonNull
    public final RelativeLayout productAnim2Layout;

    /**
     * The only child field without an index suffix.
     */
    @NonNull
    public final TextView exchangeNameText;

    @NonNull
    public final TextView productName0Text;

    @NonNull
    public final TextView productName1Text;

    @NonNull
    public final TextView productName2Text;

    @NonNull
    public final TextView productRate0Text;

    @NonNull
    public final TextView productRate1Text;

    @NonNull
    public final TextView productRate2Text;

    /**
     * Parameter order matches the field declarations. All types repeat (six RelativeLayouts, seven
     * TextViews), so swapping two arguments still compiles; bind's call must keep exactly this
     * order.
     */
    private QuickTradeCpItemDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout product0Layout, @NonNull RelativeLayout product1Layout, @NonNull RelativeLayout product2Layout, @NonNull RelativeLayout productAnim0Layout, @NonNull RelativeLayout productAnim1Layout, @NonNull RelativeLayout productAnim2Layout, @NonNull TextView exchangeNameText, @NonNull TextView productName0Text, @NonNull TextView productName1Text, @NonNull TextView productName2Text, @NonNull TextView productRate0Text, @NonNull TextView productRate1Text, @NonNull TextView productRate2Text) {
        this.rootView = rootView;
        this.product0Layout = product0Layout;
        this.product1Layout = product1Layout;
        this.product2Layout = product2Layout;
        this.productAnim0Layout = productAnim0Layout;
        this.productAnim1Layout = productAnim1Layout;
        this.productAnim2Layout = productAnim2Layout;
        this.exchangeNameText = exchangeNameText;
        this.productName0Text = productName0Text;
        this.productName1Text = productName1Text;
        this.productName2Text = productName2Text;
        this.productRate0Text = productRate0Text;
        this.productRate1Text = productRate1Text;
        this.productRate2Text = productRate2Text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuickTradeCpItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickTradeCpItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. addView runs only when attachToParent is true, and then needs
        // a non-null parent.
        View view = inflater.inflate(R.layout.dialog_quicktrade_cpitem, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static QuickTradeCpItemDialogBinding bind(@NonNull View rootView) {
        // Lookup order decides which ID an error names. If rel_product_2 and text_productrate_0
        // were both absent, the message names rel_product_2, since its check runs third and throws
        // before later IDs are looked up.
        RelativeLayout product0Layout = ViewBindings.findChildViewById(rootView, R.id.rel_product_0);
        if (product0Layout == null) { return raiseMissingView(rootView, R.id.rel_product_0); }
        RelativeLayout product1Layout = ViewBindings.findChildViewById(rootView, R.id.rel_product_1);
        if (product1Layout == null) { return raiseMissingView(rootView, R.id.rel_product_1); }
        RelativeLayout product2Layout = ViewBindings.findChildViewById(rootView, R.id.rel_product_2);
        if (product2Layout == null) { return raiseMissingView(rootView, R.id.rel_product_2); }
        RelativeLayout productAnim0Layout = ViewBindings.findChildViewById(rootView, R.id.rel_product_anim0);
        if (productAnim0Layout == null) { return raiseMissingView(rootView, R.id.rel_product_anim0); }
        RelativeLayout productAnim1Layout = ViewBindings.findChildViewById(rootView, R.id.rel_product_anim1);
        if (productAnim1Layout == null) { return raiseMissingView(rootView, R.id.rel_product_anim1); }
        RelativeLayout productAnim2Layout = ViewBindings.findChildViewById(rootView, R.id.rel_product_anim2);
        if (productAnim2Layout == null) { return raiseMissingView(rootView, R.id.rel_product_anim2); }
        TextView exchangeNameText = ViewBindings.findChildViewById(rootView, R.id.text_exchangename);
        if (exchangeNameText == null) { return raiseMissingView(rootView, R.id.text_exchangename); }
        TextView productName0Text = ViewBindings.findChildViewById(rootView, R.id.text_productname_0);
        if (productName0Text == null) { return raiseMissingView(rootView, R.id.text_productname_0); }
        TextView productName1Text = ViewBindings.findChildViewById(rootView, R.id.text_productname_1);
        if (productName1Text == null) { return raiseMissingView(rootView, R.id.text_productname_1); }
        TextView productName2Text = ViewBindings.findChildViewById(rootView, R.id.text_productname_2);
        if (productName2Text == null) { return raiseMissingView(rootView, R.id.text_productname_2); }
        TextView productRate0Text = ViewBindings.findChildViewById(rootView, R.id.text_productrate_0);
        if (productRate0Text == null) { return raiseMissingView(rootView, R.id.text_productrate_0); }
        TextView productRate1Text = ViewBindings.findChildViewById(rootView, R.id.text_productrate_1);
        if (productRate1Text == null) { return raiseMissingView(rootView, R.id.text_productrate_1); }
        TextView productRate2Text = ViewBindings.findChildViewById(rootView, R.id.text_productrate_2);
        if (productRate2Text == null) { return raiseMissingView(rootView, R.id.text_productrate_2); }
        // The thirteen children go to the constructor in declaration order. The cast of rootView
        // to LinearLayout happens only after all lookups succeed, so a missing ID is reported
        // before a wrong root type.
        return new QuickTradeCpItemDialogBinding((LinearLayout) rootView, product0Layout, product1Layout, product2Layout, productAnim0Layout, productAnim1Layout, productAnim2Layout, exchangeNameText, productName0Text, productName1Text, productName2Text, productRate0Text, productRate1Text, productRate2Text);
    }

    @NonNull
    private static QuickTradeCpItemDialogBinding raiseMissingView(@NonNull View rootView, int viewId) {
        // Always throws, with the resource name of viewId in the message. The return type only
        // lets bind return the call.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
