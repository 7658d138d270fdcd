/*
 * Lets the user withdraw the available balance by wire transfer to a saved bank card. The view
 * model comes from the host activity, and its three streams feed handleBalance (balance),
 * handleBankInfo (cards, limits and fee settings) and handleWireResult (outcome of a submission).
 * onCreateView requests the balance and onResume requests the cards. A typed amount is checked
 * against the balance and maximum, trimmed to two decimals, and shown as fee and arrival labels.
 * Submitting validates amount, login and card, may ask for a trade password, and keeps submitting
 * set until the result arrives.
 */
package com.brilaria.eight.moudle.trade.fragment;

import android.app.Dialog;
import android.content.Context;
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

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trade.Bank;
import com.brilaria.eight.entity.trade.CashOutWireResObj;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.trade.activity.CashOutAddCardAct;
import com.brilaria.eight.moudle.trade.adapter.BankInfoAdapter;
import com.brilaria.eight.moudle.trade.utils.CashOutUtil;
import com.brilaria.eight.moudle.trade.utils.CashinPackageDialog;
import com.brilaria.eight.moudle.trade.vm.CashOutWireViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.DrawableUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.TextLinkHelper;
import com.brilaria.eight.tools.trade.TradeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callback.InfoCallback;
import app.util.DebugLog;
import app.dialog.WebPageParams;

/**
 * 提现页（电汇）
 */
public class CashOutWireFragment extends BaseFragment implements View.OnClickListener {

    BaseActivity activity;
    View rootView;
    TextView inputTips;
    TextView dollarText;

    TextView cashoutAmount;
    TextView arrivalAmount;
    TextView cashoutTime;
    TextView bankCard;
    TextView totalMoney;
    EditText inputMoney;

    View addCardLine;// 添加新卡
    View feeInfoLayout;// 费率详情
    TextView detailText;   // 详情
    ImageView arrowDetail;// 详情箭头

    /**
     * The available balance as text. It stays empty until the first successful balance load;
     * onTextChanged and fillAllAmount treat empty as not loaded yet.
     */
    String freeMargin = "";
    /**
     * Set from bank info and passed to the callback. The same value also forms the input hint.
     */
    String minAmount = "";
    String arrivalTimeDetail; // 到账详情
    String comCharges; // 手续费
    String cashoutExplain; // 提现说明
    View cashoutTipsView;
    private InfoCallback callback;
    CashOutWireViewModel viewModel;

    ListView bankList;
    BankInfoAdapter bankAdapter;

    Dialog dialog;

    String beneficiaryName; // 持卡人姓名
    String beneficiaryAddress; // 持卡人地址
    private int feeType; // 费率类型：1：百分比，2：固定
    /**
     * For feeType 1 this is multiplied with the amount to get the charge. For feeType 2 it is
     * subtracted from the amount as is.
     */
    private double fee; // 费率
    private String minFee; // 最低手续费
    private String maxAmount; // 最大提现金额


    /**
     * The label texts depend on the typed amount and the fee settings stored by handleBankInfo.
     * Empty input shows the minimum fee and a dash for the arrival amount.
     */
    private void updateAmountTexts() {
        String amountText = inputMoney.getText().toString();
        double enter = DecimalMath.parseDoubleSafely(amountText);

        if (StringUtils.isEmpty(amountText)) {
            cashoutAmount.setText(getString(R.string.s11_11) + minFee);
            arrivalAmount.setText(getString(R.string.s11_75) + " -");
            return;
        }

        // Percentage fee: the charge is DecimalMath.multiply2 of the amount and fee, and the
        // arrival amount is subtract2 of the amount and that charge.
        if (feeType == 1) {
            double feeA = DecimalMath.multiply2(enter, fee);
            cashoutAmount.setText(getString(R.string.s11_11) + getString(R.string.s6_42, feeA + ""));
            arrivalAmount.setText(getString(R.string.s11_75) + DecimalMath.subtract2(enter, feeA));
            return;
        }

        // Any fee type other than 1 or 2 leaves both labels as they were.
        if (feeType != 2) {
            return;
        }

        // Fixed fee: the charge label shows minFee, while the arrival amount subtracts fee.
        cashoutAmount.setText(getString(R.string.s11_11) + minFee);
        arrivalAmount.setText(getString(R.string.s11_75) + DecimalMath.subtract2(enter, fee));
    }


    private void initView(View view) {

        rootView = view.findViewById(R.id.rootView);

        inputTips = view.findViewById(R.id.tv_input_tips);
        dollarText = view.findViewById(R.id.tv_dollar);

        cashoutAmount = view.findViewById(R.id.tv_cashout_jn);
        arrivalAmount = view.findViewById(R.id.tv_arrival_amount);  // 出款金额
        cashoutTime = view.findViewById(R.id.tv_cashouttime_jn);// 到账时间
        bankCard = view.findViewById(R.id.tv_bank_card);
        cashoutTipsView = view.findViewById(R.id.img_cashout_tips);

        totalMoney = view.findViewById(R.id.tv_totalMoney);// 可提现余额
        inputMoney = view.findViewById(R.id.ed_inputMoney);// 输入提现金额

        bankList = view.findViewById(R.id.list_bank);
        // The adapter starts empty and is filled by handleBankInfo.
        bankAdapter = new BankInfoAdapter(getContext(), 0, new ArrayList<>());
        bankList.setAdapter(bankAdapter);

        addCardLine = view.findViewById(R.id.line_add_newcard);  // 添加新银行卡
        addCardLine.setOnClickListener(this);

        feeInfoLayout = view.findViewById(R.id.line_feeinfo_detail);
        feeInfoLayout.setVisibility(View.GONE);
        detailText = view.findViewById(R.id.text_detail);
        detailText.setText(R.string.s11_87);
        arrowDetail = view.findViewById(R.id.img_arrow_detail);
        arrowDetail.setImageDrawable(DrawableUtils.tintDrawable(getActivity(), R.drawable.img_arrowright_white, R.color.app_btn_bgcolor_v3));

        // 提示信息
        TextView text = view.findViewById(R.id.text_chat_withus);
        // A tap on the link logs the chat event. The callback returns false.
        TextLinkHelper.setLinkText(text, getResources().getString(R.string.s11_76), R.color.app_btn_bgcolor_v3, "",
                new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EventTracker.logAnalyticsEvent(activity, "chat_withdraw");
                        return false;
                    }
                }, "bkfxgo://customerService");


        view.findViewById(R.id.bt_getall).setOnClickListener(this);  // 全部提现
        view.findViewById(R.id.btn_submit).setOnClickListener(this); // 提交
        cashoutTipsView.setOnClickListener(this);

        inputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(inputMoney.getText().toString())) { // 如果为空，重置字号
                    inputMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    updateAmountTexts();
                    return;
                }

                // Non-empty input switches to 34sp, while empty input returns to 17sp.
                inputMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34);
                // Validation waits for the balance; before it loads, non-empty input is neither
                // checked nor reflected in the labels.
                if (!StringUtils.isEmpty(freeMargin)) {
                    // Invalid input shows the tip in error colors and leaves the fee labels
                    // untouched.
                    if (!isAmountValid()) {
                        inputTips.setVisibility(View.VISIBLE);
                        dollarText.setTextColor(getContext().getResources().getColor(R.color.app_errortips));
                        inputMoney.setTextColor(getContext().getResources().getColor(R.color.app_errortips));
                    } else {
                        // trimDecimals may call setText, which re-enters onTextChanged. That
                        // second pass has at most two decimals, so it does not trim again.
                        trimDecimals();
                        inputTips.setVisibility(View.GONE);
                        dollarText.setTextColor(getContext().getResources().getColor(R.color.app_main_black));
                        inputMoney.setTextColor(getContext().getResources().getColor(R.color.app_main_black));
                        updateAmountTexts();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private void handleBalance(HttpResponse r) {
        if (r.isSuccess()) {
            if (r.getData() != null) {
                // freeMargin is replaced only when data is present; otherwise the previous value
                // is shown again.
                freeMargin = ((TradeInfoData) r.getData()).getFreeMargin();
            }

            totalMoney.setText(getString(R.string.s6_42, freeMargin));

            // This completes a fill-all request that fillAllAmount made before the balance was
            // known, and the flag is cleared so it happens once.
            if (pendingFillAll) {
                pendingFillAll = false;
                inputMoney.setText(freeMargin);
                inputMoney.setSelection(inputMoney.getText().length());
            }

            // The root view is made visible on a successful balance load.
            rootView.setVisibility(View.VISIBLE);

            if (callback != null) {
                // The balance goes in the fourth callback argument, and the other arguments are
                // null.
                callback.onInfo(null, null, null, freeMargin);
            }
        } else {
            // Handlers are tried in order until one returns true; a toast with the server message
            // is the fallback.
            if (ApiErrorHandler.handleErrorCode(activity, r.getErrorCode())) {
// 已处理
            } else if (ApiErrorHandler.handleErrorDialog(activity, r.getErrorCode(), r.getErrorInfo())) {
// 已处理
            } else {
                showCusToast(r.getErrorInfo());
            }
        }
    }


    private void handleBankInfo(HttpResponse r) {
        if (r.isSuccess()) {
            if (r.getData() != null) {
                // The new list is copied into bankInfos and the adapter is refilled. A null or
                // empty list clears both and hides the list.
                if (((Bank) r.getData()).getBankInfos() != null && ((Bank) r.getData()).getBankInfos().size() > 0) {
                    bankList.setVisibility(View.VISIBLE);

                    bankInfos.clear();
                    bankInfos.addAll(((Bank) r.getData()).getBankInfos());

                    bankAdapter.clearBankInfos();
                    bankAdapter.addBankInfos(bankInfos);

                } else {
                    bankInfos.clear();
                    bankAdapter.clearBankInfos();
                    bankList.setVisibility(View.GONE);
                }

                arrivalTimeDetail = ((Bank) r.getData()).getExpArrivalTimeDet();
                comCharges = ((Bank) r.getData()).getExpComCharges();
                cashoutExplain = ((Bank) r.getData()).getCashoutExplain();
                minAmount = ((Bank) r.getData()).getCashMinAmount();
                inputMoney.setHint(activity.getResources().getString(R.string.s10_80, StringUtils.formatNumber(((Bank) r.getData()).getCashMinAmount(), "")));
                cashoutTime.setText(((Bank) r.getData()).getArrivalTime());

                beneficiaryName = ((Bank) r.getData()).getBeneficiaryName();
                beneficiaryAddress = ((Bank) r.getData()).getBeneficiaryAddress();

                // The fee settings are stored before updateAmountTexts, so the labels reflect them
                // for any amount already typed.
                feeType = ((Bank) r.getData()).getFeeType();
                fee = ((Bank) r.getData()).getFee();
                minFee = ((Bank) r.getData()).getCashMinFee();
                maxAmount = ((Bank) r.getData()).getCashMaxAmount();

                updateAmountTexts();

                if (callback != null) {
                    // The minimum amount goes in the third callback argument.
                    callback.onInfo(null, null, minAmount, null);
                }
            }
        } else {
            // Bank, dialog and cash-out handlers are tried in that order; the first to return true
            // ends the chain.
            if (ApiErrorHandler.handleBankError(activity, r.getErrorCode(), r.getErrorInfo())) {
// 已处理
            } else if (ApiErrorHandler.handleErrorDialog(activity, r.getErrorCode(), r.getErrorInfo())) {
// 已处理
            } else if (ApiErrorHandler.handleCashoutError(activity, r.getErrorCode(), r.getErrorInfo())) {
// 已处理
            } else {
                showCusToast(r.getErrorInfo());
            }
        }
    }


    private void handleWireResult(HttpResponse r) {
        // Loading is dismissed and submitting cleared before anything else, for every outcome
        // including a null response, so another submission can start.
        activity.dismissLoading();
        submitting = false;
        if (r != null) {
            if (r.isSuccess()) {
                CashOutWireResObj record = (CashOutWireResObj) r.getData();
                DebugLog.error(TAG, "电汇取现===" + new Gson().toJson(r));

                if (record != null) {

                    // 提现数据为空,直接显示目标链接(外链)
                    if (record.getBody() == null) {
                        // With no body, a non-empty URL opens in a web page with back and zoom
                        // controls hidden. The toast and finish then run whether or not a URL was
                        // present.
                        if (!StringUtils.isEmpty(record.getUrl())) {
                            WebPageParams wp = new WebPageParams(record.getUrl());
                            wp.setHideLeftBack(true);
                            wp.setHideZoomControls(true);
                            WebActivity.start(getActivity(), wp);
                        }
                        showCusToast(R.string.s11_36);
                        activity.finish();
                    } else {
                        // 弹框
                        CashinPackageDialog cashinPackageDialog = new CashinPackageDialog(getActivity(), record.getBody(), record.getButtons());
                        // With a body, its content and buttons are shown in a dialog in default
                        // mode, and the activity stays open.
                        cashinPackageDialog.setMode(CashinPackageDialog.MODE_DEFAULT);
                        cashinPackageDialog.refresh();
                        cashinPackageDialog.show();
                    }
                }
            } else {
                // 显示一个对话框，点击跳转充值
                if (dialog != null && dialog.isShowing()) {
                    return;
                }

                // This one error code gets a confirm dialog whose listener wraps this fragment.
                // Every other code goes through the usual handler chain.
                if (r.getErrorCode().equals("70035")) {
                    DialogUtils.showMsgConfirmDialog(getActivity(),
                            getResources().getString(R.string.s11_114),
                            r.getErrorInfo(),
                            getResources().getString(R.string.s11_117),   // 跳转
                            getResources().getString(R.string.s11_116),   // 稍后
                            new DepositDialogListener(this)
                    ).show();
                } else {
                    if (ApiErrorHandler.handleErrorCode(activity, r.getErrorCode())) {
// 已处理
                    } else if (ApiErrorHandler.handleErrorDialog(activity, r.getErrorCode(), r.getErrorInfo())) {
// 已处理
                    } else {
                        showCusToast(r.getErrorInfo());
                    }
                }
            }
        }
    }


    /**
     * 检查输入金额合法性
     */
    boolean isAmountValid(){
        // Passing true checks the maximum amount as well as the balance.
        return checkAmount(true);
    }

    /**
     * 检查输入金额合法性
     */
    boolean checkAmount(boolean check2) {
        // Commas are stripped before parsing, so "1,250.50" becomes 1250.5. If a parse throws, the
        // exception is caught, values not yet parsed stay 0.0, and the comparisons below still
        // run.
        double enter = 0.0;
        double all = 0.0;
        double max = 0.0;
        try {
            String enterText = inputMoney.getText().toString().trim();
            if (StringUtils.isEmpty(enterText)) {
                // Empty input returns false without changing the tip text.
                return false;
            }
            enterText = enterText.replaceAll(",", "");
            enter = Double.parseDouble(enterText);
            all = Double.parseDouble(freeMargin.replaceAll(",", ""));
            max = Double.parseDouble(maxAmount.replaceAll(",", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The balance is checked first, then the maximum when check2 is set, and the tip text
        // names the failing limit. Only upper bounds are checked here; submit rejects amounts of
        // zero or less itself.
        if (enter > all) {
            inputTips.setText(R.string.s11_25);
            return false;
        } else if (check2 && enter > max) {
            inputTips.setText(R.string.s11_26);
            return false;
        } else {
            return true;
        }
    }

    /**
     * 最多允许2位小数
     */
    void trimDecimals() {
        // Cuts extra decimals. For example, "12.3456" has its dot at index 2 and 4 decimals, so
        // substring(0, 5) leaves "12.34" and the cursor moves to the end.
        String s1 = inputMoney.getText().toString().trim();
        int dotIndex = s1.indexOf(".");
        if (dotIndex != -1) {
            int decimalLen = s1.length() - (dotIndex + 1);
            if (decimalLen > 2) {
                s1 = s1.substring(0, dotIndex + 3);
                inputMoney.setText(s1);
                inputMoney.setSelection(s1.length());
            }
        }
    }


    public void observeViewModel() {
        // The view model is scoped to the host activity, so it outlives the fragment's views and
        // is shared with the activity. It must exist before onCreateView uses it.
        viewModel = ViewModelProviders
                .of(getActivity())
                .get(CashOutWireViewModel.class);

        // 可提现金额
        viewModel.getWireTradeInfo().observe(this, r -> {
            handleBalance(r);
        });

        // 银行
        viewModel.getBanks().observe(this, r -> {
            handleBankInfo(r);
        });


        viewModel.getWireInsertResult().observe(this, r -> {
            handleWireResult(r);
        });

    }


    /**
     * 电汇，全部提现
     */
    void fillAllAmount() {
        // When the balance is not known yet, the request is deferred through pendingFillAll and
        // completed in handleBalance.
        if (StringUtils.isEmpty(freeMargin)) {
            pendingFillAll = true;
            viewModel.loadWireTradeInfo();
        } else {
            inputMoney.setText(freeMargin);
            inputMoney.setSelection(inputMoney.getText().length());
        }

    }

    boolean pendingFillAll = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement InfoCallback leave callback null, and the handlers then skip
        // it.
        if (context instanceof InfoCallback) {
            callback = (InfoCallback) context;
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_getall) {

            // On a first withdrawal a retain dialog shows: its first button only logs, and its
            // second logs and fills the full balance.
            if (CashOutUtil.Companion.getWithDrawFirst(activity)) {
                DialogUtils.showWithdrawConfirmDialog(getActivity(), new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EventTracker.logAnalyticsEvent(activity, "give_up_retain_dialog_withdraw");
                        return false;
                    }
                }, new Handler.Callback() {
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

        } else if (v.getId() == R.id.btn_submit) {

            // Empty or unparsable input leaves enterValue at 0, which is rejected just below. The
            // checks run in this order: positive amount, limits, login, selected card.
            double enterValue = 0.0;
            try {
                String enterText = inputMoney.getText().toString().trim();
                enterText = enterText.replaceAll(",", "");
                enterValue = Double.parseDouble(enterText);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (enterValue <= 0) {
                showCusToast(R.string.s11_28);
                return;
            }

            if (!isAmountValid()) {
                showCusToast(R.string.s11_29);
                return;
            }

            UserInfoDao dao = new UserInfoDao(activity);
            if (!dao.isLogin()) {
                showCusToast(R.string.s11_74);
                return;
            }

            Bank.BankInfo mCurBank = null;
            try {
                // Without a selected card the click ends silently.
                mCurBank = bankAdapter.getSelectedBankInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mCurBank == null) {
                return;
            }

            // 提交
            EventTracker.logAnalyticsEvent(activity, "modify_withdraw");
            // The amount is sent as a double string, so 100 becomes "100.0".
            Map<String, String> params = ApiErrorHandler.buildCommonParams(activity);
            params.put("userId", dao.getUserInfo().getUserId());
            params.put("amount", enterValue + "");
            params.put("cardId", mCurBank.getId()); // 卡id

            // The request is skipped while a previous one is still waiting for handleWireResult.
            if (!submitting) {
                if (TradeUtils.needTradePassword(activity)) {
                    DialogUtils.showDefaultTradePwdInputDialog(activity, new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            try {
                                String pwd = (String) msg.obj;
                                // The password arrives in msg.obj and is encrypted before it is
                                // added to the request parameters.
                                params.put("password", CryptoUtils.encrypt(pwd));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            startWithdraw(params);
                            return false;
                        }
                    });
                } else {
                    startWithdraw(params);
                }
            }
        } else if (v.getId() == R.id.img_cashout_tips) {  // 提示
            EventTracker.logAnalyticsEvent(activity, "commission_wire_transfer_withdraw");
            // The explanation URL exists only after bank info has loaded.
            if (!StringUtils.isEmpty(cashoutExplain)) {
                WebActivity.startWithUrl(v.getContext(), null, cashoutExplain);
            }
        } else if (v.getId() == R.id.line_add_newcard) { // 添加银行卡
            EventTracker.logAnalyticsEvent(v.getContext(), "add_wire_transfer_withdraw");
            // The beneficiary name and address come from bank info and are null until it loads.
            CashOutAddCardAct.startWithBeneficiary(activity, beneficiaryName, beneficiaryAddress);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activity is assigned inline here, and the host must be a BaseActivity.
        View view = LayoutInflater.from(activity = (BaseActivity) getContext()).inflate(R.layout.frag_cash_out_wire_transfer, container, false);

        // observeViewModel must run before loadWireTradeInfo below, because it creates viewModel.
        observeViewModel();
        initView(view);

        // These defaults stand until handleBankInfo replaces them with server values.
        comCharges = getString(R.string.s11_21);
        arrivalTimeDetail = getString(R.string.s11_22);
        viewModel.loadWireTradeInfo();

        return view;
    }

    List<Bank.BankInfo> bankInfos = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Cards are reloaded on every resume, so a card added on the add-card screen appears when
        // the user returns.
        viewModel.loadBanks();
    }

    boolean submitting = false;

    void startWithdraw(Map<String, String> params) {
        // A loading dialog is shown and submitting is set before the request. handleWireResult
        // undoes both.
        activity.showLoadingDialog(getString(R.string.s19_54));
        submitting = true;
        viewModel.insertWire(params);

    }
}
