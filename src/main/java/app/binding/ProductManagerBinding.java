/*
 * Binds the product_manager layout: two text views, two grids, a RecyclerView, a LinearLayout and
 * a nested title bar under a RelativeLayout root. bind looks children up in order and stops at the
 * first missing id. The title bar is found as a plain View and wrapped by
 * CommonTitle2Binding.bind, so that nested call also runs during binding. relativeLayout is never
 * looked up, because it is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.DragGrid;
import com.brilaria.eight.view.OtherGridView;

public final class ProductManagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView moreCategoryText;

    @NonNull
    public final TextView myCategoryTipText;

    @NonNull
    public final OtherGridView otherGridView;

    @NonNull
    public final RecyclerView recycleView;

    /**
     * The same object as root, exposed as a public field while root is reachable only through
     * getRoot.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final LinearLayout subscribeMainLayout;

    /**
     * Held as a nested binding rather than a view, so its children are reached through this
     * object.
     */
    @NonNull
    public final CommonTitle2Binding titleBar;

    @NonNull
    public final DragGrid userGridView;

    private ProductManagerBinding(@NonNull RelativeLayout root, @NonNull TextView moreCategoryText,
            @NonNull TextView myCategoryTipText, @NonNull OtherGridView otherGridView,
            @NonNull RecyclerView recycleView, @NonNull RelativeLayout relativeLayout,
            @NonNull LinearLayout subscribeMainLayout, @NonNull CommonTitle2Binding titleBar,
            @NonNull DragGrid userGridView) {
        this.root = root;
        this.moreCategoryText = moreCategoryText;
        this.myCategoryTipText = myCategoryTipText;
        this.otherGridView = otherGridView;
        this.recycleView = recycleView;
        this.relativeLayout = relativeLayout;
        this.subscribeMainLayout = subscribeMainLayout;
        this.titleBar = titleBar;
        this.userGridView = userGridView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductManagerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.more_category_text;
            TextView moreCategoryText = ViewBindings.findChildViewById(rootView, id);
            if (moreCategoryText == null) {
                break missingId;
            }

            id = R.id.my_category_tip_text;
            TextView myCategoryTipText = ViewBindings.findChildViewById(rootView, id);
            if (myCategoryTipText == null) {
                break missingId;
            }

            id = R.id.otherGridView;
            OtherGridView otherGridView = ViewBindings.findChildViewById(rootView, id);
            if (otherGridView == null) {
                break missingId;
            }

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            // No lookup and no null check here, and id keeps its previous value. A root that is
            // not a RelativeLayout fails with ClassCastException at this cast, before the later
            // lookups run.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            id = R.id.subscribe_main_layout;
            LinearLayout subscribeMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (subscribeMainLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Typed as View because only the root of the title bar is needed to build the nested
            // binding.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates from here, before userGridView is
            // checked.
            CommonTitle2Binding binding_titleBar = CommonTitle2Binding.bind(titleBar);

            id = R.id.userGridView;
            DragGrid userGridView = ViewBindings.findChildViewById(rootView, id);
            if (userGridView == null) {
                break missingId;
            }

            // rootView is passed twice, once as root and once as relativeLayout.
            return new ProductManagerBinding((RelativeLayout) rootView, moreCategoryText, myCategoryTipText, otherGridView, recycleView, relativeLayout, subscribeMainLayout, binding_titleBar, userGridView);
        }
        // Reached only through break, with id holding the last id that was looked up and came back
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProductManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind gets the layout root; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.product_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
