/*
 * Binds the advertisement row of a news timeline layout: an image, two RelativeLayout containers,
 * day and month text views and several plain Views, plus rlRoot, which is the root itself. inflate
 * builds the row, optionally attaches it, and passes it to bind. bind resolves each child id in
 * order, takes rlRoot from the root directly, and throws naming the first missing id. rootView and
 * rlRoot therefore always refer to the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLastestnewsAdvertisementBinding implements ViewBinding {

    /** 根视图 */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLastNewsAdvertisement;

    @NonNull
    public final RelativeLayout llTimeLineAdv;

    @NonNull
    public final RelativeLayout rlDateAdv;

    /** The root view itself */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final AppTextView tvCurrentDayAdv;

    @NonNull
    public final AppTextView tvCurrentMonthAdv;

    @NonNull
    public final View viewDotAdv;

    @NonNull
    public final View viewPlaceholder;

    @NonNull
    public final View viewTimeLineBottomAdv;

    @NonNull
    public final View viewTimeLineTopAdv;

    /**
     * bind passes the same object for rootView and rlRoot; the constructor itself only stores what
     * it is given.
     */
    private ItemLastestnewsAdvertisementBinding(@NonNull RelativeLayout rootView,
                                                @NonNull ImageView imgLastNewsAdvertisement,
                                                @NonNull RelativeLayout llTimeLineAdv,
                                                @NonNull RelativeLayout rlDateAdv, @NonNull RelativeLayout rlRoot,
                                                @NonNull AppTextView tvCurrentDayAdv,
                                                @NonNull AppTextView tvCurrentMonthAdv,
                                                @NonNull View viewDotAdv, @NonNull View viewPlaceholder,
                                                @NonNull View viewTimeLineBottomAdv,
                                                @NonNull View viewTimeLineTopAdv) {
        this.rootView = rootView;
        this.imgLastNewsAdvertisement = imgLastNewsAdvertisement;
        this.llTimeLineAdv = llTimeLineAdv;
        this.rlDateAdv = rlDateAdv;
        this.rlRoot = rlRoot;
        this.tvCurrentDayAdv = tvCurrentDayAdv;
        this.tvCurrentMonthAdv = tvCurrentMonthAdv;
        this.viewDotAdv = viewDotAdv;
        this.viewPlaceholder = viewPlaceholder;
        this.viewTimeLineBottomAdv = viewTimeLineBottomAdv;
        this.viewTimeLineTopAdv = viewTimeLineTopAdv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLastestnewsAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row whose root has no parent layout params; callers attach it
        // themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLastestnewsAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. The explicit addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_lastestnews_advertisement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLastestnewsAdvertisementBinding bind(@NonNull View rootView) {

        // id tracks the current lookup so that, after a break, the throw can name the missing
        // view. The order here decides which view is reported when several are absent.
        int id = R.id.img_last_news_advertisement;
        missingId: {
            ImageView imgLastNewsAdvertisement = ViewBindings.findChildViewById(rootView, id);
            if (imgLastNewsAdvertisement == null) {
                break missingId;
            }

            id = R.id.ll_time_line_adv;
            RelativeLayout llTimeLineAdv = ViewBindings.findChildViewById(rootView, id);
            if (llTimeLineAdv == null) {
                break missingId;
            }

            id = R.id.rl_date_adv;
            RelativeLayout rlDateAdv = ViewBindings.findChildViewById(rootView, id);
            if (rlDateAdv == null) {
                break missingId;
            }

            // findChildViewById only searches the root's children, so the root is cast here
            // instead of looked up. This step cannot break out of the block, and a root that is
            // not a RelativeLayout throws ClassCastException here, before the remaining lookups.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tv_current_day_adv;
            AppTextView tvCurrentDayAdv = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDayAdv == null) {
                break missingId;
            }

            id = R.id.tv_current_month_adv;
            AppTextView tvCurrentMonthAdv = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentMonthAdv == null) {
                break missingId;
            }

            // viewDotAdv, viewPlaceholder and the two time-line views are typed as plain View, so
            // any element type under those ids passes the lookup.
            id = R.id.view_dot_adv;
            View viewDotAdv = ViewBindings.findChildViewById(rootView, id);
            if (viewDotAdv == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }

            id = R.id.view_time_line_bottom_adv;
            View viewTimeLineBottomAdv = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeLineBottomAdv == null) {
                break missingId;
            }

            id = R.id.view_time_line_top_adv;
            View viewTimeLineTopAdv = ViewBindings.findChildViewById(rootView, id);
            if (viewTimeLineTopAdv == null) {
                break missingId;
            }

            // rlRoot is passed twice: once as the binding root returned by getRoot, and once for
            // the public rlRoot field.
            return new ItemLastestnewsAdvertisementBinding(rlRoot, imgLastNewsAdvertisement,
                    llTimeLineAdv, rlDateAdv, rlRoot, tvCurrentDayAdv, tvCurrentMonthAdv, viewDotAdv,
                    viewPlaceholder, viewTimeLineBottomAdv, viewTimeLineTopAdv);
        }
        // Reached when a required child view is missing
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
