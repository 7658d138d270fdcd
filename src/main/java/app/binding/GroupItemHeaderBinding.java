/*
 * Wraps the group item header layout, whose root is a TintLinearLayout, and exposes two price text
 * views and a title. inflate creates the root and optionally attaches it. It then calls bind,
 * which resolves the three children and throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GroupItemHeaderBinding implements ViewBinding {
    
    /** 根视图 */
    @NonNull
    private final TintLinearLayout rootView;

    @NonNull
    public final AppTextView tvPrice;

    @NonNull
    public final AppTextView tvPriceBuy;

    @NonNull
    public final TextView tvTitle;

    private GroupItemHeaderBinding(@NonNull TintLinearLayout rootView, @NonNull AppTextView tvPrice, @NonNull AppTextView tvPriceBuy, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvPrice = tvPrice;
        this.tvPriceBuy = tvPriceBuy;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TintLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; parent, when given, only shapes the root's layout
        // params. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.group_item_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupItemHeaderBinding bind(@NonNull View rootView) {

        // id is left unassigned here, but every path out of the block assigns it before breaking,
        // so the compiler accepts its use after the block. After a break it holds the id of the
        // failed lookup.
        int id;
        missingId: {
            id = R.id.tv_price;
            AppTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_buy;
            AppTextView tvPriceBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceBuy == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a TintLinearLayout.
            return new GroupItemHeaderBinding((TintLinearLayout) rootView, tvPrice, tvPriceBuy, tvTitle);
        }
        // Reached when a required child view is missing
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
