/*
 * Gives typed access to the view_homeads layout. It has a LinearLayout root holding a banner
 * image, a left and a right set, each with an image, a title, an abstract text and a container,
 * further image, text and container views, and two plain View instances. inflate turns the layout
 * into a detached tree, optionally adds it to a parent, and hands it to bind. bind resolves every
 * child by ID in a fixed order, and the first failed lookup stops it with a NullPointerException
 * naming that ID. The private constructor runs only when all lookups succeed, so every public
 * field of a returned binding is non-null. The binding keeps no state besides these references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

public final class HomeAdsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CircleImageView rather than ImageView. The view under ad_img_banner must be of that
     * class, or the assignment of the lookup result in bind fails with ClassCastException.
     */
    @NonNull
    public final CircleImageView adImgBanner;

    /**
     * adImgLeft and adImgRight, with the matching title and abstract texts and the adRlLeft and
     * adRlRight containers, form two parallel sets looked up under IDs containing left and right.
     */
    @NonNull
    public final ImageView adImgLeft;

    @NonNull
    public final ImageView adImgRight;

    @NonNull
    public final LinearLayout adLineLr;

    @NonNull
    public final LinearLayout adRlLeft;

    @NonNull
    public final LinearLayout adRlRight;

    @NonNull
    public final AppTextView adTextLeftAbstract;

    @NonNull
    public final AppTextView adTextLeftTitle;

    @NonNull
    public final AppTextView adTextRightAbstract;

    @NonNull
    public final AppTextView adTextRightTitle;

    @NonNull
    public final ImageView ivHomeEduCenter;

    @NonNull
    public final ImageView ivHomeRank;

    /**
     * A LinearLayout separate from adImgBanner; each has its own ID and its own lookup.
     */
    @NonNull
    public final LinearLayout lineAdImgBanner;

    @NonNull
    public final LinearLayout rlHomeNewuserClassroom;

    @NonNull
    public final LinearLayout rlHomeNewuserGold;

    @NonNull
    public final AppTextView tvHomeUserstudy;

    @NonNull
    public final AppTextView tvLableProfit;

    @NonNull
    public final AppTextView tvUserrankProfitname;

    @NonNull
    public final AppTextView tvUserrankProfitrate;

    /**
     * Declared as plain View, so bind accepts any view class under view_spilt and view_spilt_th
     * and checks only that each is present.
     */
    @NonNull
    public final View viewSpilt;

    @NonNull
    public final View viewSpiltTh;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     * It only copies references and does no other work.
     */
    private HomeAdsBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView adImgBanner,
            @NonNull ImageView adImgLeft, @NonNull ImageView adImgRight,
            @NonNull LinearLayout adLineLr, @NonNull LinearLayout adRlLeft,
            @NonNull LinearLayout adRlRight, @NonNull AppTextView adTextLeftAbstract,
            @NonNull AppTextView adTextLeftTitle, @NonNull AppTextView adTextRightAbstract,
            @NonNull AppTextView adTextRightTitle, @NonNull ImageView ivHomeEduCenter,
            @NonNull ImageView ivHomeRank, @NonNull LinearLayout lineAdImgBanner,
            @NonNull LinearLayout rlHomeNewuserClassroom,
            @NonNull LinearLayout rlHomeNewuserGold, @NonNull AppTextView tvHomeUserstudy,
            @NonNull AppTextView tvLableProfit, @NonNull AppTextView tvUserrankProfitname,
            @NonNull AppTextView tvUserrankProfitrate, @NonNull View viewSpilt,
            @NonNull View viewSpiltTh) {
        this.rootView = rootView;
        this.adImgBanner = adImgBanner;
        this.adImgLeft = adImgLeft;
        this.adImgRight = adImgRight;
        this.adLineLr = adLineLr;
        this.adRlLeft = adRlLeft;
        this.adRlRight = adRlRight;
        this.adTextLeftAbstract = adTextLeftAbstract;
        this.adTextLeftTitle = adTextLeftTitle;
        this.adTextRightAbstract = adTextRightAbstract;
        this.adTextRightTitle = adTextRightTitle;
        this.ivHomeEduCenter = ivHomeEduCenter;
        this.ivHomeRank = ivHomeRank;
        this.lineAdImgBanner = lineAdImgBanner;
        this.rlHomeNewuserClassroom = rlHomeNewuserClassroom;
        this.rlHomeNewuserGold = rlHomeNewuserGold;
        this.tvHomeUserstudy = tvHomeUserstudy;
        this.tvLableProfit = tvLableProfit;
        this.tvUserrankProfitname = tvUserrankProfitname;
        this.tvUserrankProfitrate = tvUserrankProfitrate;
        this.viewSpilt = viewSpilt;
        this.viewSpiltTh = viewSpiltTh;
    }

    /**
     * Returns the object that was passed to bind, already narrowed to LinearLayout by the cast
     * there.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent. The root is created detached and without layout parameters taken
     * from a parent.
     */
    @NonNull
    public static HomeAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, so inflate returns the layout's own root
        // and not the parent, which is what bind needs. The root is attached by addView below, and
        // parent must then be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.view_homeads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // id is overwritten before each lookup, so after a break it still holds the ID whose
            // lookup returned null. For example, if only view_spilt_th is absent, the first twenty
            // lookups succeed and the message names view_spilt_th.
            id = R.id.ad_img_banner;
            CircleImageView adImgBanner = ViewBindings.findChildViewById(rootView, id);
            if (adImgBanner == null) {
                break missingId;
            }

            id = R.id.ad_img_left;
            ImageView adImgLeft = ViewBindings.findChildViewById(rootView, id);
            if (adImgLeft == null) {
                break missingId;
            }

            id = R.id.ad_img_right;
            ImageView adImgRight = ViewBindings.findChildViewById(rootView, id);
            if (adImgRight == null) {
                break missingId;
            }

            id = R.id.ad_line_lr;
            LinearLayout adLineLr = ViewBindings.findChildViewById(rootView, id);
            if (adLineLr == null) {
                break missingId;
            }

            id = R.id.ad_rl_left;
            LinearLayout adRlLeft = ViewBindings.findChildViewById(rootView, id);
            if (adRlLeft == null) {
                break missingId;
            }

            id = R.id.ad_rl_right;
            LinearLayout adRlRight = ViewBindings.findChildViewById(rootView, id);
            if (adRlRight == null) {
                break missingId;
            }

            id = R.id.ad_text_left_abstract;
            AppTextView adTextLeftAbstract = ViewBindings.findChildViewById(rootView, id);
            if (adTextLeftAbstract == null) {
                break missingId;
            }

            id = R.id.ad_text_left_title;
            AppTextView adTextLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTextLeftTitle == null) {
                break missingId;
            }

            id = R.id.ad_text_right_abstract;
            AppTextView adTextRightAbstract = ViewBindings.findChildViewById(rootView, id);
            if (adTextRightAbstract == null) {
                break missingId;
            }

            id = R.id.ad_text_right_title;
            AppTextView adTextRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTextRightTitle == null) {
                break missingId;
            }

            // Each lookup searches from rootView on its own. A view found earlier is not used to
            // narrow later searches, so the views' nesting in the layout does not affect the
            // result.
            id = R.id.iv_home_edu_center;
            ImageView ivHomeEduCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeEduCenter == null) {
                break missingId;
            }

            id = R.id.iv_home_rank;
            ImageView ivHomeRank = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeRank == null) {
                break missingId;
            }

            id = R.id.line_ad_img_banner;
            LinearLayout lineAdImgBanner = ViewBindings.findChildViewById(rootView, id);
            if (lineAdImgBanner == null) {
                break missingId;
            }

            id = R.id.rl_home_newuser_classroom;
            LinearLayout rlHomeNewuserClassroom = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeNewuserClassroom == null) {
                break missingId;
            }

            id = R.id.rl_home_newuser_gold;
            LinearLayout rlHomeNewuserGold = ViewBindings.findChildViewById(rootView, id);
            if (rlHomeNewuserGold == null) {
                break missingId;
            }

            id = R.id.tv_home_userstudy;
            AppTextView tvHomeUserstudy = ViewBindings.findChildViewById(rootView, id);
            if (tvHomeUserstudy == null) {
                break missingId;
            }

            id = R.id.tv_lable_profit;
            AppTextView tvLableProfit = ViewBindings.findChildViewById(rootView, id);
            if (tvLableProfit == null) {
                break missingId;
            }

            id = R.id.tv_userrank_profitname;
            AppTextView tvUserrankProfitname = ViewBindings.findChildViewById(rootView, id);
            if (tvUserrankProfitname == null) {
                break missingId;
            }

            id = R.id.tv_userrank_profitrate;
            AppTextView tvUserrankProfitrate = ViewBindings.findChildViewById(rootView, id);
            if (tvUserrankProfitrate == null) {
                break missingId;
            }

            id = R.id.view_spilt;
            View viewSpilt = ViewBindings.findChildViewById(rootView, id);
            if (viewSpilt == null) {
                break missingId;
            }

            id = R.id.view_spilt_th;
            View viewSpiltTh = ViewBindings.findChildViewById(rootView, id);
            if (viewSpiltTh == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root cast throws
            // ClassCastException if the layout's root is not a LinearLayout, after all child
            // lookups have already run.
            return new HomeAdsBinding((LinearLayout) rootView, adImgBanner, adImgLeft, adImgRight,
                    adLineLr, adRlLeft, adRlRight, adTextLeftAbstract, adTextLeftTitle,
                    adTextRightAbstract, adTextRightTitle, ivHomeEduCenter, ivHomeRank,
                    lineAdImgBanner, rlHomeNewuserClassroom, rlHomeNewuserGold, tvHomeUserstudy,
                    tvLableProfit, tvUserrankProfitname, tvUserrankProfitrate, viewSpilt,
                    viewSpiltTh);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // ends with id/view_spilt, for example, instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
