/*
 * Binds a grouped row layout and exposes six children, plus the root LinearLayout a second time as
 * container. inflate builds the tree and can attach it to a parent. bind casts the root first,
 * then finds each child in order, and throws a NullPointerException naming the first id it cannot
 * find. The result is an immutable holder that callers read views from; it keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.UnderLineTextView;

/**
 * The private constructor is called only from bind after every lookup succeeds, so no field is
 * null.
 */
public final class QuickCloseGroupBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Holds the root itself, obtained by cast in bind, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View tempView;

    @NonNull
    public final TextView tvCheckAll;

    /**
     * Typed as the custom UnderLineTextView, so the view under tv_name must be that class or a
     * subclass.
     */
    @NonNull
    public final UnderLineTextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvRateChange;

    private QuickCloseGroupBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout container, @NonNull View tempView, @NonNull TextView tvCheckAll, @NonNull UnderLineTextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRate, @NonNull TextView tvRateChange) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.tempView = tempView;
        this.tvCheckAll = tvCheckAll;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvRate = tvRate;
        this.tvRateChange = tvRateChange;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static QuickCloseGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and no parent layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickCloseGroupBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; addView attaches by hand when asked, and a null parent with
        // a true flag throws NullPointerException.
        View root = inflater.inflate(R.layout.item_quick_close_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickCloseGroupBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any child id is checked.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.tempView;
            // findChildViewById searches below the root and returns null for an absent id. A wrong
            // view class throws ClassCastException at this assignment instead.
            View tempView = ViewBindings.findChildViewById(rootView, id);
            if (tempView == null) {
                break missingId;
            }

            id = R.id.tv_checkAll;
            TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckAll == null) {
                break missingId;
            }

            id = R.id.tv_name;
            UnderLineTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_Rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_RateChange;
            TextView tvRateChange = ViewBindings.findChildViewById(rootView, id);
            if (tvRateChange == null) {
                break missingId;
            }

            // The second root cast repeats the earlier one and cannot fail once that one has
            // passed.
            return new QuickCloseGroupBinding((LinearLayout) rootView, container, tempView,
                    tvCheckAll, tvName, tvPrice, tvRate, tvRateChange);
        }
        // Names the first absent id in lookup order, for example tv_price when tempView,
        // tv_checkAll and tv_name were all found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
