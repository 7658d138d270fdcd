/*
 * Binds a ScrollView root holding an AutoScrollViewPager, an AppButton, seven LinearLayouts, a
 * ListViewForScrollView and four text labels. Both inflate overloads pass the inflated root to
 * bind, which runs fourteen id lookups and one cast of the root in a fixed order. The holder
 * exists only when every lookup succeeds; otherwise the first absent id is reported and later ones
 * are not checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.AutoScrollViewPager;
import com.brilaria.eight.view.ListViewForScrollView;

/**
 * View Binding 类
 */
public final class WalletContentBinding implements ViewBinding {
    /**
     * Same object as scrollContainer; getRoot narrows its type to ScrollView for callers.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AutoScrollViewPager autoPager;

    /**
     * AppButton rather than a platform Button; the layout must declare that class at
     * btn_use_newcoupon.
     */
    @NonNull
    public final AppButton useCouponButton;

    @NonNull
    public final LinearLayout dotLayout;

    @NonNull
    public final LinearLayout newUserCouponLine;

    @NonNull
    public final LinearLayout taskCenterTabLine;

    @NonNull
    public final LinearLayout tradeTabLine;

    @NonNull
    public final LinearLayout userWalletLine;

    @NonNull
    public final LinearLayout walletDetailLine;

    @NonNull
    public final LinearLayout newCouponLayout;

    /**
     * Typed as ListViewForScrollView; a plain ListView under lv_credit_list would fail the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final ListViewForScrollView creditList;

    /**
     * Not looked up by id: bind fills it by casting the root, so this field and getRoot return the
     * same ScrollView.
     */
    @NonNull
    public final ScrollView scrollContainer;

    @NonNull
    public final TextView newCouponAmount;

    @NonNull
    public final TextView newCouponCount;

    @NonNull
    public final TextView percentCommissionText;

    @NonNull
    public final TextView willBeExpiredCount;

    /**
     * Sixteen parameters whose order must match the call in bind; many share the LinearLayout or
     * TextView type, so a transposed pair would compile and silently swap fields.
     */
    private WalletContentBinding(@NonNull ScrollView rootView, @NonNull AutoScrollViewPager autoPager,
            @NonNull AppButton useCouponButton, @NonNull LinearLayout dotLayout,
            @NonNull LinearLayout newUserCouponLine, @NonNull LinearLayout taskCenterTabLine,
            @NonNull LinearLayout tradeTabLine, @NonNull LinearLayout userWalletLine,
            @NonNull LinearLayout walletDetailLine, @NonNull LinearLayout newCouponLayout,
            @NonNull ListViewForScrollView creditList, @NonNull ScrollView scrollContainer,
            @NonNull TextView newCouponAmount, @NonNull TextView newCouponCount,
            @NonNull TextView percentCommissionText, @NonNull TextView willBeExpiredCount) {
        this.rootView = rootView;
        this.autoPager = autoPager;
        this.useCouponButton = useCouponButton;
        this.dotLayout = dotLayout;
        this.newUserCouponLine = newUserCouponLine;
        this.taskCenterTabLine = taskCenterTabLine;
        this.tradeTabLine = tradeTabLine;
        this.userWalletLine = userWalletLine;
        this.walletDetailLine = walletDetailLine;
        this.newCouponLayout = newCouponLayout;
        this.creditList = creditList;
        this.scrollContainer = scrollContainer;
        this.newCouponAmount = newCouponAmount;
        this.newCouponCount = newCouponCount;
        this.percentCommissionText = percentCommissionText;
        this.willBeExpiredCount = willBeExpiredCount;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false the parent, if non-null, still supplies layout parameters
        // for the ScrollView root; when true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.layout_mywallet_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletContentBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Example: with every view present except text_newcoupon_count, the first ten lookups
            // and the cast pass, id becomes R.id.text_newcoupon_count, the break runs, and the
            // last two labels are never searched for.
            id = R.id.autoViewPager;
            AutoScrollViewPager autoPager = ViewBindings.findChildViewById(rootView, id);
            if (autoPager == null) {
                break missingId;
            }

            id = R.id.btn_use_newcoupon;
            AppButton useCouponButton = ViewBindings.findChildViewById(rootView, id);
            if (useCouponButton == null) {
                break missingId;
            }

            // The pager and dotlayout are resolved as separate views; bind does not link them, so
            // any coordination between the two is left to the caller.
            id = R.id.dotlayout;
            LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
            if (dotLayout == null) {
                break missingId;
            }

            id = R.id.line_newuser_coupon;
            LinearLayout newUserCouponLine = ViewBindings.findChildViewById(rootView, id);
            if (newUserCouponLine == null) {
                break missingId;
            }

            id = R.id.line_tab_taskcenter;
            LinearLayout taskCenterTabLine = ViewBindings.findChildViewById(rootView, id);
            if (taskCenterTabLine == null) {
                break missingId;
            }

            id = R.id.line_tab_trade;
            LinearLayout tradeTabLine = ViewBindings.findChildViewById(rootView, id);
            if (tradeTabLine == null) {
                break missingId;
            }

            id = R.id.line_user_wallet;
            LinearLayout userWalletLine = ViewBindings.findChildViewById(rootView, id);
            if (userWalletLine == null) {
                break missingId;
            }

            id = R.id.line_walletdetail;
            LinearLayout walletDetailLine = ViewBindings.findChildViewById(rootView, id);
            if (walletDetailLine == null) {
                break missingId;
            }

            id = R.id.ll_new_coupon;
            LinearLayout newCouponLayout = ViewBindings.findChildViewById(rootView, id);
            if (newCouponLayout == null) {
                break missingId;
            }

            id = R.id.lv_credit_list;
            ListViewForScrollView creditList = ViewBindings.findChildViewById(rootView, id);
            if (creditList == null) {
                break missingId;
            }

            // The cast sits between the list and text lookups, so a root that is not a ScrollView
            // throws ClassCastException only after the first ten children were found and before
            // any text label is checked.
            ScrollView scrollContainer = (ScrollView) rootView;

            id = R.id.text_newcoupon_amount;
            TextView newCouponAmount = ViewBindings.findChildViewById(rootView, id);
            if (newCouponAmount == null) {
                break missingId;
            }

            id = R.id.text_newcoupon_count;
            TextView newCouponCount = ViewBindings.findChildViewById(rootView, id);
            if (newCouponCount == null) {
                break missingId;
            }

            id = R.id.text_percent4commission;
            TextView percentCommissionText = ViewBindings.findChildViewById(rootView, id);
            if (percentCommissionText == null) {
                break missingId;
            }

            id = R.id.text_willbe_expired_count;
            TextView willBeExpiredCount = ViewBindings.findChildViewById(rootView, id);
            if (willBeExpiredCount == null) {
                break missingId;
            }

            // The root is cast again here, so scrollContainer and the root argument refer to one
            // object.
            return new WalletContentBinding((ScrollView) rootView, autoPager, useCouponButton,
                    dotLayout, newUserCouponLine, taskCenterTabLine, tradeTabLine, userWalletLine,
                    walletDetailLine, newCouponLayout, creditList, scrollContainer, newCouponAmount,
                    newCouponCount, percentCommissionText, willBeExpiredCount);
        }
        // getResources is consulted only on failure, turning the int id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
