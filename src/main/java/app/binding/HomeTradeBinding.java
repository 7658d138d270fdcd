/*
 * Binds the fragment_home_trade layout, exposing its header, tab strip, tab icon, pager, deposit
 * help button, badge and money dot as typed fields. inflate creates the tree with attachToRoot
 * false, optionally adds it to the parent, and passes the new root to bind. bind looks up seven
 * children by ID in order and either returns a binding holding all of them or throws, naming the
 * first ID not found. All fields are final, so a binding stays tied to the one tree it was built
 * from.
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
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.widget.TabLayout;

public final class HomeTradeBinding implements ViewBinding {
    /**
     * The outer LinearLayout given to bind, returned by getRoot. The cast in bind requires the
     * layout's top view to be of that class.
     */
    @NonNull private final LinearLayout root;

    /**
     * Declared as plain View, so the layout may use any view class for badge_deposit without
     * failing the cast in bind.
     */
    @NonNull public final View badgeDeposit;

    @NonNull public final FrameLayout btnHelpDeposit;

    @NonNull public final LinearLayout flHeader;

    /**
     * The TabLayout class imported above. The layout's tab_layout view must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull public final TabLayout tabLayout;

    @NonNull public final ImageView tabLayoutIcon;

    @NonNull public final ViewPager tradeViewPager;

    @NonNull public final TextView tvMoneyDot;

    private HomeTradeBinding(@NonNull LinearLayout root, @NonNull View badgeDeposit,
            @NonNull FrameLayout btnHelpDeposit, @NonNull LinearLayout flHeader,
            @NonNull TabLayout tabLayout, @NonNull ImageView tabLayoutIcon,
            @NonNull ViewPager tradeViewPager, @NonNull TextView tvMoneyDot) {
        this.root = root;
        this.badgeDeposit = badgeDeposit;
        this.btnHelpDeposit = btnHelpDeposit;
        this.flHeader = flHeader;
        this.tabLayout = tabLayout;
        this.tabLayoutIcon = tabLayoutIcon;
        this.tradeViewPager = tradeViewPager;
        this.tvMoneyDot = tvMoneyDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeTradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the value returned is the new
        // root rather than parent. The addView call below performs the attach, and a null parent
        // with attachToParent true throws there.
        View root = inflater.inflate(R.layout.fragment_home_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTradeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id already set to that lookup's ID, so
        // the exception after the block names the first view not found.
        missingId: {
            id = R.id.badge_deposit;
            View badgeDeposit = ViewBindings.findChildViewById(rootView, R.id.badge_deposit);
            if (badgeDeposit == null) {
                break missingId;
            }

            id = R.id.btn_help_deposit;
            FrameLayout btnHelpDeposit = ViewBindings.findChildViewById(rootView, R.id.btn_help_deposit);
            if (btnHelpDeposit == null) {
                break missingId;
            }

            id = R.id.fl_header;
            LinearLayout flHeader = ViewBindings.findChildViewById(rootView, R.id.fl_header);
            if (flHeader == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tab_layout_icon;
            ImageView tabLayoutIcon = ViewBindings.findChildViewById(rootView, R.id.tab_layout_icon);
            if (tabLayoutIcon == null) {
                break missingId;
            }

            id = R.id.tradeViewPager;
            ViewPager tradeViewPager = ViewBindings.findChildViewById(rootView, R.id.tradeViewPager);
            if (tradeViewPager == null) {
                break missingId;
            }

            id = R.id.tvMoneyDot;
            TextView tvMoneyDot = ViewBindings.findChildViewById(rootView, R.id.tvMoneyDot);
            if (tvMoneyDot == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every child lookup has succeeded.
            return new HomeTradeBinding((LinearLayout) rootView, badgeDeposit, btnHelpDeposit,
                    flHeader, tabLayout, tabLayoutIcon, tradeViewPager, tvMoneyDot);
        }
        // Example: a layout without tvMoneyDot passes the six earlier lookups, breaks at the last
        // one, and the message ends in id/tvMoneyDot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
