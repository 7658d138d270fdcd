/*
 * Binds the funds source screen layout, giving one typed, non-null reference for each of its
 * fourteen required views. These include a submit button, a check box, a list, two radio buttons
 * in a radio group, a scroll view and several text fields. The inflate overloads build the view
 * tree and hand its root to bind. bind looks up every id in a fixed order and builds the instance
 * only if all are found. Otherwise it throws naming the first absent id, so a layout that drops or
 * renames one of these ids fails at bind time rather than later at use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppEditText;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.ListViewForScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FundsSourceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final CheckBox fundsInfoCheckBox;

    @NonNull
    public final ListViewForScrollView fundsContentList;

    @NonNull
    public final RadioButton adsRadioOne;

    @NonNull
    public final RadioButton adsRadioTwo;

    @NonNull
    public final RadioGroup addressGroup;

    @NonNull
    public final NestedScrollView fundsScrollView;

    @NonNull
    public final AppTextView fundErrorMsg;

    @NonNull
    public final AppEditText otherAddressInput;

    @NonNull
    public final AppTextView addText;

    @NonNull
    public final AppTextView nameText;

    @NonNull
    public final AppTextView rechargeAmountText;

    @NonNull
    public final AppTextView tipNotSourceText;

    @NonNull
    public final View otherAddressDivider;

    /**
     * Private and check-free: bind has already verified each argument is non-null and of the right
     * class before calling it.
     */
    private FundsSourceBinding(@NonNull LinearLayout root, @NonNull AppButton btnSubmit,
            @NonNull CheckBox fundsInfoCheckBox, @NonNull ListViewForScrollView fundsContentList,
            @NonNull RadioButton adsRadioOne, @NonNull RadioButton adsRadioTwo,
            @NonNull RadioGroup addressGroup, @NonNull NestedScrollView fundsScrollView,
            @NonNull AppTextView fundErrorMsg, @NonNull AppEditText otherAddressInput,
            @NonNull AppTextView addText, @NonNull AppTextView nameText,
            @NonNull AppTextView rechargeAmountText, @NonNull AppTextView tipNotSourceText,
            @NonNull View otherAddressDivider) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.fundsInfoCheckBox = fundsInfoCheckBox;
        this.fundsContentList = fundsContentList;
        this.adsRadioOne = adsRadioOne;
        this.adsRadioTwo = adsRadioTwo;
        this.addressGroup = addressGroup;
        this.fundsScrollView = fundsScrollView;
        this.fundErrorMsg = fundErrorMsg;
        this.otherAddressInput = otherAddressInput;
        this.addText = addText;
        this.nameText = nameText;
        this.rechargeAmountText = rechargeAmountText;
        this.tipNotSourceText = tipNotSourceText;
        this.otherAddressDivider = otherAddressDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FundsSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attach; the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FundsSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed regardless of attachToParent so the returned view is the layout root,
        // which bind needs; a given parent still sizes the root through its layout params.
        View root = inflater.inflate(R.layout.funds_act_souce, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FundsSourceBinding bind(@NonNull View rootView) {
        // id is set before each lookup so a missing view can be reported by its resource name.
        int id;
        // Checks run top to bottom and stop at the first null. For example, if both btn_submit and
        // tv_fund_error_msg were absent, id would still hold btn_submit when the block is left,
        // and only that name would be reported.
        missingId: {
            id = R.id.btn_submit;
            // The generic lookup casts to the variable's type, so an id bound to a view of another
            // class throws ClassCastException rather than taking the null path.
            AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cb_funds_info_complete;
            CheckBox fundsInfoCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (fundsInfoCheckBox == null) {
                break missingId;
            }

            id = R.id.lv_funds_content;
            // The declared type here is ListViewForScrollView, not a plain ListView, so the view
            // under this id must be that class or a subclass.
            ListViewForScrollView fundsContentList = ViewBindings.findChildViewById(rootView, id);
            if (fundsContentList == null) {
                break missingId;
            }

            id = R.id.rb_funds_ads_1;
            RadioButton adsRadioOne = ViewBindings.findChildViewById(rootView, id);
            if (adsRadioOne == null) {
                break missingId;
            }

            id = R.id.rb_funds_ads_2;
            RadioButton adsRadioTwo = ViewBindings.findChildViewById(rootView, id);
            if (adsRadioTwo == null) {
                break missingId;
            }

            id = R.id.rg_funds_address;
            RadioGroup addressGroup = ViewBindings.findChildViewById(rootView, id);
            if (addressGroup == null) {
                break missingId;
            }

            id = R.id.sv_funds;
            NestedScrollView fundsScrollView = ViewBindings.findChildViewById(rootView, id);
            if (fundsScrollView == null) {
                break missingId;
            }

            id = R.id.tv_fund_error_msg;
            AppTextView fundErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (fundErrorMsg == null) {
                break missingId;
            }

            id = R.id.tv_fund_other_address;
            AppEditText otherAddressInput = ViewBindings.findChildViewById(rootView, id);
            if (otherAddressInput == null) {
                break missingId;
            }

            id = R.id.tv_funds_add;
            AppTextView addText = ViewBindings.findChildViewById(rootView, id);
            if (addText == null) {
                break missingId;
            }

            id = R.id.tv_funds_name;
            AppTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_funds_rechargeAmount;
            AppTextView rechargeAmountText = ViewBindings.findChildViewById(rootView, id);
            if (rechargeAmountText == null) {
                break missingId;
            }

            id = R.id.tv_tip_not_souce;
            AppTextView tipNotSourceText = ViewBindings.findChildViewById(rootView, id);
            if (tipNotSourceText == null) {
                break missingId;
            }

            // Last lookup; only after it succeeds is every local guaranteed non-null for the
            // constructor call.
            id = R.id.view_fund_other_address;
            View otherAddressDivider = ViewBindings.findChildViewById(rootView, id);
            if (otherAddressDivider == null) {
                break missingId;
            }

            // rootView is cast, not looked up, so it must itself be a LinearLayout or this throws
            // ClassCastException.
            return new FundsSourceBinding((LinearLayout) rootView, btnSubmit, fundsInfoCheckBox,
                    fundsContentList, adsRadioOne, adsRadioTwo, addressGroup, fundsScrollView,
                    fundErrorMsg, otherAddressInput, addText, nameText, rechargeAmountText,
                    tipNotSourceText, otherAddressDivider);
        }
        // Only reached by a break, so id is the resource that was not found; getResourceName turns
        // it into a readable package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
