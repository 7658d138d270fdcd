/*
 * Inflates or wraps the activity_withdraw_detail2 layout and holds typed references to its eleven
 * AppTextView fields, covering amount, fee, bank details, status and times. Both inflate overloads
 * end in bind, which looks up each id in the listed order and throws at the first absent one. Only
 * then does bind cast the root to LinearLayout and call the private constructor, so a returned
 * binding has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

// activity_withdraw_detail2 布局（提现详情页）的 ViewBinding
public final class WithdrawDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppTextView tvAmount;

    @NonNull
    public final AppTextView tvArea;

    @NonNull
    public final AppTextView tvBank;

    @NonNull
    public final AppTextView tvBankAccount;

    @NonNull
    public final AppTextView tvBranchBank;

    @NonNull
    public final AppTextView tvDesc;

    @NonNull
    public final AppTextView tvFee;

    @NonNull
    public final AppTextView tvHandleTime;

    @NonNull
    public final AppTextView tvName;

    @NonNull
    public final AppTextView tvStatus;

    @NonNull
    public final AppTextView tvTime;

    /**
     * Every view argument has the same type, so the parameter order is the only link between ids
     * and fields. Swapping, say, tvFee and tvAmount in the call at the end of bind would compile
     * and bind each field to the other's view.
     */
    private WithdrawDetailBinding(@NonNull LinearLayout root,
                                  @NonNull AppTextView tvAmount,
                                  @NonNull AppTextView tvArea,
                                  @NonNull AppTextView tvBank,
                                  @NonNull AppTextView tvBankAccount,
                                  @NonNull AppTextView tvBranchBank,
                                  @NonNull AppTextView tvDesc,
                                  @NonNull AppTextView tvFee,
                                  @NonNull AppTextView tvHandleTime,
                                  @NonNull AppTextView tvName,
                                  @NonNull AppTextView tvStatus,
                                  @NonNull AppTextView tvTime) {
        this.root = root;
        this.tvAmount = tvAmount;
        this.tvArea = tvArea;
        this.tvBank = tvBank;
        this.tvBankAccount = tvBankAccount;
        this.tvBranchBank = tvBranchBank;
        this.tvDesc = tvDesc;
        this.tvFee = tvFee;
        this.tvHandleTime = tvHandleTime;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout parameters from a parent and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind needs; with
        // true the inflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_withdraw_detail2, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow a fixed order, so when several ids are absent, only the first one checked is
     * named in the exception; tv_amount is checked before tv_area, and so on.
     */
    @NonNull
    public static WithdrawDetailBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.tv_amount;
        // findChildViewById casts its result unchecked, so a view under tv_amount that is not an
        // AppTextView fails with ClassCastException here rather than through throwMissingId.
        AppTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
        if (tvAmount == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_area;
        AppTextView tvArea = ViewBindings.findChildViewById(rootView, id);
        if (tvArea == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_bank;
        AppTextView tvBank = ViewBindings.findChildViewById(rootView, id);
        if (tvBank == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_bank_account;
        AppTextView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
        if (tvBankAccount == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_branch_bank;
        AppTextView tvBranchBank = ViewBindings.findChildViewById(rootView, id);
        if (tvBranchBank == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_desc;
        AppTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
        if (tvDesc == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_fee;
        AppTextView tvFee = ViewBindings.findChildViewById(rootView, id);
        if (tvFee == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_handle_time;
        AppTextView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
        if (tvHandleTime == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_name;
        AppTextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_status;
        AppTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
        if (tvStatus == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_time;
        AppTextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            return throwMissingId(rootView, id);
        }

        // The LinearLayout cast happens only after all eleven lookups, so a wrongly typed root is
        // detected only when every id was found.
        return new WithdrawDetailBinding((LinearLayout) rootView, tvAmount, tvArea, tvBank,
                tvBankAccount, tvBranchBank, tvDesc, tvFee, tvHandleTime, tvName, tvStatus, tvTime);
    }

    /**
     * Never returns normally; the binding return type only lets bind write return
     * throwMissingId(...).
     */
    @NonNull
    private static WithdrawDetailBinding throwMissingId(@NonNull View rootView, int missingId) {
        // getResourceName gives the package:type/entry form, so a missing tv_status yields a
        // message ending in ":id/tv_status". An id unknown to these Resources throws
        // Resources.NotFoundException instead.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
