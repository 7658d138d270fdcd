/*
 * Binds the trader_detail_layout_coodinator layout, whose root is a CoordinatorLayout, to
 * twenty-four typed child views. These include an avatar, a nick, many statistics texts, cancel
 * and close rates shown both as TextView and ProgressBar, expand controls, history views, a
 * TabLayout and a ViewPager. inflate creates the tree and hands its root to bind, which resolves
 * every id and builds the holder only when all are present. Otherwise bind throws, naming the
 * first absent id. The app-specific view classes must match their declared types in the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.trader.view.TraderHistoryViewV2;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.widget.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TraderDetailCoordinatorBinding implements ViewBinding {
    /**
     * Private; getRoot returns it as CoordinatorLayout because bind casts the inflated root to
     * that class.
     */
    @NonNull
    private final CoordinatorLayout root;
    @NonNull
    public final AppTextView avgLoss;
    @NonNull
    public final AppTextView avgProfit;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView cancelRate;
    @NonNull
    public final ProgressBar cancelRateBar;
    @NonNull
    public final TextView closeRate;
    @NonNull
    public final ProgressBar closeRateBar;
    @NonNull
    public final AppTextView copiedTimes;
    @NonNull
    public final AppTextView copyTitle;
    /**
     * expandLess is a LinearLayout while expandMore is an AppCompatImageView, matching the ids
     * iv_expand_less and iv_expand_more. Changing either element's class in the layout requires
     * changing the field type too.
     */
    @NonNull
    public final LinearLayout expandLess;
    @NonNull
    public final AppCompatImageView expandMore;
    @NonNull
    public final ConstraintLayout headerView;
    @NonNull
    public final LinearLayout llHistory;
    @NonNull
    public final TextView nick;
    @NonNull
    public final AppTextView profitRate;
    @NonNull
    public final AppTextView profitTitle;
    @NonNull
    public final AppTextView pubCount;
    @NonNull
    public final AppTextView pubTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppTextView totalTitle;
    @NonNull
    public final AppTextView totalTraders;
    @NonNull
    public final TraderHistoryViewV2 traderHistoryView;
    @NonNull
    public final LinearLayout viewHistory;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private and called only from bind with twenty-four positional arguments. The ten AppTextView
     * arguments are interchangeable to the compiler, as are the three TextView and three
     * LinearLayout ones, so an order slip between this signature and the call wires the wrong view
     * without any error.
     */
    private TraderDetailCoordinatorBinding(@NonNull CoordinatorLayout root,
            @NonNull AppTextView avgLoss, @NonNull AppTextView avgProfit, @NonNull CircleImageView avatar,
            @NonNull TextView cancelRate, @NonNull ProgressBar cancelRateBar, @NonNull TextView closeRate,
            @NonNull ProgressBar closeRateBar, @NonNull AppTextView copiedTimes,
            @NonNull AppTextView copyTitle, @NonNull LinearLayout expandLess,
            @NonNull AppCompatImageView expandMore, @NonNull ConstraintLayout headerView,
            @NonNull LinearLayout llHistory, @NonNull TextView nick, @NonNull AppTextView profitRate,
            @NonNull AppTextView profitTitle, @NonNull AppTextView pubCount, @NonNull AppTextView pubTitle,
            @NonNull TabLayout tabLayout, @NonNull AppTextView totalTitle,
            @NonNull AppTextView totalTraders, @NonNull TraderHistoryViewV2 traderHistoryView,
            @NonNull LinearLayout viewHistory, @NonNull ViewPager viewPager) {
        this.root = root;
        this.avgLoss = avgLoss;
        this.avgProfit = avgProfit;
        this.avatar = avatar;
        this.cancelRate = cancelRate;
        this.cancelRateBar = cancelRateBar;
        this.closeRate = closeRate;
        this.closeRateBar = closeRateBar;
        this.copiedTimes = copiedTimes;
        this.copyTitle = copyTitle;
        this.expandLess = expandLess;
        this.expandMore = expandMore;
        this.headerView = headerView;
        this.llHistory = llHistory;
        this.nick = nick;
        this.profitRate = profitRate;
        this.profitTitle = profitTitle;
        this.pubCount = pubCount;
        this.pubTitle = pubTitle;
        this.tabLayout = tabLayout;
        this.totalTitle = totalTitle;
        this.totalTraders = totalTraders;
        this.traderHistoryView = traderHistoryView;
        this.viewHistory = viewHistory;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * No parent: the root CoordinatorLayout gets no container layout parameters and must be
     * attached by the caller.
     */
    @NonNull
    public static TraderDetailCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TraderDetailCoordinatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable() ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout parameters only, then adds the view by hand when
        // asked. attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.trader_detail_layout_coodinator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TraderDetailCoordinatorBinding bind(@NonNull View rootView) {
        // Assigned ahead of each lookup so the exception after the labeled block can report which
        // id came back null.
        int id;
        missingId: {
            id = R.id.header_view;
            ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break missingId;

            id = R.id.iv_avatar;
            // CircleImageView, TabLayout and TraderHistoryViewV2 are app classes. The view at each
            // id must be that class or a subclass, or the assignment throws ClassCastException
            // instead of reaching the null check.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) break missingId;

            id = R.id.iv_expand_less;
            LinearLayout expandLess = ViewBindings.findChildViewById(rootView, id);
            if (expandLess == null) break missingId;

            id = R.id.iv_expand_more;
            AppCompatImageView expandMore = ViewBindings.findChildViewById(rootView, id);
            if (expandMore == null) break missingId;

            id = R.id.ll_history;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) break missingId;

            // The pb_ ids give the two ProgressBar fields, and tv_cancel_rate and tv_close_rate
            // later give the TextView fields with the same stems. Both kinds are required.
            id = R.id.pb_cancel_rate;
            ProgressBar cancelRateBar = ViewBindings.findChildViewById(rootView, id);
            if (cancelRateBar == null) break missingId;

            id = R.id.pb_close_rate;
            ProgressBar closeRateBar = ViewBindings.findChildViewById(rootView, id);
            if (closeRateBar == null) break missingId;

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;

            id = R.id.trader_history_view;
            TraderHistoryViewV2 traderHistoryView = ViewBindings.findChildViewById(rootView, id);
            if (traderHistoryView == null) break missingId;

            id = R.id.tv_avg_loss;
            AppTextView avgLoss = ViewBindings.findChildViewById(rootView, id);
            if (avgLoss == null) break missingId;

            id = R.id.tv_avg_profit;
            AppTextView avgProfit = ViewBindings.findChildViewById(rootView, id);
            if (avgProfit == null) break missingId;

            id = R.id.tv_cancel_rate;
            TextView cancelRate = ViewBindings.findChildViewById(rootView, id);
            if (cancelRate == null) break missingId;

            id = R.id.tv_close_rate;
            TextView closeRate = ViewBindings.findChildViewById(rootView, id);
            if (closeRate == null) break missingId;

            id = R.id.tv_copied_times;
            AppTextView copiedTimes = ViewBindings.findChildViewById(rootView, id);
            if (copiedTimes == null) break missingId;

            id = R.id.tv_copy_title;
            AppTextView copyTitle = ViewBindings.findChildViewById(rootView, id);
            if (copyTitle == null) break missingId;

            id = R.id.tv_nick;
            TextView nick = ViewBindings.findChildViewById(rootView, id);
            if (nick == null) break missingId;

            id = R.id.tv_profit_rate;
            AppTextView profitRate = ViewBindings.findChildViewById(rootView, id);
            if (profitRate == null) break missingId;

            id = R.id.tv_profit_title;
            AppTextView profitTitle = ViewBindings.findChildViewById(rootView, id);
            if (profitTitle == null) break missingId;

            id = R.id.tv_pub_count;
            AppTextView pubCount = ViewBindings.findChildViewById(rootView, id);
            if (pubCount == null) break missingId;

            id = R.id.tv_pub_title;
            AppTextView pubTitle = ViewBindings.findChildViewById(rootView, id);
            if (pubTitle == null) break missingId;

            id = R.id.tv_total_title;
            AppTextView totalTitle = ViewBindings.findChildViewById(rootView, id);
            if (totalTitle == null) break missingId;

            id = R.id.tv_total_traders;
            AppTextView totalTraders = ViewBindings.findChildViewById(rootView, id);
            if (totalTraders == null) break missingId;

            id = R.id.view_history;
            LinearLayout viewHistory = ViewBindings.findChildViewById(rootView, id);
            if (viewHistory == null) break missingId;

            // vp is the id behind the viewPager field and is the last lookup, so it is reported
            // only when all twenty-three earlier views were found.
            id = R.id.vp;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;

            // The cast needs a CoordinatorLayout as the layout's top element. Arguments follow the
            // constructor's order, so avgLoss, looked up tenth, is passed first.
            return new TraderDetailCoordinatorBinding((CoordinatorLayout) rootView, avgLoss,
                avgProfit, avatar, cancelRate, cancelRateBar, closeRate, closeRateBar, copiedTimes,
                copyTitle, expandLess, expandMore, headerView, llHistory, nick, profitRate,
                profitTitle, pubCount, pubTitle, tabLayout, totalTitle, totalTraders,
                traderHistoryView, viewHistory, viewPager);
        }
        // For example, if tab_layout is absent but the seven views before it exist, id equals
        // R.id.tab_layout at the break and the message ends with :id/tab_layout. Views after it
        // are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
