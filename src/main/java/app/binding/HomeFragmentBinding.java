/*
 * Binds the frag_home_v1 layout: a RelativeLayout root with nineteen required child views,
 * including badges, buttons, icons, a title bar and a HomePullToRefreshView, each exposed as a
 * public final field. Inflation and binding are split: both inflate overloads produce a root and
 * call bind, and bind can also wrap a root inflated elsewhere. bind searches the ids one by one in
 * a fixed order and stops at the first that is not found, throwing with that view's resource name.
 * A constructed binding therefore always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.home.view.HomePullToRefreshView;
import com.brilaria.eight.view.badge.BadgeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BadgeView customerServiceBadge;

    @NonNull
    public final BadgeView notificationBadge;

    /**
     * Typed as plain View, so only View methods are available without a cast; the lookup in bind
     * uses the same type.
     */
    @NonNull
    public final View taskCenterBadge;

    @NonNull
    public final AppButton goEntrustButton;

    /**
     * A FrameLayout rather than a button widget; click listeners still work because they are set
     * on View.
     */
    @NonNull
    public final FrameLayout helpButton;

    @NonNull
    public final AppButton joinButton;

    @NonNull
    public final RelativeLayout msgCenterButton;

    @NonNull
    public final RelativeLayout taskCenterButton;

    @NonNull
    public final ImageView homeNavDesImage;

    @NonNull
    public final AppCompatImageView homeLogoIcon;

    @NonNull
    public final ImageView msgCenterIcon;

    @NonNull
    public final ImageView taskCenterIcon;

    @NonNull
    public final LinearLayout newsNoticeLayout;

    @NonNull
    public final LinearLayout entrustTipLayout;

    /**
     * Another plain View field, so any view class carrying this id satisfies the lookup.
     */
    @NonNull
    public final View navTempView;

    @NonNull
    public final RelativeLayout navView;

    @NonNull
    public final HomePullToRefreshView pullRefreshList;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView entrustTipText;

    /**
     * Private; only bind calls it, after all nineteen lookups returned non-null views.
     */
    private HomeFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull BadgeView customerServiceBadge, @NonNull BadgeView notificationBadge,
            @NonNull View taskCenterBadge, @NonNull AppButton goEntrustButton,
            @NonNull FrameLayout helpButton, @NonNull AppButton joinButton,
            @NonNull RelativeLayout msgCenterButton, @NonNull RelativeLayout taskCenterButton,
            @NonNull ImageView homeNavDesImage, @NonNull AppCompatImageView homeLogoIcon,
            @NonNull ImageView msgCenterIcon, @NonNull ImageView taskCenterIcon,
            @NonNull LinearLayout newsNoticeLayout, @NonNull LinearLayout entrustTipLayout,
            @NonNull View navTempView, @NonNull RelativeLayout navView,
            @NonNull HomePullToRefreshView pullRefreshList, @NonNull RelativeLayout titleBar,
            @NonNull TextView entrustTipText) {
        this.rootView = rootView;
        this.customerServiceBadge = customerServiceBadge;
        this.notificationBadge = notificationBadge;
        this.taskCenterBadge = taskCenterBadge;
        this.goEntrustButton = goEntrustButton;
        this.helpButton = helpButton;
        this.joinButton = joinButton;
        this.msgCenterButton = msgCenterButton;
        this.taskCenterButton = taskCenterButton;
        this.homeNavDesImage = homeNavDesImage;
        this.homeLogoIcon = homeLogoIcon;
        this.msgCenterIcon = msgCenterIcon;
        this.taskCenterIcon = taskCenterIcon;
        this.newsNoticeLayout = newsNoticeLayout;
        this.entrustTipLayout = entrustTipLayout;
        this.navTempView = navTempView;
        this.navView = navView;
        this.pullRefreshList = pullRefreshList;
        this.titleBar = titleBar;
        this.entrustTipText = entrustTipText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container layout parameters are applied and the root is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout parameters. attachToRoot false keeps the
        // returned view as the layout root that bind expects. Attaching happens on the next line,
        // which needs a non-null parent whenever the flag is true.
        View root = inflater.inflate(R.layout.frag_home_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block stands in for nineteen nested checks: a failed lookup breaks out with
        // id still set to the id just searched, skipping the return. If the first six views exist
        // but btn_msg_center does not, id is R.id.btn_msg_center when control reaches the
        // exception, and the remaining twelve ids are never looked up.
        missingId: {
            id = R.id.badge_customer_service;
            BadgeView customerServiceBadge = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceBadge == null) {
                break missingId;
            }

            id = R.id.badge_notification;
            BadgeView notificationBadge = ViewBindings.findChildViewById(rootView, id);
            if (notificationBadge == null) {
                break missingId;
            }

            id = R.id.badge_taskcenter;
            // Looked up as View, so no class check applies to this id.
            View taskCenterBadge = ViewBindings.findChildViewById(rootView, id);
            if (taskCenterBadge == null) {
                break missingId;
            }

            id = R.id.btn_go_entrust;
            // The lookup result is cast to the declared type at assignment, so a view of the wrong
            // class with this id throws ClassCastException here instead of taking the missing-view
            // path.
            AppButton goEntrustButton = ViewBindings.findChildViewById(rootView, id);
            if (goEntrustButton == null) {
                break missingId;
            }

            id = R.id.btn_help;
            FrameLayout helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = R.id.btn_join;
            AppButton joinButton = ViewBindings.findChildViewById(rootView, id);
            if (joinButton == null) {
                break missingId;
            }

            id = R.id.btn_msg_center;
            RelativeLayout msgCenterButton = ViewBindings.findChildViewById(rootView, id);
            if (msgCenterButton == null) {
                break missingId;
            }

            id = R.id.btn_task_center;
            RelativeLayout taskCenterButton = ViewBindings.findChildViewById(rootView, id);
            if (taskCenterButton == null) {
                break missingId;
            }

            id = R.id.home_nav_des;
            ImageView homeNavDesImage = ViewBindings.findChildViewById(rootView, id);
            if (homeNavDesImage == null) {
                break missingId;
            }

            id = R.id.icon_home_logo;
            AppCompatImageView homeLogoIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeLogoIcon == null) {
                break missingId;
            }

            id = R.id.img_msg_center;
            ImageView msgCenterIcon = ViewBindings.findChildViewById(rootView, id);
            if (msgCenterIcon == null) {
                break missingId;
            }

            id = R.id.img_task_center;
            ImageView taskCenterIcon = ViewBindings.findChildViewById(rootView, id);
            if (taskCenterIcon == null) {
                break missingId;
            }

            id = R.id.line_news_notice;
            LinearLayout newsNoticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (newsNoticeLayout == null) {
                break missingId;
            }

            id = R.id.ll_tip_entrust;
            LinearLayout entrustTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (entrustTipLayout == null) {
                break missingId;
            }

            id = R.id.nav_tempView;
            View navTempView = ViewBindings.findChildViewById(rootView, id);
            if (navTempView == null) {
                break missingId;
            }

            id = R.id.navView;
            RelativeLayout navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.pull_refresh_list;
            HomePullToRefreshView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshList == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_tip_entrust;
            TextView entrustTipText = ViewBindings.findChildViewById(rootView, id);
            if (entrustTipText == null) {
                break missingId;
            }

            // Every lookup succeeded; the remaining failure is the cast of a root that is not a
            // RelativeLayout.
            return new HomeFragmentBinding((RelativeLayout) rootView, customerServiceBadge,
                    notificationBadge, taskCenterBadge, goEntrustButton, helpButton, joinButton,
                    msgCenterButton, taskCenterButton, homeNavDesImage, homeLogoIcon, msgCenterIcon,
                    taskCenterIcon, newsNoticeLayout, entrustTipLayout, navTempView, navView,
                    pullRefreshList, titleBar, entrustTipText);
        }
        // Resolves the id to its package:type/entry name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
