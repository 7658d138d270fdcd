/*
 * Runs the bank-card cash-out form: loads the card list, fee rules and free margin, checks the
 * typed amount live, and submits a withdrawal in two steps. onCreateView registers observers on
 * the activity-scoped CashOutViewModel and starts both loads, whose results fill the fields read
 * later by updateFeeText, checkAmount and onClick. Submitting first calls checkCashOutAmount;
 * handleBcSplitResult then hands off to the split activity, asks for a trade password through
 * PasswordHandler, or calls submitWithdraw directly. requestParams is shared by every stage of
 * that chain, and the submitting flag blocks a new check while an insert is in flight.
 */
package com.brilaria.eight.moudle.trade.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trade.CreditBank;
import com.brilaria.eight.entity.trade.CashOutBCSpiltObj;
import com.brilaria.eight.entity.trade.CashOutBankResObj;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.trade.activity.CashOutBCSpiltAct;
import com.brilaria.eight.moudle.trade.adapter.BankCardAdapter;
import com.brilaria.eight.moudle.trade.utils.CashOutUtil;
import com.brilaria.eight.moudle.trade.utils.CashinPackageDialog;
import com.brilaria.eight.moudle.trade.vm.CashOutViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.TextLinkHelper;
import com.brilaria.eight.tools.trade.TradeUtils;
import app.callback.InfoCallback;
import app.dialog.WebPageParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.DebugLog;

public class CashOutBankCardFragment extends BaseFragment implements View.OnClickListener {
    BaseActivity activity;
    View rootView;
    TextView tipsText;
    TextView dollarText;
    TextView totalMoneyText;
    EditText moneyInput;
    TextView cashOutAmountText;
    TextView arrivalAmountText;
    TextView arrivalTimeText;
    View commissionInfoLine;
    View cashOutTipsIcon;
    ImageView arrowDetailImage;
    Dialog dialog;
    ListView bankListView;
    CashOutViewModel viewModel;
    BankCardAdapter bankCardAdapter;
    /**
     * Full card list from the server; the adapter shows only the first card until the "more banks"
     * row is tapped.
     */
    List<CreditBank.BankCard> bankCards;
    View moreBankLine;
    TextView moreBankText;
    ImageView moreBankImage;
    /**
     * Starts empty; a blank value means the margin has not loaded yet, which onTextChanged and
     * fillAllAmount both test.
     */
    String freeMargin = "";
    String expArrivalTime;
    String expCommCharges;
    String cashoutExplain;
    private String cashMinFee;
    private String cashMaxAmount;
    String cashMinAmount = "";
    /**
     * Set when "withdraw all" is tapped before the margin is known, so that handleFreeMargin fills
     * the input once the reload arrives.
     */
    boolean fillAllPending = false;
    /**
     * True from submitWithdraw until handleCashOutBankResult runs; while true, tapping submit does
     * not start another amount check.
     */
    boolean submitting = false;
    /**
     * Chooses how updateFeeText reads fee; values other than 1 or 2 leave the fee and arrival
     * texts unchanged for a typed amount.
     */
    private int feeType;
    private double fee;
    private InfoCallback callback;
    /**
     * Built by the submit click and then reused by PasswordHandler, the split activity and
     * submitWithdraw, so each stage sees the same amount, methodId and cardId.
     */
    HashMap<String, String> requestParams = new HashMap<>();

    /**
     * Recomputes the fee and arrival texts from the current input and the fee rules last set by
     * handleCashOutInfo.
     */
    private void updateFeeText() {
        String moneyStr = moneyInput.getText().toString();
        double money = DecimalMath.parseDoubleSafely(moneyStr);
        // With no amount typed, the minimum fee text is shown and the arrival amount is a
        // placeholder dash.
        if (StringUtils.isBlank(moneyStr)) {
            cashOutAmountText.setText(cashMinFee);
            arrivalAmountText.setText(" -");
        } else {
            // 1: fee is a rate applied to the amount; 2: fixed fee
            if (feeType == 1) {
                // Example: amount 100 and fee 0.02 give a fee of 2.0 and an arrival amount of
                // 98.0.
                double cashFee = DecimalMath.multiply2(money, fee);
                try {
                    // Rounds the fee to two decimals by formatting and reparsing; if reparsing
                    // fails, the unrounded fee is used.
                    cashFee = Double.parseDouble(DecimalMath.formatFixedUs(cashFee, 2));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                cashOutAmountText.setText(getString(R.string.s6_42, String.valueOf(cashFee)));
                double arrivalActualAmount = DecimalMath.subtract2(money, cashFee);
                arrivalAmountText.setText(getString(R.string.s6_42, arrivalActualAmount + ""));
            } else if (feeType == 2) {
                cashOutAmountText.setText(cashMinFee);
                // Fixed fee: the fee text stays at cashMinFee and the flat fee is subtracted, so
                // amount 100 with fee 5 arrives as 95.0.
                double arrivalActualAmount = DecimalMath.subtract2(money, fee);
                arrivalAmountText.setText(getString(R.string.s6_42, arrivalActualAmount + ""));
            }
        }
    }

    /**
     * Binds the views and wires the click targets handled in onClick; the card adapter starts with
     * an empty list, which showBankCards fills.
     */
    private void initView(View view) {
        rootView = view.findViewById(R.id.rootView);
        tipsText = view.findViewById(R.id.tv_input_tips);
        dollarText = view.findViewById(R.id.tv_dollar);
        cashOutAmountText = view.findViewById(R.id.tv_cashout_jn);
        arrivalAmountText = view.findViewById(R.id.tv_arrival_amount);
        arrivalTimeText = view.findViewById(R.id.tv_cashouttime_jn);
        commissionInfoLine = view.findViewById(R.id.line_commision_info);
        cashOutTipsIcon = view.findViewById(R.id.img_cashout_tips);
        // The tips icon is hidden but still gets a click listener below, which opens the same
        // explanation page as the commission row.
        cashOutTipsIcon.setVisibility(View.GONE);
        arrowDetailImage = view.findViewById(R.id.img_arrow_detail);
        Drawable icon = DrawableUtils.getTintedDrawable(getActivity(), R.drawable.img_arrowright_white, R.color.app_btn_color);
        arrowDetailImage.setImageDrawable(icon);
        totalMoneyText = view.findViewById(R.id.tv_totalMoney);
        moneyInput = view.findViewById(R.id.ed_inputMoney);
        bankListView = view.findViewById(R.id.list_bank);
        bankCardAdapter = new BankCardAdapter(getContext(), 0, new ArrayList<>());
        bankListView.setAdapter(bankCardAdapter);
        moreBankLine = view.findViewById(R.id.line_morebank);
        moreBankText = view.findViewById(R.id.text_morebank);
        moreBankImage = view.findViewById(R.id.img_morebank);

        moreBankLine.setOnClickListener(this);

        view.findViewById(R.id.bt_getall).setOnClickListener(this);
        view.findViewById(R.id.btn_submit).setOnClickListener(this);
        // 查看更多
        commissionInfoLine.setOnClickListener(this);
        view.findViewById(R.id.img_cashout_tips).setOnClickListener(this);
        TextView chatWithUsText = view.findViewById(R.id.text_chat_withus);
        // Turns the chat text into a link to the customer-service scheme; the callback only logs
        // an analytics event and returns false.
        TextLinkHelper.setLinkText(chatWithUsText, getResources().getString(R.string.s11_76), R.color.app_btn_bgcolor_v3, "", new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                EventTracker.logAnalyticsEvent(activity, "chat_withdraw");
                return false;
            }
        }, "bkfxgo://customerService");
    }

    /**
     * Applies the loaded cards: an empty or null list hides the list and shows "--"; one card
     * hides the "more" row; more cards keep it visible.
     */
    private void showBankCards(List<CreditBank.BankCard> bankCards) {
        // The response can arrive after the activity has begun finishing, so the views are left
        // untouched then.
        if (activity.isFinishing()) {
            return;
        }
        if (bankCards == null || bankCards.size() == 0) {
            bankListView.setVisibility(View.GONE);
            moreBankText.setText("--");
            moreBankImage.setVisibility(View.GONE);
            return;
        }
        if (bankCards.size() == 1) {
            moreBankLine.setVisibility(View.GONE);
        } else {
            moreBankLine.setVisibility(View.VISIBLE);
        }
        this.bankCards = bankCards;
        // Only the first card is added here; the others are added in onClick when the "more banks"
        // row is tapped.
        bankCardAdapter.addCard(bankCards.get(0));
    }

    /**
     * The model is scoped to the host activity, so its data is shared with anything else there
     * that uses the same model. LiveData delivers to these observers only once the fragment is
     * started, after initView has bound the views.
     */
    private void observeViewModel() {
        viewModel = ViewModelProviders.of(getActivity()).get(CashOutViewModel.class);
        viewModel.getCreditBanks().observe(this, this::handleCashOutInfo);
        viewModel.getCashOutTradeInfo().observe(this, this::handleFreeMargin);
        viewModel.getCreditInsertResult().observe(this, this::handleCashOutBankResult);
        viewModel.getCashOutCheckResult().observe(this, this::handleBcSplitResult);
    }

    /**
     * Stores the fee rules, limits, explanation URL and arrival text, shows the cards, and sets
     * the input hint to the minimum amount.
     */
    private void handleCashOutInfo(HttpResponse<CreditBank> res) {
        if (res.isSuccess()) {
            if (res.getData() == null) {
                return;
            }
            expArrivalTime = res.getData().getExpArrivalTimeDet();
            expCommCharges = res.getData().getExpComCharges();
            cashoutExplain = res.getData().getCashoutExplain();

            showBankCards(res.getData().getBankInfo());
            cashMinAmount = res.getData().getCashMinAmount();
            moneyInput.setHint(activity.getResources().getString(R.string.s10_80,
                    StringUtils.formatAmount(res.getData().getCashMinAmount(), "")));
            arrivalTimeText.setText(res.getData().getArrivalTime());
            feeType = res.getData().getFeeType();
            fee = res.getData().getFee();
            cashMinFee = res.getData().getCashMinFee();
            cashMaxAmount = res.getData().getCashMaxAmount();
            // Refreshes the fee texts at once, since the fee rules may have changed after an
            // amount was typed.
            updateFeeText();

            // The host callback receives the minimum amount in its first slot; handleFreeMargin
            // uses the second slot for the margin.
            if (callback != null) {
                callback.onInfo(cashMinAmount, null, null, null);
            }
        } else {
            // Tries the withdraw error dialog, then the warning check, and shows a toast only if
            // neither handled the error.
            if (!ApiErrorHandler.showWithdrawErrorDialog(activity, res.getErrorCode(), res.getErrorInfo())
                    && !ApiErrorHandler.showWarningIfNeeded(activity, res.getErrorCode(), res.getErrorInfo())) {
                showCusToast(res.getErrorInfo());
            }
        }
    }

    /**
     * Shows the free margin as the available total and completes a pending "withdraw all".
     */
    private void handleFreeMargin(HttpResponse<TradeInfoData> res) {
        if (res.isSuccess()) {
            // If data is null, the previous freeMargin value is kept and shown again.
            if (res.getData() != null)
                freeMargin = res.getData().getFreeMargin();
            totalMoneyText.setText(getString(R.string.s6_42, freeMargin));
            if (fillAllPending) {
                fillAllPending = false;
                moneyInput.setText(freeMargin);
                moneyInput.setSelection(moneyInput.getText().length());
            }
            // The form is made visible only after a successful margin response.
            rootView.setVisibility(View.VISIBLE);

            if (callback != null) {
                callback.onInfo(null, freeMargin, null, null);
            }
        } else {
            if (!ApiErrorHandler.showErrorDialog(activity, res.getErrorCode())
                    && !ApiErrorHandler.showWarningIfNeeded(activity, res.getErrorCode(), res.getErrorInfo())) {
                showCusToast(res.getErrorInfo());
            }
        }
    }


    /**
     * Ends a submission: loading is dismissed and submitting is cleared first, so a failure still
     * lets the user retry.
     */
    private void handleCashOutBankResult(HttpResponse<CashOutBankResObj> res) {
        activity.dismissLoading();
        submitting = false;
        if (res != null) {
            if (res.isSuccess()) {
                DebugLog.error(TAG, "银行卡取现===" + new Gson().toJson(res));
                CashOutBankResObj resObj = res.getData();
                if (resObj != null) {
                    // A success with no body shows a message dialog; its confirm button opens
                    // resObj's URL when one is present.
                    if (resObj.getBody() == null) {
                        DialogUtils.showTitleContentDialog(getActivity(),
                                getString(R.string.s11_79),
                                res.getData().getMessage(),
                                getString(R.string.s11_82), new Handler.Callback() {
                                    @Override
                                    public boolean handleMessage(Message msg) {
                                        if (res.getData() != null && !StringUtils.isBlank(resObj.getUrl())) {
                                            // 提现成功后弹框点击确定，跳转到消息的网页地址
                                            WebPageParams webPageParam = new WebPageParams(resObj.getUrl());
                                            webPageParam.setGoBack(true);
                                            webPageParam.setHideZoomControls(true);
                                            WebActivity.openPage(getActivity(), (webPageParam));
                                        }
                                        // The activity is finished on confirm, whether or not a
                                        // URL page was opened.
                                        activity.finish();
                                        return false;
                                    }
                                });
                    } else {// 套餐
                        // A success with a body shows a package dialog built from the body and
                        // buttons instead of the message dialog.
                        CashinPackageDialog cashinPackageDialog = new CashinPackageDialog(getActivity(),
                                resObj.getBody(), resObj.getButtons());
                        cashinPackageDialog.setMode(CashinPackageDialog.MODE_DEFAULT);
                        cashinPackageDialog.refresh();
                        cashinPackageDialog.show();
                    }
                }
            } else {
                // Returns without any message while the fragment's dialog field refers to a dialog
                // that is showing.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                // Error 70035 offers a deposit dialog whose confirm button, in
                // DepositDialogListener, opens the cash-in page through a deep link.
                if (res.getErrorCode().equals("70035")) {
                    Dialog dialog = DialogUtils.createMsgConfigDialog(getActivity(), getResources().getString(R.string.s11_114), true,
                            res.getErrorInfo(), getResources().getString(R.string.s11_117), getResources().getString(R.string.s11_116),
                            new DepositDialogListener(this));
                    dialog.show();
                } else {
                    if (!ApiErrorHandler.showErrorDialog(activity, res.getErrorCode())
                            && !ApiErrorHandler.showWarningIfNeeded(activity, res.getErrorCode(), res.getErrorInfo())) {
                        showCusToast(res.getErrorInfo());
                    }
                }
            }
        }
    }

    /**
     * Handles the pre-check result for the amount in requestParams and decides how the withdrawal
     * goes on.
     */
    private void handleBcSplitResult(HttpResponse<CashOutBCSpiltObj> response) {
        if (response != null) {
            if (response.isSuccess()) {
                // When the server asks for a split, the split activity receives the check data and
                // the same request params.
                if (response.getData().getSplit()) {
                    CashOutBCSpiltAct.Companion.start(activity, response.getData(), requestParams);
                } else {
                    // 无需拆分
                    if (TradeUtils.isTokenRequired(activity)) {
                        DialogUtils.showDefaultTradePwdInputDialog(activity, new PasswordHandler(this));
                    } else {
                        submitWithdraw(requestParams);
                    }
                }
            } else {
                // The same 70035 error here uses DepositRedirectListener, which starts CashInAct
                // directly.
                if (response.getErrorCode().equals("70035")) {
                    Dialog dialog = DialogUtils.createMsgConfigDialog(getActivity(), getResources().getString(R.string.s11_114), true, response.getErrorInfo(),
                            getResources().getString(R.string.s11_117), getResources().getString(R.string.s11_116), new DepositRedirectListener(this));
                    dialog.show();
                } else {
                    if (!ApiErrorHandler.showErrorDialog(activity, response.getErrorCode())
                            && !ApiErrorHandler.showWarningIfNeeded(activity, response.getErrorCode(), response.getErrorInfo())) {
                        showCusToast(response.getErrorInfo());
                    }
                }
            }
        }
    }

    /**
     * Full check used by the live input check and by submit: free margin and maximum amount.
     */
    boolean validateAmount() {
        return checkAmount(true);
    }

    // Checks the input against the free margin and, if requested, the maximum cash-out amount
    boolean checkAmount(boolean checkCash) {
        double authAmount = 0, freeAmount = 0, cashMaxAmount = 0;
        try {
            String authAmountStr = moneyInput.getText().toString().trim();
            if (StringUtils.isBlank(authAmountStr)) return false;
            // Commas are stripped so "1,250.50" parses as 1250.5; an exception leaves any value
            // not yet parsed at 0.
            authAmount = Double.parseDouble(authAmountStr.replaceAll(",", ""));
            freeAmount = Double.parseDouble(this.freeMargin.replaceAll(",", ""));
            cashMaxAmount = Double.parseDouble(this.cashMaxAmount.replaceAll(",", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The free-margin check runs first, so an amount above both limits shows the margin
        // message.
        if (authAmount > freeAmount) {
            tipsText.setText(R.string.s11_25);
            return false;
        }
        if (checkCash && authAmount > cashMaxAmount) {
            tipsText.setText(R.string.s11_26);
            return false;
        }
        return true;
    }

    /**
     * Cuts the input to two decimals: "12.345" has its dot at index 2 and 3 decimals, so it
     * becomes "12.34".
     */
    void trimDecimals() {
        String raw = moneyInput.getText().toString().trim();
        int dotIndex = raw.indexOf(".");
        int decimal = raw.length() - (dotIndex + 1);
        // Without a dot, dotIndex is -1 and the input is left as it is, whatever its length.
        if (dotIndex != -1 && decimal > 2) {
            raw = raw.substring(0, dotIndex + 3);
            moneyInput.setText(raw);
            moneyInput.setSelection(raw.length());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host receives minimum-amount and margin updates only if it implements InfoCallback.
        if (context instanceof InfoCallback) {
            callback = (InfoCallback) context;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_getall:
                // When CashOutUtil's getWithDrawFirst returns true, a confirm dialog comes first
                // and only its second callback fills the amount.
                if (CashOutUtil.Companion.getWithDrawFirst(activity)) {
                    DialogUtils.showWithdrawConfirmDialog(getActivity(),
                            new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    EventTracker.logAnalyticsEvent(activity, "give_up_retain_dialog_withdraw");
                                    return false;
                                }
                            },
                            new Handler.Callback() {
                                @Override
                                public boolean handleMessage(Message msg) {
                                    EventTracker.logAnalyticsEvent(activity, "withdraw_all_retain_dialog_withdraw");
                                    fillAllAmount();
                                    return false;
                                }
                            });
                } else {
                    fillAllAmount();
                }
                break;
            case R.id.line_commision_info: // 查看更多
            case R.id.img_cashout_tips:
                // Both the commission row and the tips icon open cashoutExplain, set by
                // handleCashOutInfo, when it is not blank.
                EventTracker.logAnalyticsEvent(activity, "commission_credit_card_withdraw");
                if (!StringUtils.isBlank(cashoutExplain)) {
                    WebActivity.openUrl(v.getContext(), null, cashoutExplain);
                }
                break;
            case R.id.btn_submit:
                // If parsing fails, the amount stays 0 and the positive-amount check below rejects
                // it.
                double cashOutAmount = 0;
                try {
                    String cashOutAmountStr = moneyInput.getText().toString().trim();
                    cashOutAmount = Double.parseDouble(cashOutAmountStr.replaceAll(",", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (cashOutAmount <= 0) {
                    showCusToast(R.string.s11_28);
                    return;
                }
                if (!validateAmount()) {
                    showCusToast(R.string.s11_29);
                    return;
                }
                CreditBank.BankCard cashOutBankCard = null;
                try {
                    cashOutBankCard = bankCardAdapter.getSelectedCard();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A card must be selected and a stored user must exist; otherwise the same toast
                // is shown.
                if (!(new UserInfoDao(activity).hasUser()) || cashOutBankCard == null) {
                    showCusToast(R.string.s11_74);
                    return;
                }
                EventTracker.logAnalyticsEvent(activity, "modify_withdraw");
                // Clearing first drops any password left from an earlier attempt before the new
                // params go in.
                requestParams.clear();
                // The amount is sent as a double string: input "1,000" becomes "1000.0".
                requestParams.put("amount", cashOutAmount + "");
                requestParams.put("methodId", cashOutBankCard.getMethodId());
                requestParams.put("cardId", String.valueOf(cashOutBankCard.getCardId()));
                // While an insert is in flight, the click builds the params but starts no new
                // check.
                if (!submitting) {
                    viewModel.checkCashOutAmount(requestParams);
                }
                break;
            case R.id.line_morebank:
                // Adds the remaining cards after the first one, then hides the row so they cannot
                // be added twice.
                if (bankCards != null && bankCards.size() > 1) {
                    for (int i = 1; i < bankCards.size(); i++) {
                        bankCardAdapter.addCard(bankCards.get(i));
                    }
                    moreBankLine.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is cast to BaseActivity, so this fragment needs such a host; the cast field
        // is used by every handler.
        activity = (BaseActivity) getContext();
        View view = LayoutInflater.from(activity).inflate(R.layout.frag_cash_out_bank_card, container, false);
        // observeViewModel must run before the loads below, because it assigns viewModel.
        observeViewModel();
        initView(view);
        // Default texts that handleCashOutInfo replaces once the card info loads.
        expCommCharges = getString(R.string.s11_21);
        expArrivalTime = getString(R.string.s11_22);
        viewModel.loadCreditBanks();
        viewModel.loadCashOutTradeInfo();
        moneyInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty input resets to the small black style, hides the tips and shows the
                // minimum fee.
                if (StringUtils.isBlank(moneyInput.getText().toString())) {
                    moneyInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    tipsText.setVisibility(View.GONE);
                    dollarText.setTextColor(getContext().getResources().getColor(R.color.app_main_black));
                    moneyInput.setTextColor(getContext().getResources().getColor(R.color.app_main_black));
                    updateFeeText();
                } else {
                    moneyInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
                    // Until the free margin loads, a typed amount only changes the text size and
                    // is not checked.
                    if (!StringUtils.isBlank(freeMargin)) {
                        if (!validateAmount()) {
                            tipsText.setVisibility(View.VISIBLE);
                            dollarText.setTextColor(getContext().getResources().getColor(R.color.app_errortips));
                            moneyInput.setTextColor(getContext().getResources().getColor(R.color.app_errortips));
                        } else {
                            // trimDecimals may call setText, which runs this listener again; the
                            // second pass finds at most two decimals, so it stops there.
                            trimDecimals();
                            tipsText.setVisibility(View.GONE);
                            dollarText.setTextColor(getContext().getResources().getColor(R.color.app_main_black));
                            moneyInput.setTextColor(getContext().getResources().getColor(R.color.app_main_black));
                            updateFeeText();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        return view;
    }

    /**
     * Fills the input with the whole free margin, or reloads the margin and lets handleFreeMargin
     * fill it if the margin is not known yet.
     */
    void fillAllAmount() {
        if (StringUtils.isBlank(freeMargin)) {
            fillAllPending = true;
            viewModel.loadCashOutTradeInfo();
        } else {
            moneyInput.setText(freeMargin);
            moneyInput.setSelection(moneyInput.getText().length());
        }
    }

    /**
     * Marks the submission as running and shows loading; handleCashOutBankResult resets both when
     * insertCredit answers.
     */
    void submitWithdraw(HashMap<String, String> requestParams) {
        submitting = true;
        activity.showLoadingDialog(getString(R.string.s19_54));
        viewModel.insertCredit(requestParams);
    }
}
