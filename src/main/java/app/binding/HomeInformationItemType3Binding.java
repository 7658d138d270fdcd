/*
 * Holds typed references to the sixteen child views of one home information row, plus its
 * LinearLayout root. Callers get a binding from an inflate overload, or from bind when the view
 * already exists. Both inflate overloads end in bind, which resolves each child by resource ID in
 * a fixed order. If every child is found, bind passes them all to the private constructor;
 * otherwise it throws, naming the first ID that was absent. Fields are final and set once, so a
 * binding always points at the views of the row it was built from.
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

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

/** View binding for {@code home_information_item_type_3.xml}. */
public final class HomeInformationItemType3Binding implements ViewBinding {
    @NonNull private final LinearLayout root;
    @NonNull public final AppButton btnHomeInfoGreen;
    @NonNull public final AppButton btnHomeInfoRed;
    @NonNull public final LinearLayout llReadMore;
    @NonNull public final TextView textHomeInfoGreen;
    @NonNull public final TextView textHomeInfoRed;
    @NonNull public final TextView tvHomeInfoAbstract;
    @NonNull public final TextView tvHomeInfoContent;
    @NonNull public final TextView tvHomeInfoFen;
    @NonNull public final TextView tvHomeInfoGreenHold;
    @NonNull public final AppTextView tvHomeInfoGreenHoldPercent;
    @NonNull public final TextView tvHomeInfoRedHold;
    @NonNull public final AppTextView tvHomeInfoRedHoldPercent;
    @NonNull public final TextView tvHomeInfoRi;
    @NonNull public final TextView tvHomeInfoShi;
    @NonNull public final TextView tvTime;
    @NonNull public final View viewDivider;

    /**
     * Parameters follow the same order as the lookups in bind. Because it is private, every
     * instance comes from bind with all seventeen views non-null.
     */
    private HomeInformationItemType3Binding(@NonNull LinearLayout root,
                                       @NonNull AppButton btnHomeInfoGreen, @NonNull AppButton btnHomeInfoRed,
                                       @NonNull LinearLayout llReadMore, @NonNull TextView textHomeInfoGreen,
                                       @NonNull TextView textHomeInfoRed, @NonNull TextView tvHomeInfoAbstract,
                                       @NonNull TextView tvHomeInfoContent, @NonNull TextView tvHomeInfoFen,
                                       @NonNull TextView tvHomeInfoGreenHold,
                                       @NonNull AppTextView tvHomeInfoGreenHoldPercent,
                                       @NonNull TextView tvHomeInfoRedHold,
                                       @NonNull AppTextView tvHomeInfoRedHoldPercent,
                                       @NonNull TextView tvHomeInfoRi, @NonNull TextView tvHomeInfoShi,
                                       @NonNull TextView tvTime, @NonNull View viewDivider) {
        this.root = root;
        this.btnHomeInfoGreen = btnHomeInfoGreen;
        this.btnHomeInfoRed = btnHomeInfoRed;
        this.llReadMore = llReadMore;
        this.textHomeInfoGreen = textHomeInfoGreen;
        this.textHomeInfoRed = textHomeInfoRed;
        this.tvHomeInfoAbstract = tvHomeInfoAbstract;
        this.tvHomeInfoContent = tvHomeInfoContent;
        this.tvHomeInfoFen = tvHomeInfoFen;
        this.tvHomeInfoGreenHold = tvHomeInfoGreenHold;
        this.tvHomeInfoGreenHoldPercent = tvHomeInfoGreenHoldPercent;
        this.tvHomeInfoRedHold = tvHomeInfoRedHold;
        this.tvHomeInfoRedHoldPercent = tvHomeInfoRedHoldPercent;
        this.tvHomeInfoRi = tvHomeInfoRi;
        this.tvHomeInfoShi = tvHomeInfoShi;
        this.tvTime = tvTime;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Uses a null parent and false, so the root gets no layout params from a container. Use the
     * three-argument overload when a parent is known.
     */
    @NonNull
    public static HomeInformationItemType3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeInformationItemType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the row root instead of parent,
        // which is the view bind expects. Attaching happens on the next line only when asked, and
        // a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.home_information_item_type_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeInformationItemType3Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below, skipping the
        // constructor. id is reassigned before each lookup, so after a break it holds the ID that
        // was not found. If several children are missing, only the earliest in this order is
        // reported.
        missingId: {
            id = R.id.btn_homeinformation_green;
            // findChildViewById is generic, and Java inserts a cast to the declared type on
            // assignment. A view with the right ID but a different class therefore throws
            // ClassCastException instead of breaking to the missing-ID path.
            AppButton btnHomeInfoGreen = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeInfoGreen == null) {
                break missingId;
            }

            id = R.id.btn_homeinformation_red;
            AppButton btnHomeInfoRed = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeInfoRed == null) {
                break missingId;
            }

            id = R.id.ll_read_more;
            LinearLayout llReadMore = ViewBindings.findChildViewById(rootView, id);
            if (llReadMore == null) {
                break missingId;
            }

            id = R.id.text_homeinformation_green;
            TextView textHomeInfoGreen = ViewBindings.findChildViewById(rootView, id);
            if (textHomeInfoGreen == null) {
                break missingId;
            }

            id = R.id.text_homeinformation_red;
            TextView textHomeInfoRed = ViewBindings.findChildViewById(rootView, id);
            if (textHomeInfoRed == null) {
                break missingId;
            }

            id = R.id.tv_homeinformation_abstract;
            TextView tvHomeInfoAbstract = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeInfoAbstract == null) {
                break missingId;
            }

            id = R.id.tv_homeinformation_content;
            TextView tvHomeInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeInfoContent == null) {
                break missingId;
            }

            id = R.id.tv_homeinformation_fen;
            TextView tvHomeInfoFen = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeInfoFen == null) {
                break missingId;
            }

            id = R.id.tv_homeinformation_greenhold;
            TextView tvHomeInfoGreenHold = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeInfoGreenHold == null) {
                break missingId;
            }

            id = R.id.tv_homeinformation_greenhold_percent;
            AppTextView tvHomeInfoGreenHoldPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeInfoGreenHoldPercent == null) {
                break missingId;
            }

            id = R.id.tv_homeinformation_redhold;
            TextView tvHomeInfoRedHold = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeInfoRedHold == null) {
                break missingId;
            }

            id = R.id.tv_homeinformation_redhold_percent;
            AppTextView tvHomeInfoRedHoldPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeInfoRedHoldPercent == null) {
                break missingId;
            }

            id = R.id.tv_homeinformation_ri;
            TextView tvHomeInfoRi = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeInfoRi == null) {
                break missingId;
            }

            id = R.id.tv_homeinformation_shi;
            TextView tvHomeInfoShi = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeInfoShi == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Declared as plain View, so any view carrying this ID satisfies the check, whatever
            // its class.
            id = R.id.view_devider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Casting the root to LinearLayout fails with ClassCastException if the layout's top
            // element is another type. Arguments must stay in constructor order, since many share
            // the TextView type and a swap would still compile.
            return new HomeInformationItemType3Binding((LinearLayout) rootView, btnHomeInfoGreen, btnHomeInfoRed,
                    llReadMore, textHomeInfoGreen, textHomeInfoRed, tvHomeInfoAbstract, tvHomeInfoContent,
                    tvHomeInfoFen, tvHomeInfoGreenHold, tvHomeInfoGreenHoldPercent, tvHomeInfoRedHold,
                    tvHomeInfoRedHoldPercent, tvHomeInfoRi, tvHomeInfoShi, tvTime, viewDivider);
        }
        // Runs only after a break. getResourceName returns a package:type/entry string, so a
        // missing divider gives "Missing required view with ID: <package>:id/view_devider".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
