/*
 * Binds the home_choose_view layout, a LinearLayout root with three UnderLineTextView children, to
 * typed final fields. inflate inflates the layout without attaching it, optionally adds it to a
 * parent, then calls bind. bind casts the root first, then looks up the three children in order,
 * throwing a NullPointerException for the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.UnderLineTextView;

public final class HomeChooseViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Refers to the root LinearLayout itself, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final UnderLineTextView productTabCalendar;

    @NonNull
    public final UnderLineTextView productTabNews;

    @NonNull
    public final UnderLineTextView productTabRank;

    private HomeChooseViewBinding(@NonNull LinearLayout root, @NonNull LinearLayout layout,
            @NonNull UnderLineTextView productTabCalendar,
            @NonNull UnderLineTextView productTabNews,
            @NonNull UnderLineTextView productTabRank) {
        this.root = root;
        this.layout = layout;
        this.productTabCalendar = productTabCalendar;
        this.productTabNews = productTabNews;
        this.productTabRank = productTabRank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeChooseViewBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root of the wrong type fails with a ClassCastException
        // before any child is searched for.
        LinearLayout layout = (LinearLayout) rootView;

        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.product_tab_calendar;
            UnderLineTextView productTabCalendar = (UnderLineTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.product_tab_calendar);
            if (productTabCalendar == null) {
                break missingId;
            }

            id = R.id.product_tab_news;
            UnderLineTextView productTabNews = (UnderLineTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.product_tab_news);
            if (productTabNews == null) {
                break missingId;
            }

            // Reached only when product_tab_calendar and product_tab_news were both found. A null
            // here leaves id as R.id.product_tab_rank for the message.
            id = R.id.product_tab_rank;
            UnderLineTextView productTabRank = (UnderLineTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.product_tab_rank);
            if (productTabRank == null) {
                break missingId;
            }

            // rootView is cast a second time here. Both casts give the same object, so layout and
            // root are identical.
            return new HomeChooseViewBinding((LinearLayout) rootView, layout, productTabCalendar,
                    productTabNews, productTabRank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static HomeChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws from addView.
     */
    @NonNull
    public static HomeChooseViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters at this step. The view is added to
        // it below only when attachToParent is true.
        View root = inflater.inflate(R.layout.home_choose_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
