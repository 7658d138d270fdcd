/*
 * Binds a timeline-style list item whose root is a RelativeLayout and exposes twelve child views.
 * It also keeps the root a second time as containerView. inflate builds the tree from
 * R.layout.item_lastestnews_deposit and passes it to bind. bind resolves the children in field
 * order and stops at the first missing one, throwing a NullPointerException with its resource
 * name. Otherwise it builds an immutable binding in which rootLayout and containerView are the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;

/**
 * Every field is final and non-null, because the private constructor runs only after bind has
 * found every child.
 */
public final class LastestNewsDepositBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Typed as TextView, so whatever view is stored under this id must be a TextView or a subclass
     * for bind to pass.
     */
    @NonNull
    public final TextView imgLastNewsDepositBottom;

    @NonNull
    public final TextView imgLastNewsDepositTop;

    @NonNull
    public final TintLinearLayout llRightContent;

    @NonNull
    public final RelativeLayout llTimeLineTv;

    @NonNull
    public final RelativeLayout rlDateTc;

    /**
     * Not looked up by id: bind fills it by casting rootView, so it always refers to the same
     * object as rootLayout and getRoot.
     */
    @NonNull
    public final RelativeLayout containerView;

    @NonNull
    public final com.common.lib.language.AppTextView tvCurrentDayTc;

    @NonNull
    public final com.common.lib.language.AppTextView tvCurrentMonthTc;

    @NonNull
    public final AppCompatTextView tvLastNewsDeposit;

    @NonNull
    public final View viewDotTv;

    @NonNull
    public final View viewPlaceholder;

    @NonNull
    public final View viewTimeLineBottomTv;

    @NonNull
    public final View viewTimeLineTopTv;

    /**
     * Parameter order must match the call in bind. Several parameters share the types
     * RelativeLayout and View, so a swapped argument would compile and bind the wrong view.
     */
    private LastestNewsDepositBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView imgLastNewsDepositBottom, @NonNull TextView imgLastNewsDepositTop, @NonNull TintLinearLayout llRightContent, @NonNull RelativeLayout llTimeLineTv, @NonNull RelativeLayout rlDateTc, @NonNull RelativeLayout containerView, @NonNull com.common.lib.language.AppTextView tvCurrentDayTc, @NonNull com.common.lib.language.AppTextView tvCurrentMonthTc, @NonNull AppCompatTextView tvLastNewsDeposit, @NonNull View viewDotTv, @NonNull View viewPlaceholder, @NonNull View viewTimeLineBottomTv, @NonNull View viewTimeLineTopTv) {
        this.rootLayout = rootLayout;
        this.imgLastNewsDepositBottom = imgLastNewsDepositBottom;
        this.imgLastNewsDepositTop = imgLastNewsDepositTop;
        this.llRightContent = llRightContent;
        this.llTimeLineTv = llTimeLineTv;
        this.rlDateTc = rlDateTc;
        this.containerView = containerView;
        this.tvCurrentDayTc = tvCurrentDayTc;
        this.tvCurrentMonthTc = tvCurrentMonthTc;
        this.tvLastNewsDeposit = tvLastNewsDeposit;
        this.viewDotTv = viewDotTv;
        this.viewPlaceholder = viewPlaceholder;
        this.viewTimeLineBottomTv = viewTimeLineBottomTv;
        this.viewTimeLineTopTv = viewTimeLineTopTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LastestNewsDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LastestNewsDepositBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false; addView below attaches only when attachToParent is true, and
        // throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_lastestnews_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LastestNewsDepositBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // Once a lookup returns null, the break skips every later lookup, so at most one missing
        // id is reported per call.
        missingId: {
            id = R.id.img_last_news_deposit_bottom;
            // findChildViewById searches below rootView and returns null when the id is absent. A
            // view of a different class throws ClassCastException at this assignment instead.
            TextView imgLastNewsDepositBottom = ViewBindings.findChildViewById(rootView, id);
            if (imgLastNewsDepositBottom == null) {
                break missingId;
            }

            id = R.id.img_last_news_deposit_top;
            TextView imgLastNewsDepositTop = ViewBindings.findChildViewById(rootView, id);
            if (imgLastNewsDepositTop == null) {
                break missingId;
            }

            id = R.id.ll_right_content;
            TintLinearLayout llRightContent = ViewBindings.findChildViewById(rootView, id);
            if (llRightContent == null) {
                break missingId;
            }

            id = R.id.ll_time_line_tv;
            RelativeLayout llTimeLineTv = ViewBindings.findChildViewById(rootView, id);
            if (llTimeLineTv == null) {
                break missingId;
            }

            id = R.id.rl_date_tc;
            RelativeLayout rlDateTc = ViewBindings.findChildViewById(rootView, id);
            if (rlDateTc == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a RelativeLayout therefore fails
            // with ClassCastException after the first five children are found, and before
            // tv_current_day_tc is checked.
            RelativeLayout containerView = (RelativeLayout) rootView;
            id = R.id.tv_current_day_tc;
            com.common.lib.language.AppTextView tvCurrentDayTc = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDayTc == null) {
                break missingId;
            }

            id = R.id.tv_current_month_tc;
            com.common.lib.language.AppTextView tvCurrentMonthTc = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentMonthTc == null) {
                break missingId;
            }

            id = R.id.tv_last_news_deposit;
            AppCompatTextView tvLastNewsDeposit = ViewBindings.findChildViewById(rootView, id);
            if (tvLastNewsDeposit == null) {
                break missingId;
            }

            id = R.id.view_dot_tv;
            // Typed as View, so only the id's absence can fail this step, not the class of the
            // view.
            View viewDotTv = ViewBindings.findChildViewById(rootView, id);
            if (viewDotTv == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }

            id = R.id.view_time_line_bottom_tv;
            View viewTimeLineBottomTv = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeLineBottomTv == null) {
                break missingId;
            }

            id = R.id.view_time_line_top_tv;
            View viewTimeLineTopTv = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeLineTopTv == null) {
                break missingId;
            }

            // Casts rootView again for rootLayout. This cannot fail, because the cast at
            // containerView already passed.
            return new LastestNewsDepositBinding((RelativeLayout) rootView,
                    imgLastNewsDepositBottom, imgLastNewsDepositTop, llRightContent,
                    llTimeLineTv, rlDateTc, containerView, tvCurrentDayTc, tvCurrentMonthTc,
                    tvLastNewsDeposit, viewDotTv, viewPlaceholder, viewTimeLineBottomTv,
                    viewTimeLineTopTv);
        }
        // For example, if only view_placeholder is absent, nine lookups succeed and the message
        // names view_placeholder; the two timeline views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
