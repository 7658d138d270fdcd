/*
 * Binds the wallet detail screen: a LinearLayout root containing a ViewPager, a TabLayout and
 * three balance TextViews. Both inflate overloads route through bind, which resolves the five
 * children by id in a set order. It either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first absent id. No adapter, tab linkage or text is set
 * here; the binding only hands out references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.widget.TabLayout;

public final class MyWalletDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Stored exactly as found by id. This binding sets no adapter on it, so a caller must do that
     * before it shows pages.
     */
    @NonNull
    public final ViewPager hisViewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textActiveBalance;

    @NonNull
    public final TextView textExpiredBalance;

    @NonNull
    public final TextView textUsageBalance;

    private MyWalletDetailBinding(@NonNull LinearLayout root, @NonNull ViewPager hisViewPager,
            @NonNull TabLayout tabLayout, @NonNull TextView textActiveBalance,
            @NonNull TextView textExpiredBalance, @NonNull TextView textUsageBalance) {
        this.root = root;
        this.hisViewPager = hisViewPager;
        this.tabLayout = tabLayout;
        this.textActiveBalance = textActiveBalance;
        this.textExpiredBalance = textExpiredBalance;
        this.textUsageBalance = textUsageBalance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MyWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for its layout params but not attached by the
        // inflater. attachToParent then adds it explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.act_mywallet_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyWalletDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run pager, tab layout, then active, expired and usage balances. If the pager is
        // present but tab_layout and text_usage_balance are both absent, the exception names
        // tab_layout.
        missingId: {
            id = R.id.hisViewPager;
            ViewPager hisViewPager = ViewBindings.findChildViewById(rootView, id);
            if (hisViewPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            // TabLayout is the com.brilaria.eight.view.widget class imported above, not the Material
            // component.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.text_active_balance;
            TextView textActiveBalance = ViewBindings.findChildViewById(rootView, id);
            if (textActiveBalance == null) {
                break missingId;
            }

            id = R.id.text_expired_balance;
            TextView textExpiredBalance = ViewBindings.findChildViewById(rootView, id);
            if (textExpiredBalance == null) {
                break missingId;
            }

            id = R.id.text_usage_balance;
            TextView textUsageBalance = ViewBindings.findChildViewById(rootView, id);
            if (textUsageBalance == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new MyWalletDetailBinding((LinearLayout) rootView, hisViewPager, tabLayout,
                    textActiveBalance, textExpiredBalance, textUsageBalance);
        }
        // getResourceName returns the package:type/entry form, so the message reads like "Missing
        // required view with ID: <package>:id/text_active_balance".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
