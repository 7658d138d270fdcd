/*
 * Holds typed references to the views of the act_cash_out2 layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID in a fixed order. It either returns a binding
 * holding all 29 of them or throws, naming the first ID it could not find. Every field is final
 * and set once by the private constructor, so a binding always refers to the one inflated tree it
 * was built from and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class CashOutBinding implements ViewBinding {
    /**
     * The outer LinearLayout that bind received, which getRoot returns. It is a different view
     * from the public rootView field below, which is a RelativeLayout child found by ID.
     */
    @NonNull private final LinearLayout root;

    @NonNull public final LinearLayout areaView;

    @NonNull public final LinearLayout bankMore;

    @NonNull public final LinearLayout bankbrachView;

    @NonNull public final AppButton btGetCode;

    @NonNull public final AppButton btGetall;

    @NonNull public final AppButton btnSubmit;

    @NonNull public final LinearLayout cardView;

    @NonNull public final LinearLayout cityProviceView;

    /**
     * Typed as TextView although the ed prefix is shared with EditText fields such as edCard. bind
     * assigns the lookup result to this type, so the layout's ed_bank view must be a TextView or a
     * subclass, or bind fails with ClassCastException.
     */
    @NonNull public final TextView edBank;

    /**
     * An EditText, unlike edBank and edCardName; the same rule holds for edCard, edCheckCode and
     * edInputMoney. The layout's view for each of these IDs must be an EditText or a subclass for
     * bind to succeed.
     */
    @NonNull public final EditText edBankbrach;

    @NonNull public final EditText edCard;

    @NonNull public final TextView edCardName;

    @NonNull public final EditText edCheckCode;

    @NonNull public final TextView edCity;

    @NonNull public final EditText edInputMoney;

    @NonNull public final TextView edProvice;

    /**
     * Typed as AppButton despite the img prefix, so the img_cashout_tips view in the layout must
     * be that class or a subclass.
     */
    @NonNull public final AppButton imgCashoutTips;

    @NonNull public final LinearLayout lineCashoutJn;

    @NonNull public final LinearLayout outView;

    /**
     * A child RelativeLayout found under the ID rootView, not the root of this binding. Use
     * getRoot for the outer LinearLayout.
     */
    @NonNull public final RelativeLayout rootView;

    @NonNull public final LinearLayout smscodeview;

    @NonNull public final TextView tvBankCard;

    @NonNull public final TextView tvCashoutFee;

    @NonNull public final TextView tvCashoutJn;

    @NonNull public final TextView tvCashouttimeJn;

    @NonNull public final TextView tvChangecard;

    @NonNull public final TextView tvExchangeRate;

    @NonNull public final TextView tvPhone;

    @NonNull public final TextView tvTotalMoney;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private CashOutBinding(@NonNull LinearLayout root, @NonNull LinearLayout areaView,
            @NonNull LinearLayout bankMore, @NonNull LinearLayout bankbrachView,
            @NonNull AppButton btGetCode, @NonNull AppButton btGetall, @NonNull AppButton btnSubmit,
            @NonNull LinearLayout cardView, @NonNull LinearLayout cityProviceView,
            @NonNull TextView edBank, @NonNull EditText edBankbrach, @NonNull EditText edCard,
            @NonNull TextView edCardName, @NonNull EditText edCheckCode, @NonNull TextView edCity,
            @NonNull EditText edInputMoney, @NonNull TextView edProvice,
            @NonNull AppButton imgCashoutTips, @NonNull LinearLayout lineCashoutJn,
            @NonNull LinearLayout outView, @NonNull RelativeLayout rootView,
            @NonNull LinearLayout smscodeview, @NonNull TextView tvBankCard,
            @NonNull TextView tvCashoutFee, @NonNull TextView tvCashoutJn,
            @NonNull TextView tvCashouttimeJn, @NonNull TextView tvChangecard,
            @NonNull TextView tvExchangeRate, @NonNull TextView tvPhone,
            @NonNull TextView tvTotalMoney) {
        this.root = root;
        this.areaView = areaView;
        this.bankMore = bankMore;
        this.bankbrachView = bankbrachView;
        this.btGetCode = btGetCode;
        this.btGetall = btGetall;
        this.btnSubmit = btnSubmit;
        this.cardView = cardView;
        this.cityProviceView = cityProviceView;
        this.edBank = edBank;
        this.edBankbrach = edBankbrach;
        this.edCard = edCard;
        this.edCardName = edCardName;
        this.edCheckCode = edCheckCode;
        this.edCity = edCity;
        this.edInputMoney = edInputMoney;
        this.edProvice = edProvice;
        this.imgCashoutTips = imgCashoutTips;
        this.lineCashoutJn = lineCashoutJn;
        this.outView = outView;
        this.rootView = rootView;
        this.smscodeview = smscodeview;
        this.tvBankCard = tvBankCard;
        this.tvCashoutFee = tvCashoutFee;
        this.tvCashoutJn = tvCashoutJn;
        this.tvCashouttimeJn = tvCashouttimeJn;
        this.tvChangecard = tvChangecard;
        this.tvExchangeRate = tvExchangeRate;
        this.tvPhone = tvPhone;
        this.tvTotalMoney = tvTotalMoney;
    }

    /**
     * Satisfies ViewBinding by returning the outer LinearLayout passed to bind, which is the top
     * of the bound tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same as calling inflate with a null parent and false. The tree is created without a
     * container, so its root gets no layout params generated from one.
     */
    @NonNull
    public static CashOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When parent is given, it is used only so the inflater
        // can build layout params for the new root. If the inflater attached the view itself, it
        // would return parent rather than the new root, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.act_cash_out2, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashOutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each step sets it before searching, so when a
        // step breaks out, id names exactly the view that was missing.
        int id;
        // Labeled block: any break skips the return and falls through to the exception after it.
        // Lookups run in the order written and stop at the first miss, so only that one ID is
        // reported even when several views are absent.
        missingId: {
            id = R.id.areaView;
            // findChildViewById searches the views beneath rootView and returns null when none
            // carries the ID. Its generic result is cast to the declared local type, so a view of
            // the wrong class throws ClassCastException instead of returning null.
            LinearLayout areaView = ViewBindings.findChildViewById(rootView, R.id.areaView);
            if (areaView == null) {
                break missingId;
            }

            id = R.id.bankMore;
            LinearLayout bankMore = ViewBindings.findChildViewById(rootView, R.id.bankMore);
            if (bankMore == null) {
                break missingId;
            }

            id = R.id.bankbrachView;
            LinearLayout bankbrachView = ViewBindings.findChildViewById(rootView, R.id.bankbrachView);
            if (bankbrachView == null) {
                break missingId;
            }

            id = R.id.bt_getCode;
            AppButton btGetCode = ViewBindings.findChildViewById(rootView, R.id.bt_getCode);
            if (btGetCode == null) {
                break missingId;
            }

            id = R.id.bt_getall;
            AppButton btGetall = ViewBindings.findChildViewById(rootView, R.id.bt_getall);
            if (btGetall == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            AppButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cardView;
            LinearLayout cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.cityProviceView;
            LinearLayout cityProviceView = ViewBindings.findChildViewById(rootView, R.id.cityProviceView);
            if (cityProviceView == null) {
                break missingId;
            }

            id = R.id.ed_bank;
            TextView edBank = ViewBindings.findChildViewById(rootView, R.id.ed_bank);
            if (edBank == null) {
                break missingId;
            }

            id = R.id.ed_bankbrach;
            EditText edBankbrach = ViewBindings.findChildViewById(rootView, R.id.ed_bankbrach);
            if (edBankbrach == null) {
                break missingId;
            }

            id = R.id.ed_card;
            EditText edCard = ViewBindings.findChildViewById(rootView, R.id.ed_card);
            if (edCard == null) {
                break missingId;
            }

            id = R.id.ed_cardName;
            TextView edCardName = ViewBindings.findChildViewById(rootView, R.id.ed_cardName);
            if (edCardName == null) {
                break missingId;
            }

            id = R.id.ed_checkCode;
            EditText edCheckCode = ViewBindings.findChildViewById(rootView, R.id.ed_checkCode);
            if (edCheckCode == null) {
                break missingId;
            }

            id = R.id.ed_city;
            TextView edCity = ViewBindings.findChildViewById(rootView, R.id.ed_city);
            if (edCity == null) {
                break missingId;
            }

            id = R.id.ed_inputMoney;
            EditText edInputMoney = ViewBindings.findChildViewById(rootView, R.id.ed_inputMoney);
            if (edInputMoney == null) {
                break missingId;
            }

            id = R.id.ed_provice;
            TextView edProvice = ViewBindings.findChildViewById(rootView, R.id.ed_provice);
            if (edProvice == null) {
                break missingId;
            }

            id = R.id.img_cashout_tips;
            AppButton imgCashoutTips = ViewBindings.findChildViewById(rootView, R.id.img_cashout_tips);
            if (imgCashoutTips == null) {
                break missingId;
            }

            id = R.id.line_cashout_jn;
            LinearLayout lineCashoutJn = ViewBindings.findChildViewById(rootView, R.id.line_cashout_jn);
            if (lineCashoutJn == null) {
                break missingId;
            }

            id = R.id.outView;
            LinearLayout outView = ViewBindings.findChildViewById(rootView, R.id.outView);
            if (outView == null) {
                break missingId;
            }

            // Named rootRel because the parameter is already called rootView. The view found here
            // fills the public rootView field through the constructor.
            id = R.id.rootView;
            RelativeLayout rootRel = ViewBindings.findChildViewById(rootView, R.id.rootView);
            if (rootRel == null) {
                break missingId;
            }

            id = R.id.smscodeview;
            LinearLayout smscodeview = ViewBindings.findChildViewById(rootView, R.id.smscodeview);
            if (smscodeview == null) {
                break missingId;
            }

            id = R.id.tv_bank_card;
            TextView tvBankCard = ViewBindings.findChildViewById(rootView, R.id.tv_bank_card);
            if (tvBankCard == null) {
                break missingId;
            }

            id = R.id.tv_cashout_fee;
            TextView tvCashoutFee = ViewBindings.findChildViewById(rootView, R.id.tv_cashout_fee);
            if (tvCashoutFee == null) {
                break missingId;
            }

            id = R.id.tv_cashout_jn;
            TextView tvCashoutJn = ViewBindings.findChildViewById(rootView, R.id.tv_cashout_jn);
            if (tvCashoutJn == null) {
                break missingId;
            }

            id = R.id.tv_cashouttime_jn;
            TextView tvCashouttimeJn = ViewBindings.findChildViewById(rootView, R.id.tv_cashouttime_jn);
            if (tvCashouttimeJn == null) {
                break missingId;
            }

            id = R.id.tv_changecard;
            TextView tvChangecard = ViewBindings.findChildViewById(rootView, R.id.tv_changecard);
            if (tvChangecard == null) {
                break missingId;
            }

            id = R.id.tv_exchange_rate;
            TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, R.id.tv_exchange_rate);
            if (tvExchangeRate == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, R.id.tv_phone);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_totalMoney;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, R.id.tv_totalMoney);
            if (tvTotalMoney == null) {
                break missingId;
            }

            // The cast requires the inflated root itself to be a LinearLayout. Any other root type
            // throws ClassCastException here, after all the lookups have passed.
            return new CashOutBinding((LinearLayout) rootView, areaView, bankMore, bankbrachView,
                    btGetCode, btGetall, btnSubmit, cardView, cityProviceView, edBank, edBankbrach,
                    edCard, edCardName, edCheckCode, edCity, edInputMoney, edProvice,
                    imgCashoutTips, lineCashoutJn, outView, rootRel, smscodeview, tvBankCard,
                    tvCashoutFee, tvCashoutJn, tvCashouttimeJn, tvChangecard, tvExchangeRate,
                    tvPhone, tvTotalMoney);
        }
        // Converts the numeric ID into its full resource name. Example: if ed_card is absent, the
        // nine lookups before it pass, id still holds R.id.ed_card at the break, and the message
        // ends in id/ed_card after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets either a complete binding or this exception, never a binding with some
        // views missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
