/*
 * Wraps the item_recharge_wx layout, a LinearLayout root with a checkView and two TextViews, in a
 * holder of typed references. Both inflate overloads end in bind, which finds the three children
 * by id in a fixed order and throws with the resource name of the first one that is absent;
 * getRoot() returns the root that bind cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class ItemRechargeWxBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * checkView is typed only as View, so any view class carrying that id is accepted and callers
     * get no subclass methods without their own cast.
     */
    @NonNull
    public final View checkView;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    private ItemRechargeWxBinding(@NonNull LinearLayout rootView,
                                  @NonNull View checkView,
                                  @NonNull TextView tvSubtitle,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemRechargeWxBinding bind(@NonNull View view) {
        // id follows the order checkView, tv_subtitle, tv_title; if checkView is present but
        // tv_subtitle is not, id is left at tv_subtitle and the message names it.
        int id;
// get the view by its ID
        id = R.id.checkView;
        View checkView = ViewBindings.findChildViewById(view, id);
        if (checkView != null) {
            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(view, id);
            if (tvSubtitle != null) {
                id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    // The layout's top element must be a LinearLayout for this cast, otherwise
                    // ClassCastException replaces the missing-view error.
                    return new ItemRechargeWxBinding((LinearLayout) view,
                            checkView, tvSubtitle, tvTitle);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemRechargeWxBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root's XML layout attributes are dropped and the
        // view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeWxBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the inflated root, not parent, which is what
        // bind must receive; attaching is done by addView below.
        View view = inflater.inflate(R.layout.item_recharge_wx, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true or this call throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


}
