/*
 * Binds the activity_main_v1 layout: a RelativeLayout root and nineteen required children,
 * including badges, image buttons, containers and five RadioButtons. Either inflate overload
 * produces the view tree and passes it to bind. Bind searches for every child in a fixed sequence
 * and, only when all are found, hands them to the private constructor in that same sequence. A
 * missing child stops the search and raises a NullPointerException built from the resource name of
 * the id being searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.badge.BadgeView;

public final class ActivityMainV1Binding implements ViewBinding {
    @NonNull
    public final BadgeView badgeGroup;

    /**
     * This field is typed only as View, so callers needing a subclass method must cast it
     * themselves.
     */
    @NonNull
    public final View badgeMe;

    @NonNull
    public final ImageView btnHomeCompetity;

    @NonNull
    public final AppButton btnSkip;

    /**
     * This field is filled from the id frag_container; the field name and id name differ, so look
     * up the layout by the id.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final RelativeLayout homeHelpLayout;

    @NonNull
    public final ImageView homeHelpView;

    @NonNull
    public final RadioGroup homeRadioGroup;

    @NonNull
    public final RelativeLayout homeRelativeLayout;

    @NonNull
    public final ImageView ivCoupon;

    @NonNull
    public final ImageView ivCouponUse;

    @NonNull
    public final ConstraintLayout smallView;

    @NonNull
    public final ConstraintLayout smallView2;

    /**
     * This field is typed as plain View; bind accepts any view type carrying the status_bar id.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final RadioButton tabGroup;

    @NonNull
    public final RadioButton tabHome;

    @NonNull
    public final RadioButton tabMe;

    @NonNull
    public final RadioButton tabQuotations;

    @NonNull
    public final RadioButton tabWeipan;

    /**
     * getRoot returns this same instance, the one bind cast from the inflated view.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Arguments arrive in the same order bind finds them. Several share a type, such as the two
     * ConstraintLayouts or the five RadioButtons, so swapping them would still compile but bind
     * the wrong views.
     */
    private ActivityMainV1Binding(@NonNull RelativeLayout root, @NonNull BadgeView badgeGroup,
            @NonNull View badgeMe, @NonNull ImageView btnHomeCompetity, @NonNull AppButton btnSkip,
            @NonNull FrameLayout frameContainer, @NonNull RelativeLayout homeHelpLayout,
            @NonNull ImageView homeHelpView, @NonNull RadioGroup homeRadioGroup,
            @NonNull RelativeLayout homeRelativeLayout, @NonNull ImageView ivCoupon,
            @NonNull ImageView ivCouponUse, @NonNull ConstraintLayout smallView,
            @NonNull ConstraintLayout smallView2, @NonNull View statusBar,
            @NonNull RadioButton tabGroup, @NonNull RadioButton tabHome,
            @NonNull RadioButton tabMe, @NonNull RadioButton tabQuotations,
            @NonNull RadioButton tabWeipan) {
        this.root = root;
        this.badgeGroup = badgeGroup;
        this.badgeMe = badgeMe;
        this.btnHomeCompetity = btnHomeCompetity;
        this.btnSkip = btnSkip;
        this.frameContainer = frameContainer;
        this.homeHelpLayout = homeHelpLayout;
        this.homeHelpView = homeHelpView;
        this.homeRadioGroup = homeRadioGroup;
        this.homeRelativeLayout = homeRelativeLayout;
        this.ivCoupon = ivCoupon;
        this.ivCouponUse = ivCouponUse;
        this.smallView = smallView;
        this.smallView2 = smallView2;
        this.statusBar = statusBar;
        this.tabGroup = tabGroup;
        this.tabHome = tabHome;
        this.tabMe = tabMe;
        this.tabQuotations = tabQuotations;
        this.tabWeipan = tabWeipan;
    }

    /**
     * The covariant RelativeLayout return lets callers use RelativeLayout methods on the root
     * without a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root's layout_ attributes cannot become LayoutParams. The container that
     * later adds the view decides its layout.
     */
    @NonNull
    public static ActivityMainV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainV1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root, not parent,
        // which bind requires. If attachToParent is true, parent must be non-null since addView is
        // called on it.
        View root = inflater.inflate(R.layout.activity_main_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainV1Binding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported.
        int id;
        // Every lookup writes id before searching, so whichever break fires, id names the view
        // searched last. For example, if the first eighteen children are found and tab_weipan is
        // missing, id is R.id.tab_weipan and the message names that resource.
        missingView: {
            id = R.id.badge_group;
            final BadgeView badgeGroup = ViewBindings.findChildViewById(rootView, id);
            if (badgeGroup == null) {
                break missingView;
            }
            id = R.id.badge_me;
            final View badgeMe = ViewBindings.findChildViewById(rootView, id);
            if (badgeMe == null) {
                break missingView;
            }
            id = R.id.btn_homecompetity;
            final ImageView btnHomeCompetity = ViewBindings.findChildViewById(rootView, id);
            if (btnHomeCompetity == null) {
                break missingView;
            }
            // This id is written btnSkip in camel case while its neighbours use snake case; the
            // lookup matches the exact resource name.
            id = R.id.btnSkip;
            final AppButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingView;
            }
            id = R.id.frag_container;
            final FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingView;
            }
            id = R.id.homeHelpLayout;
            final RelativeLayout homeHelpLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeHelpLayout == null) {
                break missingView;
            }
            id = R.id.homeHelpView;
            final ImageView homeHelpView = ViewBindings.findChildViewById(rootView, id);
            if (homeHelpView == null) {
                break missingView;
            }
            id = R.id.home_radiogroup;
            final RadioGroup homeRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (homeRadioGroup == null) {
                break missingView;
            }
            id = R.id.home_relativeLayout;
            final RelativeLayout homeRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeRelativeLayout == null) {
                break missingView;
            }
            id = R.id.iv_coupon;
            final ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
            if (ivCoupon == null) {
                break missingView;
            }
            id = R.id.iv_coupon_use;
            final ImageView ivCouponUse = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponUse == null) {
                break missingView;
            }
            id = R.id.smallView;
            final ConstraintLayout smallView = ViewBindings.findChildViewById(rootView, id);
            if (smallView == null) {
                break missingView;
            }
            id = R.id.smallView2;
            final ConstraintLayout smallView2 = ViewBindings.findChildViewById(rootView, id);
            if (smallView2 == null) {
                break missingView;
            }
            id = R.id.status_bar;
            final View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingView;
            }
            id = R.id.tab_group;
            final RadioButton tabGroup = ViewBindings.findChildViewById(rootView, id);
            if (tabGroup == null) {
                break missingView;
            }
            id = R.id.tab_home;
            final RadioButton tabHome = ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingView;
            }
            id = R.id.tab_me;
            final RadioButton tabMe = ViewBindings.findChildViewById(rootView, id);
            if (tabMe == null) {
                break missingView;
            }
            id = R.id.tab_quotations;
            final RadioButton tabQuotations = ViewBindings.findChildViewById(rootView, id);
            if (tabQuotations == null) {
                break missingView;
            }
            id = R.id.tab_weipan;
            final RadioButton tabWeipan = ViewBindings.findChildViewById(rootView, id);
            if (tabWeipan == null) {
                break missingView;
            }
            // The root is cast to RelativeLayout only after all nineteen lookups succeed. A layout
            // whose root is another type throws ClassCastException here.
            return new ActivityMainV1Binding((RelativeLayout) rootView, badgeGroup, badgeMe,
                    btnHomeCompetity, btnSkip, frameContainer, homeHelpLayout, homeHelpView,
                    homeRadioGroup, homeRelativeLayout, ivCoupon, ivCouponUse, smallView, smallView2,
                    statusBar, tabGroup, tabHome, tabMe, tabQuotations, tabWeipan
            );
        }
        // getResourceName gives the resource's full package:type/name form, which is appended to
        // the message so the failing id is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
