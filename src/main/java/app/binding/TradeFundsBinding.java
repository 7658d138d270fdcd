/*
 * Binds activity_trade_funds: a RelativeLayout root holding two LinearLayouts, a
 * PullToRefreshListView, four AppTextViews and two TextViews. bind checks the nine IDs in order
 * and builds the binding only when all are found, otherwise throwing with the resource name of the
 * first missing ID. The inflate overloads create the tree and end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

public final class TradeFundsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * Field and ID names differ here: llFundsTotal comes from R.id.line_funds_total and
     * llQuerytype from R.id.line_querytype. Search the layout for the line_ IDs, not ll_ ones.
     */
    @NonNull
    public final LinearLayout llFundsTotal;

    @NonNull
    public final LinearLayout llQuerytype;

    @NonNull
    public final PullToRefreshListView pullRefreshList;

    @NonNull
    public final AppTextView tvAll;

    @NonNull
    public final TextView tvDepositAmount;

    @NonNull
    public final AppTextView tvFailed;

    @NonNull
    public final AppTextView tvProcessing;

    @NonNull
    public final AppTextView tvSuccess;

    @NonNull
    public final TextView tvWithdrawalAmount;

    /**
     * Parameter order must match the call in bind. The two LinearLayouts, the two TextViews and
     * the four AppTextViews each share a type, so swapping within a group still compiles.
     */
    private TradeFundsBinding(@NonNull RelativeLayout root, @NonNull LinearLayout llFundsTotal,
            @NonNull LinearLayout llQuerytype, @NonNull PullToRefreshListView pullRefreshList,
            @NonNull AppTextView tvAll, @NonNull TextView tvDepositAmount,
            @NonNull AppTextView tvFailed, @NonNull AppTextView tvProcessing,
            @NonNull AppTextView tvSuccess, @NonNull TextView tvWithdrawalAmount) {
        this.root = root;
        this.llFundsTotal = llFundsTotal;
        this.llQuerytype = llQuerytype;
        this.pullRefreshList = pullRefreshList;
        this.tvAll = tvAll;
        this.tvDepositAmount = tvDepositAmount;
        this.tvFailed = tvFailed;
        this.tvProcessing = tvProcessing;
        this.tvSuccess = tvSuccess;
        this.tvWithdrawalAmount = tvWithdrawalAmount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradeFundsBinding bind(@NonNull View rootView) {
        int id;
        // Each null check breaks here with id set to the ID just tried. If tv_processing is
        // absent, six lookups have already passed, id is R.id.tv_processing, and tv_success and
        // tv_withdrawal_amount are never searched.
        missingId: {
            id = R.id.line_funds_total;
            LinearLayout llFundsTotal = ViewBindings.findChildViewById(rootView, id);
            if (llFundsTotal == null) {
                break missingId;
            }

            id = R.id.line_querytype;
            LinearLayout llQuerytype = ViewBindings.findChildViewById(rootView, id);
            if (llQuerytype == null) {
                break missingId;
            }

            id = R.id.pull_refresh_list;
            // The generic lookup casts to PullToRefreshListView at this assignment. A different
            // class under pull_refresh_list raises ClassCastException here instead of the
            // missing-ID error.
            PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshList == null) {
                break missingId;
            }

            id = R.id.tv_all;
            AppTextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_deposit_amount;
            TextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositAmount == null) {
                break missingId;
            }

            id = R.id.tv_failed;
            AppTextView tvFailed = ViewBindings.findChildViewById(rootView, id);
            if (tvFailed == null) {
                break missingId;
            }

            id = R.id.tv_processing;
            AppTextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessing == null) {
                break missingId;
            }

            id = R.id.tv_success;
            AppTextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccess == null) {
                break missingId;
            }

            id = R.id.tv_withdrawal_amount;
            TextView tvWithdrawalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawalAmount == null) {
                break missingId;
            }

            // The RelativeLayout cast runs last, after all nine lookups, so missing children are
            // reported before a wrong root type.
            return new TradeFundsBinding((RelativeLayout) rootView, llFundsTotal, llQuerytype,
                    pullRefreshList, tvAll, tvDepositAmount, tvFailed, tvProcessing, tvSuccess,
                    tvWithdrawalAmount);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TradeFundsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeFundsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the RelativeLayout root that bind expects,
        // not parent. addView attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_trade_funds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
