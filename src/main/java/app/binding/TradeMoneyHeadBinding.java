/*
 * Binds a header layout for a trade money screen, with typed references to two action buttons, two
 * container layouts, two underlined text views and two plain text views. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the eight ids in order, so the first
 * absent one decides the error message. Construction happens only in bind once all eight are
 * found, so every public field is non-null for the life of the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.UnderLineTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TradeMoneyHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton rechargeButton;

    @NonNull
    public final AppButton withdrawButton;

    @NonNull
    public final LinearLayout tickLayout;

    @NonNull
    public final UnderLineTextView firstUnderlineText;

    @NonNull
    public final UnderLineTextView secondUnderlineText;

    @NonNull
    public final TextView totalMoneyText;

    @NonNull
    public final TextView voucherCategoryText;

    @NonNull
    public final LinearLayout typeLayout;

    /**
     * Private; takes the views bind has already found and stores them unchanged.
     */
    private TradeMoneyHeadBinding(@NonNull LinearLayout root, @NonNull AppButton rechargeButton,
            @NonNull AppButton withdrawButton, @NonNull LinearLayout tickLayout,
            @NonNull UnderLineTextView firstUnderlineText,
            @NonNull UnderLineTextView secondUnderlineText, @NonNull TextView totalMoneyText,
            @NonNull TextView voucherCategoryText, @NonNull LinearLayout typeLayout) {
        this.root = root;
        this.rechargeButton = rechargeButton;
        this.withdrawButton = withdrawButton;
        this.tickLayout = tickLayout;
        this.firstUnderlineText = firstUnderlineText;
        this.secondUnderlineText = secondUnderlineText;
        this.totalMoneyText = totalMoneyText;
        this.voucherCategoryText = voucherCategoryText;
        this.typeLayout = typeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradeMoneyHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached header with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeMoneyHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is forwarded no matter what attachToParent says, so the returned view is the
        // header root; a given parent only supplies layout params.
        View root = inflater.inflate(R.layout.head_trade_money, parent, false);
        // With true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeMoneyHeadBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // Every check below breaks out of this block on null, so the throw is reached with id set
        // to the first absent view.
        missingId: {
            id = R.id.btn_chongzhi;
            // The generic lookup casts to AppButton; a view of another class under this id throws
            // ClassCastException, not the missing-view exception.
            AppButton rechargeButton = ViewBindings.findChildViewById(rootView, id);
            if (rechargeButton == null) {
                break missingId;
            }

            id = R.id.btn_tixian;
            AppButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
            if (withdrawButton == null) {
                break missingId;
            }

            id = R.id.tickView;
            // Typed as LinearLayout, so the view under tickView must be a LinearLayout or a
            // subclass of it.
            LinearLayout tickLayout = ViewBindings.findChildViewById(rootView, id);
            if (tickLayout == null) {
                break missingId;
            }

            id = R.id.tv_1;
            // tv_1 and tv_2 are both cast to UnderLineTextView; if only tv_2 were absent, the
            // first five lookups would pass and the message would name tv_2.
            UnderLineTextView firstUnderlineText = ViewBindings.findChildViewById(rootView, id);
            if (firstUnderlineText == null) {
                break missingId;
            }

            id = R.id.tv_2;
            UnderLineTextView secondUnderlineText = ViewBindings.findChildViewById(rootView, id);
            if (secondUnderlineText == null) {
                break missingId;
            }

            id = R.id.tv_totalMoney;
            TextView totalMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (totalMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_voucercategory;
            TextView voucherCategoryText = ViewBindings.findChildViewById(rootView, id);
            if (voucherCategoryText == null) {
                break missingId;
            }

            id = R.id.typeView;
            // Last check; reaching the return means all eight lookups found views of the expected
            // classes.
            LinearLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
            if (typeLayout == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout for root; any other root class throws
            // ClassCastException.
            return new TradeMoneyHeadBinding((LinearLayout) rootView, rechargeButton,
                    withdrawButton, tickLayout, firstUnderlineText, secondUnderlineText,
                    totalMoneyText, voucherCategoryText, typeLayout);
        }
        // getResourceName turns the failed id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
