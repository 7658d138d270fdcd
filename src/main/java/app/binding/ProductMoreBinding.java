/*
 * Gives typed access to the ten child views of a panel layout whose root is a FrameLayout. Both
 * inflate overloads inflate the layout without attaching, add it to the parent by hand only if
 * asked, and then call bind. bind looks up each child by resource ID and either builds the binding
 * with all ten views or throws. The exception names the first ID that could not be found. Fields
 * are final and never reassigned, so a binding stays tied to the panel it was created from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/** View binding for {@code layout_productmore.xml}. */
public final class ProductMoreBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a FrameLayout.
     */
    @NonNull private final FrameLayout root;
    @NonNull public final ImageView imgProductOc;
    @NonNull public final ImageView ivProductNotice;
    @NonNull public final LinearLayout lineProductFullscr;
    @NonNull public final LinearLayout lineProductLine;
    @NonNull public final ConstraintLayout lineProductNotice;
    @NonNull public final LinearLayout lineProductQa;
    @NonNull public final LinearLayout lineTheme;
    @NonNull public final TextView textProductNoticeNum;
    @NonNull public final TextView textProductOc;
    @NonNull public final TextView tvProductNotice;

    /**
     * Only bind calls this constructor, passing views in lookup order, so no field is ever null.
     */
    private ProductMoreBinding(@NonNull FrameLayout root, @NonNull ImageView imgProductOc,
                               @NonNull ImageView ivProductNotice,
                               @NonNull LinearLayout lineProductFullscr,
                               @NonNull LinearLayout lineProductLine,
                               @NonNull ConstraintLayout lineProductNotice,
                               @NonNull LinearLayout lineProductQa,
                               @NonNull LinearLayout lineTheme,
                               @NonNull TextView textProductNoticeNum,
                               @NonNull TextView textProductOc,
                               @NonNull TextView tvProductNotice) {
        this.root = root;
        this.imgProductOc = imgProductOc;
        this.ivProductNotice = ivProductNotice;
        this.lineProductFullscr = lineProductFullscr;
        this.lineProductLine = lineProductLine;
        this.lineProductNotice = lineProductNotice;
        this.lineProductQa = lineProductQa;
        this.lineTheme = lineTheme;
        this.textProductNoticeNum = textProductNoticeNum;
        this.textProductOc = textProductOc;
        this.tvProductNotice = tvProductNotice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates with attachToRoot false so the panel root, not parent, comes back for bind.
        // parent only shapes layout params, and a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_productmore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductMoreBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to that child's ID, so breaking out of the block leaves
        // the failed ID in id for the message below. Children are checked in this order, and only
        // the first miss is reported.
        missingId: {
            id = R.id.img_product_oc;
            ImageView imgProductOc = ViewBindings.findChildViewById(rootView, id);
            if (imgProductOc == null) {
                break missingId;
            }

            id = R.id.iv_product_notice;
            ImageView ivProductNotice = ViewBindings.findChildViewById(rootView, id);
            if (ivProductNotice == null) {
                break missingId;
            }

            id = R.id.line_product_fullscr;
            LinearLayout lineProductFullscr = ViewBindings.findChildViewById(rootView, id);
            if (lineProductFullscr == null) {
                break missingId;
            }

            id = R.id.line_product_line;
            LinearLayout lineProductLine = ViewBindings.findChildViewById(rootView, id);
            if (lineProductLine == null) {
                break missingId;
            }

            id = R.id.line_productnotice;
            // Unlike the neighbouring line views, this one is typed as ConstraintLayout. The
            // assignment casts to that type, so a different class with this ID throws
            // ClassCastException.
            ConstraintLayout lineProductNotice = ViewBindings.findChildViewById(rootView, id);
            if (lineProductNotice == null) {
                break missingId;
            }

            id = R.id.line_productqa;
            LinearLayout lineProductQa = ViewBindings.findChildViewById(rootView, id);
            if (lineProductQa == null) {
                break missingId;
            }

            id = R.id.line_theme;
            LinearLayout lineTheme = ViewBindings.findChildViewById(rootView, id);
            if (lineTheme == null) {
                break missingId;
            }

            id = R.id.text_product_noticenum;
            TextView textProductNoticeNum = ViewBindings.findChildViewById(rootView, id);
            if (textProductNoticeNum == null) {
                break missingId;
            }

            id = R.id.text_product_oc;
            TextView textProductOc = ViewBindings.findChildViewById(rootView, id);
            if (textProductOc == null) {
                break missingId;
            }

            id = R.id.tv_product_notice;
            TextView tvProductNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvProductNotice == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws. Argument order must match the
            // constructor, since several arguments share a type and a swap would compile.
            return new ProductMoreBinding((FrameLayout) rootView, imgProductOc, ivProductNotice,
                    lineProductFullscr, lineProductLine, lineProductNotice, lineProductQa, lineTheme,
                    textProductNoticeNum, textProductOc, tvProductNotice);
        }
        // getResourceName formats the ID as package:type/entry, so a missing tv_product_notice
        // gives a message ending in "<package>:id/tv_product_notice".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
