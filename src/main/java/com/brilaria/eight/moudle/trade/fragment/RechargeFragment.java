/*
 * Runs a deposit screen hosted by CashInAct. It takes the recharge configuration from the fragment
 * arguments, picks a currency, and fills a grid of preset amounts and a list of payment channels.
 * It then checks the typed amount against the currency's minimum and maximum and against any bonus
 * tiers of the selected channel. Submitting sends a parameter map to RechargeViewModel. The
 * observed result either opens the payment web page or maps a server error code to a dialog whose
 * buttons log analytics and open profile, customer service or payment screens. The fields
 * currency, selectedType, amount and selectedIndex are read by both the validation code and
 * AmountAdapter, so a change to any of them must be followed by updateAmountState and a redraw.
 * onAttach must set cashInAct before onCreateView calls initView, because the adapter and the
 * dialogs use it.
 */
package com.brilaria.eight.moudle.trade.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import com.common.lib.autofit.AutofitEditText;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.entity.RechargeObj;
import com.brilaria.eight.entity.home.HomePagerItem;
import com.brilaria.eight.entity.jdpay.CreditObj;
import com.brilaria.eight.entity.jdpay.RechargeType;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trade.RechargeAmount;
import com.brilaria.eight.entity.trade.TradeRechargeCurrencysObj;
import com.brilaria.eight.entity.trade.TradeRechargeTypeAndMoneyData;
import com.brilaria.eight.moudle.funds.FundsSouceAct;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.me.profile.ProfileNameAct;
import com.brilaria.eight.moudle.setting.DictApi;
import com.brilaria.eight.moudle.share.ShareParams;
import com.brilaria.eight.moudle.share.ShareType;
import com.brilaria.eight.moudle.trade.RechargeInfoWebAct;
import com.brilaria.eight.moudle.trade.RechargeSubmitEvent;
import com.brilaria.eight.moudle.trade.RechargeWebAct;
import com.brilaria.eight.moudle.trade.activity.CashInAct;
import com.brilaria.eight.moudle.trade.adapter.RechargeTypeAdapter;
import com.brilaria.eight.moudle.trade.vm.RechargeViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.service.trade.TradeService;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.TextLinkHelper;
import com.brilaria.eight.tools.ViewFinder;
import com.brilaria.eight.view.RollViewPager;
import com.brilaria.eight.view.TouchAreaHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.trade.model.SuggestFailInfo;

/**
 * Handles its own clicks: initView registers this object on the expand row, view-more row, submit
 * button, amount field, profile and contact buttons and both currency buttons, and onClick
 * dispatches on the view id.
 */
public class RechargeFragment extends BaseFragment implements View.OnClickListener {


    TextView tvProfileDesc;
    TextView tvRechargeDesc;
    RollViewPager bannerPager;
    LinearLayout dotsLayout;

    /**
     * Sent as the key "versionNo" with the value 2 on every submit, so the server can tell which
     * request format it is getting.
     */
    public static final String VERSION_NO_KEY = "versionNo";
    public static final int VERSION_NO = 2;
    // 免责声明勾选框
    CheckBox agreementCheckBox;
    TextView agreementText;

    /**
     * Created in initView through ViewModelProviders with this fragment as owner; bindViewModel
     * must run before any submit so that results reach handleRechargeResult.
     */
    RechargeViewModel viewModel;
    /**
     * Comes from the "tradeRechargeTypeAndMoneyData" argument. When it is null or has no
     * currencies, loadRechargeData shows no amounts, and setupTypeList and toggleTypeList return
     * at once.
     */
    TradeRechargeTypeAndMoneyData rechargeData;
    /**
     * Null until selectCurrencyFromData or a currency button sets it; updateCurrencyUi does
     * nothing while it is null.
     */
    TradeRechargeCurrencysObj currency;

    /**
     * Rebuilt by setupTypeList on every currency change, so its selection resets; it stays null
     * until a currency with a channel list is shown, which is why the submit click checks it.
     */
    RechargeTypeAdapter typeAdapter;
    /**
     * 可选充值最小额度
     */
    String minAmount;
    /**
     * 可选充值最大额度
     */
    String maxAmount;
    /**
     * 输入框前的币种符号
     */
    private TextView symbolText;
    //充值赠送金额
    private TextView creditText;
    private TextView creditValueText;
    //充值预计到帐金额
    private TextView haveText;
    private TextView haveValueText;
    //充值赠送金额区域
    private View creditLayout;
    private List<HomePagerItem> bannerItems;

    // ── Amount input section ──
    View moneyInputLine;
    AutofitEditText amountEdit;
    TextView tipsText;
    GridView amountGrid;
    AmountAdapter amountAdapter;
    View contentLayout;
    TextView numberText;
    TextView totalMoneyText;
    RelativeLayout viewMoreLayout;
    Button submitButton;

    // ── Currency switcher ──
    View currencyLine;
    TextView currencyLeftText;
    TextView currencyRightText;
    TextView rateInfoText;
    /**
     * Set by submitWithType from the chosen channel and reused by the error code 70012 branch when
     * it opens the profile web page.
     */
    int payType;                // selected pay type
    /**
     * Filled asynchronously by loadCountries; its first entry is passed as the default country to
     * the profile name screen, or null when the list has not arrived.
     */
    List<CountryObj> countries;
    /**
     * Looked up for its tv_country view when a country result returns in onActivityResult; the
     * result is ignored while this is null.
     */
    Dialog countryDialog;
    //当前币种的符号
    String currencySymbol;
    //充值渠道列表
    ListView typeList;
    private Integer selectedTypeId;
    /**
     * 传入的预设金额
     */
    private String vipTypeText;
    //充值请求的业务处理source
    private String sourceArg;
    // ── Payment type expand toggle ──
    View expandLine;
    TextView typeExpandText;
    ImageView typeExpandIcon;
    LinearLayout profileLayout;
    //当前选中的金额下标
    int selectedIndex = 0;
    /**
     * 当前选中金额
     */
    String amount = "";
    /**
     * 当viewMore选中时非-1 全部item没选中
     */
    int selectedPosition = -1;
    /**
     * Choices for the single-choice dialog opened from the viewMore row; selectedPosition marks
     * the checked one.
     */
    List<String> amountOptions = new ArrayList<String>();
    /**
     * Replaced by the current currency's preset list in updateCurrencyUi; loadRechargeData clears
     * it first.
     */
    List<RechargeAmount> amountList = new ArrayList<RechargeAmount>();
    /**
     * Set in onAttach by casting the host activity, so the host must be a CashInAct. It supplies
     * the adapter context, the loading dialog and the login check.
     */
    CashInAct cashInAct = null;

    /**
     * Flipped on each toggleTypeList call; false means the next toggle expands the channel list to
     * every entry.
     */
    boolean typeExpanded = false;
    /**
     * Number of channels left visible after collapsing, the selected one included.
     */
    int maxVisibleTypes = 2;
    //  是否有活动规则 控制数量输入框和赠送金额
    private boolean hasActivityRules = false;

    /**
     * Mirrors the adapter's selected channel; calcActivityGive and checkActivityRules read its
     * bonus rules, so it must be refreshed whenever the adapter selection moves.
     */
    private RechargeType selectedType = null;
    /**
     * Read from the arguments. While it is non-zero, the submit button shows a different label and
     * the request carries "vipType". submitRecharge sets it back to 0, so only the first submit
     * carries it.
     */
    private int vipType = 0;

    /**
     * onActivityResult 回调后置为 true
     */
    public boolean activityResultReceived = false;

    /**
     * Request codes that onActivityResult tells apart; REQUEST_RECHARGE_WEB with RESULT_OK reopens
     * the payment page, while any other result for it, and any REQUEST_REFRESH result, reloads the
     * failure suggestion.
     */
    public static final int REQUEST_RECHARGE_WEB = 0x65;
    public static final int REQUEST_COUNTRY = 0x66;
    public static final int REQUEST_PROFILE_NAME = 0x67;
    public static final int REQUEST_REFRESH = 0x68;
    /*
     * 广告点击事件
     */
    private void onBannerClicked(View bannerView, int position) {
        // The event is logged for every click, even one whose position has no matching banner
        // item.
        EventTracker.logAnalyticsEvent(getContext(), "deposit_banner");
        // The pager may report a position outside the item list, or fire before loadRechargeData
        // has set bannerItems, so both are checked before indexing.
        if (bannerItems!=null && position < bannerItems.size()){
            DeepLinkRouter.openShareLink(getContext(),bannerItems.get(position).getUrl(),bannerItems.get(position).getTitle(), ShareParams.fromBanner(bannerItems.get(position), ShareType.DEPOSIT.getType()));
        }
    }

    private void onAgreementClicked(View buttonView) {
        EventTracker.logAnalyticsEvent(getActivity(), "checkbox_deposit");
    }
    //    设置充值banner
    private void setupBannerDots() {
        // Each indicator dot is 12dp wide and 4dp high.
        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.margin_12dp),
                getResources().getDimensionPixelOffset(R.dimen.margin_4dp));
        // Dots are bound before auto-play starts so the indicator tracks the first page.
        bannerPager.setIvDots(dotsLayout, R.drawable.ic_img_dot, dotParams);
        bannerPager.startAutoPlay();
    }


    /**
     * Applies the current currency to the whole amount section: it shows the rate line only for
     * non-USD, sets the symbol and limits, refills the preset grid, puts the default amount in the
     * field and rebuilds the channel list. Both the initial load and the currency buttons call it.
     */
    private void updateCurrencyUi() {
        if (currency == null) return;
//        美金不显示汇率
        if (currency.getCurrency().equalsIgnoreCase("usd")){
            rateInfoText.setVisibility(View.GONE);
        }else{
            rateInfoText.setVisibility(View.VISIBLE);
        }

//                更新货币单位
        currencySymbol = currency.getSymbol();
        symbolText.setText(currencySymbol);
        minAmount = currency.getMinAmount();
        maxAmount = currency.getMaxAmount();
//                默认选中第0个
        amount = currency.getRechargeAmount() != null && !currency.getRechargeAmount().isEmpty() ? currency.getRechargeAmount().get(0).getAmount() : "";
        amountList = currency.getRechargeAmount();
        contentLayout.setVisibility(View.VISIBLE);
//                清空数据
        amountAdapter.clear();
        if (amountList != null) {
            for (int i = 0; i < amountList.size(); i++) {
                RechargeAmount recharge = amountList.get(i);
                String tmpAmount = recharge.getAmount();
                amountAdapter.add(recharge);
                if (tmpAmount.equals(currency.getDefaultAmount())) {
                    selectedIndex = i;
                    amount = tmpAmount;
                }
            }
            amountAdapter.notifyDataSetChanged();
        }
//                默认选中item反显金额输入框
        amountEdit.setText(amount);

//                有活动规则时，按最大额度限制输入框的最大长度
        if (checkActivityRules() && !StringUtils.isEmpty(maxAmount)) {
            // With bonus rules the field length is capped one character above the length of
            // maxAmount, so for maxAmount "50000" at most 6 characters can be typed.
            amountEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxAmount.length() + 1)});
        }
//                光标移到末尾
        amountEdit.setSelection(amountEdit.length());
        // Must run last: it swaps in a channel adapter for the new currency and re-validates with
        // that currency's default channel.
        setupTypeList();
    }

    /**
     * 每次输入框改变时 或者外汇更新 金额外汇时 都会触发这个方法 更新提示
     *
     * @param editText
     */
    private void updateAmountState(String editText) {
        amountEdit.setTextColor(getResources().getColor(
                R.color.app_main_black_v3));
        symbolText.setTextColor(getResources().getColor(
                R.color.app_main_black_v3));
        // An empty field only resets the colours; the button state, tip and credit area keep
        // whatever the last non-empty value set.
        if (StringUtils.isEmpty(editText)) {
            return;
        }
        boolean isValidAmount = true;
        // Enabled up front so that any check that passes leaves it usable; each failing branch
        // below switches it off again.
        submitButton.setEnabled(true);
        // With minAmount "50" and input "20", submit is disabled and the tip is formatted with
        // "50".
        if (!StringUtils.isEmpty(minAmount)
                && Double.parseDouble(editText) < Double
                .parseDouble(minAmount)) {
//                        低于可选充值最小额度
            submitButton.setEnabled(false);
            tipsText.setText(getString(R.string.s10_80, minAmount));
            tipsText.setVisibility(View.VISIBLE);
            amountEdit.setTextColor(getResources().getColor(
                    R.color.app_errortips));
            symbolText.setTextColor(getResources().getColor(
                    R.color.app_errortips));
            isValidAmount = false;
        } else {
//                    如果设置了活动规则，且超出可选充值最大额度，提示充值金额区间
            hasActivityRules=checkActivityRules();
            if (hasActivityRules) {
                double maxAmt = DecimalMath.parseNumber(maxAmount);
                double inputAmt = DecimalMath.parseNumber(editText);
                // A maximum of 0 or below, or one that does not parse above 0, puts no cap on the
                // amount here.
                if (maxAmt > 0 && maxAmt < inputAmt) {
                    submitButton.setEnabled(false);
                    tipsText.setText(getString(R.string.s10_85, maxAmount));
                    tipsText.setVisibility(View.VISIBLE);
                    amountEdit.setTextColor(getResources().getColor(
                            R.color.app_errortips));
                    symbolText.setTextColor(getResources().getColor(
                            R.color.app_errortips));
                    isValidAmount = false;
                } else {
                    // With a tier starting at 100, ending at 499 and giving "20", an input of 100
                    // yields give "20", a credit line of symbol plus "20" and an expected total of
                    // 120 formatted with no decimals.
                    String give = calcActivityGive(inputAmt);
//                        计算赠送金额 和总金额有效就显示积分提示
                    if (!StringUtils.isEmpty(give)) {
//                                赠送金额
                        creditValueText.setText(currencySymbol + give);
//                                总金额
                        double real = DecimalMath.parseNumber(give) + inputAmt;
                        haveValueText.setText(currencySymbol + DecimalMath.formatFixedUs(real, 0));

                        // The rate line is visible only for non-USD currencies. It shows the typed
                        // amount and the total multiplied by the currency's rate, in dollars.
                        if (rateInfoText.getVisibility()==View.VISIBLE){
//                            汇率提示
                            String rateText=getResources().getString(R.string.s10_114,currencySymbol+editText,"$"+DecimalMath.multiply2(real,Double.parseDouble(currency.getRate())));
                            rateInfoText.setText(Html.fromHtml(rateText, null,new SpanStyleTagHandler()));
                        }


                    } else {
                        // An amount that falls in no bonus tier keeps submit enabled but marks the
                        // amount invalid, so only the credit area is hidden.
                        isValidAmount = false;
                    }
                    tipsText.setVisibility(View.GONE);
                }
            } else {
                tipsText.setVisibility(View.GONE);
            }
            // This maximum check runs whether or not there are bonus rules, and its else-branch
            // hides the tip again. For maximum 10000 and input 20000, the button is disabled and
            // the tip is formatted with "10000".
            if (!StringUtils.isEmpty(maxAmount) && Double.parseDouble(maxAmount) > 0 && Double.parseDouble(editText) > Double.parseDouble(maxAmount)) {
                submitButton.setEnabled(false);
                tipsText.setText(getString(R.string.s10_85, maxAmount));
                tipsText.setVisibility(View.VISIBLE);
                amountEdit.setTextColor(getResources().getColor(
                        R.color.app_errortips));
                symbolText.setTextColor(getResources().getColor(
                        R.color.app_errortips));
            } else {
                tipsText.setVisibility(View.GONE);
            }
        }
//            充值额度满足赠送金额时显示赠送区域

        if (!isValidAmount || !hasActivityRules) {
            creditText.setVisibility(View.GONE);
            haveText.setVisibility(View.GONE);
            creditLayout.setVisibility(View.GONE);
        } else {
            creditText.setVisibility(View.VISIBLE);
            haveText.setVisibility(View.VISIBLE);
            creditLayout.setVisibility(View.VISIBLE);
        }
        // Typing "500" highlights the preset whose amount string is "500"; "501" clears the
        // highlight.
        amountAdapter.updateSelectedByAmount(editText);
    }

    /**
     * Runs after a preset is clicked and moves the channel selection when the current channel
     * cannot take the amount. It then refreshes selectedType, re-validates, redraws both lists and
     * passes the amount to the channel adapter's layout flag. An amount that is not a whole number
     * makes parseInt throw, and the catch then skips every step, leaving the channel as it was.
     */
    private void autoSelectRechargeType() {
        try {
            int amount = Integer.parseInt(this.amount);
            RechargeType rechargeType = typeAdapter.getSelectedType();
            boolean needAutoSwitch = true;
            //当前渠道有额度限制，且输入金额大于当前渠道限额，切换到限额满足该金额的渠道
            if (rechargeType.getRechargeLimit() > 0 && amount > rechargeType.getRechargeLimit()) {
                // Used here as a "nothing found yet" flag: the first search clears it on a match,
                // and only when it is still true does the wider search run.
                needAutoSwitch = true;
                //优先找 rechargeType 为 1 且限额满足的渠道
                for (int i = 0; i < currency.getList().size(); i++) {
                    RechargeType item = currency.getList().get(i);
                    if (item.getRechargeType() == 1 && (item.getRechargeLimit() == 0 || item.getRechargeLimit() >= amount)) {
                        needAutoSwitch = false;
                        typeAdapter.setSelectedPosition(i);
                        break;
                    }
                }
                //若没有找到，选择第一个限额满足的渠道
                if (needAutoSwitch) {
                    // Fallback search of any type; if no channel fits, the selection stays on the
                    // over-limit channel.
                    for (int i = 0; i < currency.getList().size(); i++) {
                        RechargeType item = currency.getList().get(i);
                        if (item.getRechargeLimit() == 0 || item.getRechargeLimit() >= amount) {
                            typeAdapter.setSelectedPosition(i);
                            break;
                        }
                    }
                }
            } else if (rechargeType.getRechargeType() == 2) {
                for (int i = 0; i < currency.getList().size(); i++) {
                    RechargeType item = currency.getList().get(i);
                    if (item.getRechargeType() == 1 && (item.getRechargeLimit() == 0 || item.getRechargeLimit() >= amount)) {
                        typeAdapter.setSelectedPosition(i);
                        break;
                    }
                }
            }
            selectedType = typeAdapter.getSelectedType();
            updateAmountState(amountEdit.getText().toString());
            amountAdapter.notifyDataSetChanged();
            typeAdapter.setLayoutFlag(amount);
            typeAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds a new channel adapter for the current currency. The rechargeData check guards the
     * caller's state, and currency is non-null here because updateCurrencyUi returns early without
     * it.
     */
    private void setupTypeList() {
        if (rechargeData == null) return;
        List<RechargeType> list = currency.getList();
        if (list != null) {
            typeAdapter = new RechargeTypeAdapter(getActivity(), 0, list);
            if (!list.isEmpty()) {
                // Takes whatever position the new adapter starts on as the selected channel, then
                // re-validates because bonus rules and the credit area depend on it.
                selectedType = list.get(typeAdapter.getSelectedPosition());
                updateAmountState(amountEdit.getText().toString());
            }
            typeList.setAdapter(typeAdapter);
            typeList.setOnItemClickListener(this::onTypeItemClick);
        }
    }

    /**
     * Collapses or expands the channel list. Both states put the selected channel first, followed
     * by channels whose pay type differs from it; collapsing stops at maxVisibleTypes. With A(1),
     * B(2), C(3) and B selected, collapsing gives [B, A] and expanding gives [B, A, C]. Entries
     * sharing the selected channel's pay type are left out in both states.
     */
    private void toggleTypeList() {
        if (rechargeData == null) return;
        List<RechargeType> types = currency.getList();
        if (types != null) {
            ArrayList<RechargeType> ts = new ArrayList<RechargeType>();
            // typeExpanded still holds the old state here; true means the list is open and this
            // call collapses it.
            if (typeExpanded) {
                RechargeType defaultType = typeAdapter.getSelectedType();
                ts.add(defaultType);
                for (RechargeType t : types) {
                    if (t.getPayType() != defaultType.getPayType()) {
                        ts.add(t);
                    }
                    if (ts.size() == maxVisibleTypes) break;
                }
                typeExpandText.setText(getString(R.string.s32_171));
                typeExpandIcon.setImageResource(R.drawable.ic_cashin_type_expand);
            } else {
                RechargeType defaultType = typeAdapter.getSelectedType();
                ts.add(defaultType);
                for (RechargeType t : types) {
                    if (t.getPayType() != defaultType.getPayType()) {
                        ts.add(t);
                    }
                }
                typeExpandText.setText(getString(R.string.s32_172));
                typeExpandIcon.setImageResource(R.drawable.ic_cashin_type_close);
            }
            typeExpanded = !typeExpanded;
            typeAdapter.replaceItems(ts);
        }
    }

    /**
     * Chooses the starting currency. With one currency the switcher row is hidden. Otherwise only
     * the first two entries are bound to the left and right buttons, through their tags and
     * symbols. The entry flagged isDefault becomes current and its button is selected, and the
     * first entry is the fallback. The caller has already checked that the list is non-empty, so
     * the else-branch has at least two entries.
     */
    private boolean selectCurrencyFromData() {
        if (rechargeData.getCurrencys().size() == 1) {
            currencyLine.setVisibility(View.GONE);
            currency = rechargeData.getCurrencys().get(0);
        } else {
            currencyLine.setVisibility(View.VISIBLE);
            for (int i = 0; i < 2; i++) {
                TradeRechargeCurrencysObj tmp = rechargeData.getCurrencys().get(i);
                if (i == 0) {
                    currencyLeftText.setTag(tmp);
                    currencyLeftText.setText(tmp.getSymbol());
                }
                if (i == 1) {
                    currencyRightText.setTag(tmp);
                    currencyRightText.setText(tmp.getSymbol());
                }
                if (tmp.getIsDefault() == 1) {
                    currency = tmp;
                    if (i == 0) currencyLeftText.setSelected(true);
                    if (i == 1) currencyRightText.setSelected(true);
                }
            }
            if (currency == null) currency = rechargeData.getCurrencys().get(0);
        }
        // False only when the chosen list entry is itself null; the caller then stops loading.
        if (currency == null) return false;
        return true;
    }

    /**
     * 充值失败时，若有建议的充值渠道则弹框提示
     */
    private void handleLimitDialog(HttpResponse response) {
        // The left button goes to customer service. The right button resubmits the same typed
        // amount with the suggested method id in place of the channel that failed.
        if (response.isSuccess() && response.getData() != null){
            // Only suggestion status 1 shows a dialog; other statuses leave the screen unchanged.
            if (((SuggestFailInfo)response.getData()).getSuggestStatus() == 1){
                DialogUtils.createLoginConfirmDialog(getActivity(), ((SuggestFailInfo)response.getData()).getFailContent(), getString(R.string.s10_50), getString(R.string.s6_16), true, this::handleHelpDialog, arg -> handleChangeMethod(response, arg));
            }
        }
    }

    /*
     * 弹框点击帮助
     *
     */
    private boolean handleHelpDialog( Message arg) {
        EventTracker.logAnalyticsEvent(getContext(), "help_dialog_deposit_failure");
        DeepLinkRouter.openScheme(getContext(), "customerService");
        return false;
    }
    private boolean handleChangeMethod(HttpResponse response, Message arg) {
        EventTracker.logAnalyticsEvent(getContext(), "change_method_deposit");
        // The typed amount is reused; payType and the channel list selection are not updated to
        // the suggested method.
        submitRecharge(((SuggestFailInfo)response.getData()).getSuggestMethodId());
        return false;
    }

    /**
     * Handles a choice in the viewMore dialog. The amount and the two labels take the chosen
     * option, the dialog list remembers it, and selectedIndex -1 clears the grid highlight. The
     * input field is not touched, so no validation runs.
     */
    private void onAmountSelected(DialogInterface dialog, int which) {
        try {
            amount = amountOptions.get(which);
            numberText.setText(amountOptions.get(which) + "元");
            totalMoneyText.setText(amount);
            selectedPosition = which;
            selectedIndex = -1;
            amountAdapter.notifyDataSetChanged();
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ──────────────────────────────────────────────
    // Utility methods
    // ──────────────────────────────────────────────


    /**
     * 点击勾选  Message
     * @param arg
     * @return
     */
    private boolean handleCancelCheckbox( Message arg) {
        EventTracker.logAnalyticsEvent(getActivity(), "cancel_checkbox_deposit");
        return false;
    }

    /**
     * Ticks the agreement on the user's behalf, then clicks submit, so onClick now finds the box
     * checked and submits with the selected channel.
     */
    private boolean handleConfirmCheckbox(  Message arg) {
        EventTracker.logAnalyticsEvent(getActivity(), "confirm_checkbox_deposit");
        agreementCheckBox.setChecked(true);
        submitButton.performClick();
        return false;
    }

    // ──────────────────────────────────────────────
    // View initialisation
    // ──────────────────────────────────────────────

    private void initView(View contentView) {
        moneyInputLine = contentView.findViewById(R.id.line_money_input);
        amountEdit = (AutofitEditText) contentView
                .findViewById(R.id.edit_depositmoney);
        tipsText = (TextView) contentView.findViewById(R.id.tv_deposit_tips);
        creditText = (TextView) contentView.findViewById(R.id.tv_credit);
        haveText = (TextView) contentView.findViewById(R.id.tv_have);
        creditLayout = contentView.findViewById(R.id.ll_credit);
        symbolText = (TextView) contentView
                .findViewById(R.id.text_input_symbol);
        creditValueText = (TextView) contentView
                .findViewById(R.id.tv_credit_value);
        haveValueText = (TextView) contentView
                .findViewById(R.id.tv_have_value);
        amountGrid = (GridView) contentView.findViewById(R.id.gridView);
        // Uses cashInAct as context, so onAttach must already have run.
        amountAdapter = new AmountAdapter(cashInAct, 0,
                new ArrayList<RechargeAmount>());
        amountGrid.setAdapter(amountAdapter);

        typeList = (ListView) contentView.findViewById(R.id.listView);
        expandLine = contentView.findViewById(R.id.line_que_options_expand);
        typeExpandText = (TextView) contentView.findViewById(R.id.text_cashin_type_expand);
        typeExpandIcon = (ImageView) contentView.findViewById(R.id.img_cashin_type_expand);
        expandLine.setOnClickListener(this);

        profileLayout = (LinearLayout) contentView.findViewById(R.id.ll_profile);
        tvProfileDesc = (TextView) contentView.findViewById(R.id.tv_profile);
        tvRechargeDesc = (TextView) contentView.findViewById(R.id.tv_recharge_desc);

        bannerPager = (RollViewPager) contentView.findViewById(R.id.rollViewPager);
        dotsLayout = (LinearLayout) contentView.findViewById(R.id.ll_dots);

        contentLayout = contentView.findViewById(R.id.contentlayout);
        numberText = (TextView) contentView.findViewById(R.id.ed_number);

        totalMoneyText = (TextView) contentView
                .findViewById(R.id.tv_totalMoney);
        viewMoreLayout = (RelativeLayout) contentView
                .findViewById(R.id.viewMore);
        viewMoreLayout.setOnClickListener(this);

        submitButton = (Button) contentView.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        bannerPager.setOnItemClickListener(this::onBannerClicked);
        bannerPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return -2;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = (ImageView) container.getChildAt(0);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                return container;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return false;
            }
        });
        amountEdit.setOnClickListener(this);

        agreementCheckBox = (CheckBox) contentView.findViewById(R.id.cb_agreement);
//        为了更容易点击，扩充点击区域
        TouchAreaHelper.expandTouchArea(agreementCheckBox, ScreenUtils.dpToPx(getContext(),5.0F), ScreenUtils.dpToPx(getContext(),5.0F),
                ScreenUtils.dpToPx(getContext(),10.0F), ScreenUtils.dpToPx(getContext(),10.0F));
        agreementText = (TextView) contentView.findViewById(R.id.tv_agreement);
        // The same link setup is applied to the title of the reminder dialog shown when submit is
        // pressed unchecked.
        TextLinkHelper.setupLink(agreementText, R.string.s10_60, R.color.app_btn_bgcolor_v3,
                "pdf_pdf_pdf", AppConfig.AGREEMENT_URL, AppConfig.PRIVACY_URL, AppConfig.DISCLAIMER_URL);
        contentView.findViewById(R.id.btn_complete_profile).setOnClickListener(this);
        contentView.findViewById(R.id.tv_contact_us).setOnClickListener(this);
        agreementCheckBox.setOnClickListener(this::onAgreementClicked);
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Validation sees trimmed text, so surrounding spaces do not break parsing;
                // refitText then resizes the font so long amounts stay inside the field.
                updateAmountState(s.toString().trim());
                amountEdit.refitText();
            }
        });

        currencyLine = contentView.findViewById(R.id.line_cashin_currency);
        currencyLeftText = (TextView) contentView.findViewById(R.id.text_cashin_currencyleft);
        currencyRightText = (TextView) contentView.findViewById(R.id.text_cashin_currencyright);
        rateInfoText = (TextView) contentView.findViewById(R.id.text_currency_rateinfo);

        currencyLeftText.setOnClickListener(this);
        currencyRightText.setOnClickListener(this);

        // Observers are bound before any data loads, so a submit made straight after the view
        // appears still reaches handleRechargeResult.
        viewModel = ViewModelProviders.of(this).get(RechargeViewModel.class);
        bindViewModel();

        Bundle bundle = getArguments();
        // "vipType" defaults to 0; "amount" and "source" may be absent, in which case no preset
        // text is forced and no rechargeSource is sent.
        vipType = bundle.getInt("vipType", 0);
        vipTypeText = bundle.getString("amount");
        sourceArg = bundle.getString("source");
        if (vipType != 0) {
            submitButton.setText(getString(R.string.s35_50));
        } else {
            submitButton.setText(getString(R.string.s10_9));
        }

        // Data from the arguments is shown first; the country list is fetched afterwards in the
        // background.
        rechargeData = (TradeRechargeTypeAndMoneyData) bundle
                .getSerializable("tradeRechargeTypeAndMoneyData");
        loadRechargeData();
        loadCountries();
    }

    /**
     * Opens the profile screen only when a user is stored locally; every dialog handler here
     * returns false.
     */
    private boolean handleVerifyDialog(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "0_verify_dialog_deposit");
        if (!new UserInfoDao(context).hasUser()){
            return false;
        }
        ProfileAct.launchProfileJumpDefault(getContext(),"rechargePage");
        return false;
    }

    /**
     * Same as handleVerifyDialog but without an analytics event; used for code 80012.
     */
    private boolean handleVerifyNoCheck(Context context, Message arg) {
        if (!new UserInfoDao(context).hasUser()){
            return false;
        }
        ProfileAct.launchProfileJumpDefault(getContext(),"rechargePage");
        return false;
    }

    /**
     * Fire-and-forget fetch of login countries. Errors are ignored, so countries stays null and
     * the profile name screen then gets no default country.
     */
    private void loadCountries() {
        DictApi.getLoginCountries(getContext(), new ListResponseCallback<CommonResponse4List<CountryObj>>(
                CountryObj.class) {

            @Override
            public void onSuccess(CommonResponse4List<CountryObj> response) {
                if (response.getData() != null) {
                    countries = response.getData();
                }
            }

            @Override
            public void onError(final String statusCode, final String msg) {

            }

        });
    }

    private static boolean handleGetExperience(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "get_experience_dialog_deposit");
        return false;
    }

    /**
     * Opens customer service only for a stored user; the activity is resolved from the context, so
     * the context must lead to a BaseActivity.
     */
    private static boolean handleCustomerServiceExperience(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "customer_service_experience_dialog_deposit");
        if (!new UserInfoDao(context).hasUser()){
            return false;
        }
        CustomerServiceHelper.getInstance().openService(InputFieldHelper.getBaseActivityFromContext(context));
        return false;
    }

    private static boolean handleCancelLimitExperience(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "cancel_limit_experience_dialog_deposit");
        return false;
    }

    /**
     * The payment page opens only when the limit result supplied a pay URL; notifyUrl and
     * rechargeData are passed on with it.
     */
    private boolean handleContinueLimitExperience(Context context, String payUrl, String notifyUrl, Message arg) {
        EventTracker.logAnalyticsEvent(context, "continue_limit_experience_dialog_deposit");
        if (StringUtils.isNotEmpty(payUrl)) {
            RechargeWebAct.startFromFragment(this,payUrl,notifyUrl,rechargeData);
        }
        return false;
    }


    private static boolean handleLaterInactive(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "later_inactive_dialog_deposit");
        return false;
    }

    private boolean handleVerifyInactive(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "verify_inactive_dialog_deposit");
        if (!new UserInfoDao(context).hasUser()){
            return false;
        }
        ProfileAct.launchProfileJumpDefault(getContext(),"rechargePage");
        return false;
    }

    private static boolean handleCustomerServicePending(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "customer_service_pending_dialog_deposit");
        return false;
    }

    private static boolean handleGetPending(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "get_pending_dialog_deposit");
        if (!new UserInfoDao(context).hasUser()){
            return false;
        }
        CustomerServiceHelper.getInstance().openService(InputFieldHelper.getBaseActivityFromContext(context));
        return false;
    }

    private boolean handleContinueLimit(Context context, String payUrl, String notifyUrl, Message arg) {
        EventTracker.logAnalyticsEvent(context, "continue_limit_dialog_deposit");
        if (StringUtils.isNotEmpty(payUrl)) {
            RechargeWebAct.startFromFragment(this,payUrl,notifyUrl,rechargeData);
        }
        return false;
    }

    private boolean handleVerifyLimit(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "verify_limit_dialog_deposit");
        if (!new UserInfoDao(context).hasUser()){
            return false;
        }
        ProfileAct.launchProfileJumpDefault(getContext(),"rechargePage");
        return false;
    }

    private static boolean handleCancelLimit(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "cancel_limit_dialog_deposit");
        return false;
    }

    private static boolean handleCancelLimitPending(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "cancel_limit_pending_dialog_deposit");
        return false;
    }

    private boolean handleContinueLimitPending(Context context, String payUrl, String notifyUrl, Message arg) {
        EventTracker.logAnalyticsEvent(context, "continue_limit_pending_dialog_deposit");
        if (StringUtils.isNotEmpty(payUrl)) {
            RechargeWebAct.startFromFragment(this,payUrl,notifyUrl,rechargeData);
        }
        return false;
    }

    private boolean handleContinueLimitZero(Context context, String payUrl, String notifyUrl, Message arg) {
        EventTracker.logAnalyticsEvent(context, "0_continue_limit_dialog_deposit");
        if (StringUtils.isNotEmpty(payUrl)) {
            RechargeWebAct.startFromFragment(this,payUrl,notifyUrl,rechargeData);
        }
        return false;
    }


    private boolean handleCompleteTradingLimit(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "complete_trading_limit_dialog_deposit");
        if (!new UserInfoDao(context).hasUser()){
            return false;
        }
        ProfileAct.launchProfileJumpDefault(getContext(), "rechargePage");
        return false;
    }

    private static boolean handleLaterTradingLimit(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "later_trading_limit_dialog_deposit");
        return false;
    }

    private static boolean handleGetBlocked(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "get_blocked_dialog_deposit");
        return false;
    }

    private static boolean handleCustomerServiceBlocked(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "customer_service_blocked_dialog_deposit");
        if (!new UserInfoDao(context).hasUser()){
            return false;
        }
        CustomerServiceHelper.getInstance().openService(InputFieldHelper.getBaseActivityFromContext(context));

        return false;
    }

    private static boolean handleCancelDialog(Context context, Message arg) {
        EventTracker.logAnalyticsEvent(context, "0_cancel_dialog_deposit");
        return false;
    }

    // ──────────────────────────────────────────────
    // LiveData observers
    // ──────────────────────────────────────────────

    private void bindViewModel() {
        // Both observers use this fragment as lifecycle owner, so results arriving while it is
        // stopped are delivered when it becomes active again.
        viewModel.getRechargeResult().observe(this,
                this::handleRechargeResult);
        viewModel.getFailSuggest().observe(this, this::handleLimitDialog);
    }

    /**
     * Closes the loading dialog first so every path below leaves the screen usable. A null
     * response shows a generic toast. A success flagged as a limit shows an error-code dialog
     * carrying the pay URL and callback, so its "continue" buttons can still open payment. Other
     * successes open the payment page directly. Failures go to ApiErrorHandler, then to the code
     * dialogs, and finally to a plain toast for codes neither handles.
     */
    private void handleRechargeResult(HttpResponse response) {
        cashInAct.dismissLoading();
        if (response == null) {
            showCusToast(R.string.s19_41);
            return;
        }
        if (response.isSuccess() && response.getData() != null){
            RechargeObj rechargeObj = (RechargeObj) response.getData();
            if (rechargeObj.isLimitAmount()){
                handleErrorDialog(rechargeObj.getCode(),rechargeObj.getMessage(),rechargeObj.getUrl(),rechargeObj.getCallback());
            }else{
                RechargeWebAct.startFromFragment(this,((RechargeObj)response.getData()).getUrl(),((RechargeObj)response.getData()).getCallback(),rechargeData);
            }
        } else {
            if (ApiErrorHandler.showWarningIfNeeded(getContext(),response.getErrorCode(),response.getErrorInfo())){
                return;
            }
            if (!handleErrorCode(response.getErrorCode(), response.getErrorInfo())) {
                showCusToast(response.getErrorInfo());
            }
        }
    }

    // ──────────────────────────────────────────────
    // Network
    // ──────────────────────────────────────────────

    @SuppressLint("StaticFieldLeak")
    void submitRecharge(int payType) {
        // A logged-out user gets the login page and no loading dialog.
        if (!checkLoggedIn()) return;

        cashInAct.showLoadingDialog(null);

        Map<String, String> post = new HashMap<>();
        post.put("amount", amountEdit.getText().toString());
        post.put("methodId", String.valueOf(payType));
        if (currency != null) post.put("currency", currency.getCurrency());
        post.put(VERSION_NO_KEY, String.valueOf(VERSION_NO));

        if (vipType != 0) post.put("vipType", "" + vipType);
        if(StringUtils.isNotEmpty(sourceArg)){
            post.put("rechargeSource",sourceArg);
        }
        viewModel.submitCashIn(post);

        vipType = 0;
        EventBus.getDefault().post(new RechargeSubmitEvent());
        submitButton.setText(cashInAct.getResources().getString(
                R.string.s10_9));
    }

    /**
     * Returns false and opens the login page when TradeService reports no login, so callers can
     * stop.
     */
    boolean checkLoggedIn() {
        if (!TradeService.isLoggedIn(cashInAct)) {
            DialogUtils.openLoginPage(cashInAct, null, null, null);
            return false;
        }
        return true;
    }

    // ──────────────────────────────────────────────
    // Activity result
    // ──────────────────────────────────────────────

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResultReceived = true;

        if (requestCode == REQUEST_RECHARGE_WEB && resultCode == Activity.RESULT_OK){
            RechargeWebAct.startFromFragment(this,data.getStringExtra("url"),data.getStringExtra("callback"),rechargeData);
        }else if (requestCode == REQUEST_COUNTRY && resultCode == Activity.RESULT_OK) {
            // Country selection result
            CountryObj tmp = (CountryObj) data.getSerializableExtra("object");
            if (countryDialog != null) {
                TextView tc = (TextView) countryDialog
                        .findViewById(R.id.tv_country);
                if (tc != null) {
                    tc.setText(tmp.getcName());
                    tc.setTag(tmp);
                }
            }
        } else if (requestCode == REQUEST_PROFILE_NAME && resultCode == Activity.RESULT_OK) {
            submitButton.callOnClick();
        }else if (requestCode == REQUEST_REFRESH || requestCode == REQUEST_RECHARGE_WEB) {
            viewModel.loadFailSuggest(currency != null ? currency.getCurrency() : "");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because initView, the dialogs and the submit flow use it before and after
        // the view exists.
        cashInAct = (CashInAct) getActivity();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_complete_profile:
                EventTracker.logAnalyticsEvent(getActivity(), "complete_profile_deposit");
                if (new UserInfoDao(getContext()).getUserInfo() != null) {
                    ProfileAct.launchProfileJumpDefault(getContext(), "rechargePage");
                }
                break;
            case R.id.btn_help:
                CustomerServiceHelper.getInstance().openService((BaseActivity) getActivity());
                break;
            case R.id.btn_submit: {
                EventTracker.logAnalyticsEvent(getActivity(), "deposit_button_deposit");
                // The break inside this branch keeps the agreement reminder from showing after a
                // real submit; a null adapter means no channel list yet, so nothing is sent.
                if (agreementCheckBox.isChecked()) {
                    if (typeAdapter != null) {
                        submitWithType(typeAdapter.getSelectedType());
                    }
                    break;
                }
//                未勾选免责声明时弹框提示
                TextLinkHelper.setupLink((TextView) DialogUtils.createLoginConfirmDialog(cashInAct, null,
                        cashInAct.getString(R.string.s1_19), cashInAct.getString(R.string.s10_61), true,
                        this::handleCancelCheckbox, this::handleConfirmCheckbox).findViewById(R.id.titleHit),
                        R.string.s10_60, R.color.common_blue, "pdf_pdf_pdf",
                        AppConfig.AGREEMENT_URL, AppConfig.PRIVACY_URL, AppConfig.DISCLAIMER_URL);
                break;
            }
            case R.id.edit_depositmoney:
                EventTracker.logAnalyticsEvent(getActivity(), "input_amount_deposit");
                moneyInputLine.setPressed(true);
                break;
            case R.id.line_que_options_expand:
                toggleTypeList();
                break;
            case R.id.text_cashin_currencyleft:
                // The currency buttons carry their currency object as a tag, set in
                // selectCurrencyFromData; a button without a tag sets currency to null and
                // updateCurrencyUi then returns without changes.
                currencyLeftText.setSelected(true);
                currencyRightText.setSelected(false);
                currency = (TradeRechargeCurrencysObj) currencyLeftText.getTag();
                if (currency != null) {
                    EventTracker.logAnalyticsEvent(getActivity(), currency.getCurrency() + "_deposit");
                }
                updateCurrencyUi();
                break;
            case R.id.text_cashin_currencyright:
                currencyLeftText.setSelected(false);
                currencyRightText.setSelected(true);
                currency = (TradeRechargeCurrencysObj) currencyRightText.getTag();
                if (currency != null) {
                    EventTracker.logAnalyticsEvent(getActivity(), currency.getCurrency() + "_deposit");
                }
                updateCurrencyUi();
                break;
            case R.id.tv_contact_us:
                EventTracker.logAnalyticsEvent(getActivity(), "contact_deposit");
                CustomerServiceHelper.getInstance().openService((BaseActivity) getActivity());
                break;
            case R.id.viewMore: {
                if (amountOptions == null) {
                    return;
                }
                // With selectedPosition -1 the dialog opens with nothing checked; a choice is
                // handled by onAmountSelected, which dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(cashInAct,
                        android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
                String[] items = new String[amountOptions.size()];
                for (int i = 0; i < amountOptions.size(); i++) {
                    items[i] = amountOptions.get(i);
                }
                builder.setSingleChoiceItems(items, selectedPosition, this::onAmountSelected);
                Dialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.frag_cashin_choosemoney, null);
        // All binding and data loading happen each time the view is created.
        initView(contentView);
        return contentView;
    }

    // ──────────────────────────────────────────────
    //  错误码弹框
    // ──────────────────────────────────────────────

    public boolean handleErrorCode(String errorCode, String errorInfo) {
        // No payment url is known here, so the "continue" handlers receive null url and notifyUrl
        // and open no payment page.
        return handleErrorDialog(errorCode, errorInfo, null, null);
    }

    /**
     * Maps a server error code to an action and returns true when the code is recognised, even if
     * that action shows nothing, such as 70012 with no profile URL. It returns false for unknown
     * codes so the caller can fall back to a toast. url and notifyUrl reach only the "continue"
     * handlers and the confirm button of 80021/80022. getContext must be non-null, since the
     * strings and dialogs are built from it.
     */
    public boolean handleErrorDialog(String errorCode, String errorInfo, String url, String notifyUrl) {
        final Context context = getContext();
        boolean status = true;
        if ("70012".equals(errorCode)) {
            String url2 = rechargeData.getPayProfileUrl();
            if (!StringUtils.isEmpty(url2)) {
                // Sends the current amount field and the last payType along with the data's
                // callback, not the typed text.
                RechargeInfoWebAct.startRecharge(this, url2, String.valueOf(amount),
                        String.valueOf(payType), rechargeData.getCallback());
            }
        } else if ("80012".equals(errorCode)) {
            String laterButton;
            String verifyButton;
            laterButton = context.getString(R.string.s10_3);
            verifyButton = context.getString(R.string.s10_55);
            DialogUtils.createLoginConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),errorInfo, laterButton, verifyButton, true, null, message -> handleVerifyNoCheck(context, message));
        }else if ("80000".equals(errorCode)) {
            String laterButton;
            String verifyButton;
            laterButton = context.getString(R.string.s10_3);
            verifyButton = context.getString(R.string.s10_49);
            DialogUtils.createLoginConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),errorInfo, laterButton, verifyButton, true, message -> handleLaterInactive(context, message), message -> handleVerifyInactive(context, message));
        } else if ("80001".equals(errorCode)) {
            String contactButton;
            String getButton;
            contactButton = context.getString(R.string.s10_51);
            getButton = context.getString(R.string.s10_50);
            DialogUtils.createLoginConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),errorInfo, contactButton, getButton,
                    true, message -> handleCustomerServicePending(context, message), message -> handleGetPending(context, message));
        } else if ("80002".equals(errorCode) || "80017".equals(errorCode)) {
            List<CountryObj> countries2 = this.countries;
            // The result returns as REQUEST_PROFILE_NAME, and onActivityResult then clicks submit
            // again.
            ProfileNameAct.launchForResult(this, errorInfo,
                    countries2 != null && countries2.size() > 0 ? countries2
                            .get(0) : null, REQUEST_PROFILE_NAME);
        } else if ("80004".equals(errorCode)) {
            String[] options = new String[]{
                    context.getString(R.string.s10_53),
                    context.getString(R.string.s10_49),
                    context.getString(R.string.s10_54)};
            // The three callbacks follow the order of the option labels: continue to payment,
            // verify, cancel.
            DialogUtils.showOptionsDialogNoHint(InputFieldHelper.getBaseActivityFromContext(context),errorInfo,options, message -> handleContinueLimit(context,url,notifyUrl,message), message -> handleVerifyLimit(context,message), message -> handleCancelLimit(context,message));
        }else if ("80005".equals(errorCode)) {
            String cancelButton = context.getString(R.string.s10_54);
            String continueButton = context.getString(R.string.s10_53);
            DialogUtils.createLoginConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),errorInfo, cancelButton, continueButton, true, message -> handleCancelLimitPending(context,message), message -> handleContinueLimitPending(context,url,notifyUrl,message));
        } else if ("80006".equals(errorCode)) {
            String[] options = new String[]{
                    context.getString(R.string.s10_53),
                    context.getString(R.string.s10_55),
                    context.getString(R.string.s10_54)};
            DialogUtils.showOptionsDialogNoHint(InputFieldHelper.getBaseActivityFromContext(context),errorInfo,options, message -> handleContinueLimitZero(context,url,notifyUrl,message), message-> handleCompleteTradingLimit(context,message),
                    message -> handleLaterTradingLimit(context,message));
        } else if ("80007".equals(errorCode)) {
            String contactButton = context.getString(R.string.s10_51);
            String getButton = context.getString(R.string.s10_50);
            DialogUtils.createLoginConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),errorInfo, contactButton, getButton, true, message -> handleGetBlocked(context,message), message -> handleCustomerServiceBlocked(context,message));
        }else if ("80008".equals(errorCode)) {
            String laterButton = context.getString(R.string.s10_54);
            String verifyButton = context.getString(R.string.s10_49);
            DialogUtils.createLoginConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),errorInfo, laterButton, verifyButton, true, message -> handleCancelDialog(context,message), message -> handleVerifyDialog(context,message));
        } else if ("80015".equals(errorCode)) {
            String contactButton = context.getString(R.string.s10_51);
            String getButton = context.getString(R.string.s10_50);
            DialogUtils.createLoginConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),errorInfo, contactButton, getButton, true, message -> handleGetExperience(context,message), message -> handleCustomerServiceExperience(context,message));

        }
        else if ("80016".equals(errorCode)) {
            String laterButton = context.getString(R.string.s10_54);
            String verifyButton = context.getString(R.string.s10_53);
            DialogUtils.createLoginConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),errorInfo, laterButton, verifyButton, true, message -> handleCancelLimitExperience(context,message), message -> handleContinueLimitExperience(context,url,notifyUrl,message));
        }else if ("80021".equals(errorCode) || "80022".equals(errorCode)) {
            if ("80021".equals(errorCode)) {
                EventTracker.logAnalyticsEvent(context, "deposit_limit_dialog");
            } else if ("80022".equals(errorCode)) {
                EventTracker.logAnalyticsEvent(context, "continue_to_deposit_dialog");
            }
            String verifyRealButton = context.getString(R.string.s10_146);
            String gotItButton = context.getString(R.string.s10_73);
            // The confirm button continues to payment when a URL is known; the cancel button opens
            // the source-of-funds screen. Both log an event whose name depends on which of the two
            // codes raised the dialog.
            DialogUtils.createMsgConfigDialog(InputFieldHelper.getBaseActivityFromContext(context),context.getString(R.string.s10_143),false,errorInfo, verifyRealButton, gotItButton, new DialogUtils.DialogResultCallback() {
                @Override
                public void onConfirm(Object result) {
                    if ("80021".equals(errorCode)) {
                        EventTracker.logAnalyticsEvent(context, "deposit_now_deposit_limit_dialog");
                    } else if ("80022".equals(errorCode)) {
                        EventTracker.logAnalyticsEvent(context, "deposit_now_continue_to_deposit_dialog");
                    }
                    if (StringUtils.isNotEmpty(url)) {
                        RechargeWebAct.startFromFragment(RechargeFragment.this,url,notifyUrl,rechargeData);
                    }
                }
                @Override
                public void onCancel() {
                    if ("80021".equals(errorCode)) {
                        EventTracker.logAnalyticsEvent(context, "verify_deposit_limit_dialog");
                    } else if ("80022".equals(errorCode)) {
                        EventTracker.logAnalyticsEvent(context, "verify_continue_to_deposit_dialog");
                    }
                    startActivity(DeepLinkRouter.buildActionIntent(getActivity(), FundsSouceAct.class,"sourceOfFunds", new HashMap<String, String>()));
                }
            }).show();
        } else if ("80023".equals(errorCode)) {
            EventTracker.logAnalyticsEvent(context, "unable_to_deposit_dialog");
            String laterButton = context.getString(R.string.s10_145);
            String verifyButton = context.getString(R.string.s10_146);
            DialogUtils.showMsgConfirmDialog(InputFieldHelper.getBaseActivityFromContext(context),context.getString(R.string.s10_143),errorInfo, laterButton, verifyButton, new DialogUtils.DialogResultCallback() {
                @Override
                public void onConfirm(Object result) {
                    EventTracker.logAnalyticsEvent(context, "verify_unable_to_deposit_dialog");
                    startActivity(DeepLinkRouter.buildActionIntent(getActivity(), FundsSouceAct.class,"sourceOfFunds", new HashMap<String, String>()));
                }
                @Override
                public void onCancel() {
                    EventTracker.logAnalyticsEvent(context, "got_it_unable_to_deposit_dialog");
                }
            }).show();
        } else {
            status = false;
        }
        return status;
    }

    /**
     * ListView item click — toggle selected payment type.
     *
     * @param parent
     *         the AdapterView where the click happened
     * @param view
     *         the view within the AdapterView that was clicked
     * @param position
     *         the position of the view in the adapter
     * @param id
     *         the row id of the item that was clicked
     */
    private void onTypeItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view.isEnabled()) {
            typeAdapter.setSelectedPosition(position);
            selectedType = typeAdapter.getSelectedType();
            updateAmountState(amountEdit.getText().toString());
            amountAdapter.notifyDataSetChanged();
            typeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 计算赠送金额 amount 充值金额
     * @param amount
     * @return
     */
    public String calcActivityGive(double amount) {
        if (selectedType==null){
            return null;
        }
        if (amount <= 0) return null;
        Map<String, List<CreditObj>> rules = selectedType.getActivityRules();
        if (rules!=null && !rules.isEmpty()){
            double result = 0;
            for (String currency : rules.keySet()) {
                if (StringUtils.isEmpty(currency)){
                    continue;
                }
                List<CreditObj> credits = rules.get(currency);
                if(credits != null) {
                    for(int i = 0; i < credits.size(); i++) {
                        CreditObj creditObj = credits.get(i);
                        double start = DecimalMath.parseNumber(creditObj.getStart());
                        double end = DecimalMath.parseNumber(creditObj.getEnd());
                        if(amount >= start && amount <= end) {
//                            "X" 表示赠送与充值金额相同
                            if( "X".equals(creditObj.getGive())){
                                result+=amount;

                            }else{
                                result += DecimalMath.parseNumber(creditObj.getGive());
                            }
                            break;
                        }
                    }
                }
            }
            if(result > 0 ) {
                return DecimalMath.normalizeDouble(result);
            }
        }
        return null;
    }

    /**
     * Builds the initial screen from the arguments: currency, presets and channels, then an
     * optional preset amount from the "amount" argument, which overrides the default preset.
     * Profile and deposit texts follow, and banners are shown in place of the profile block when
     * any exist. totalMoneyText is set even without data, showing the current amount, which may be
     * empty.
     */
    void loadRechargeData() {
        amountList.clear();
        if (rechargeData != null && rechargeData.getCurrencys() != null
                && !rechargeData.getCurrencys().isEmpty()) {
            if(!selectCurrencyFromData()) {
                return;
            }
            updateCurrencyUi();
            if(StringUtils.isNotEmpty(vipTypeText)){
                // Goes through the TextWatcher, so validation and the grid highlight follow the
                // passed amount.
                amountEdit.setText(vipTypeText);
                amountEdit.setSelection(amountEdit.length());
            }
            tvProfileDesc.setText(rechargeData.getProfileDesc());
            tvRechargeDesc.setText(getContext().getString(R.string.s10_13)+"\n"+rechargeData.getRechargeDesc());
            bannerItems = rechargeData.getRechargeBanner();
            if (bannerItems!=null && bannerItems.size()>0){
                profileLayout.setVisibility(View.GONE);
                ((ViewGroup)bannerPager.getParent()).setVisibility(View.VISIBLE);
                List<String>list = new ArrayList<>();
                for (HomePagerItem item:bannerItems){
                    list.add(item.getImage_url());
                }
                bannerPager.setImageUrl(list);
                setupBannerDots();
            }
        }

        totalMoneyText.setText(amount);
    }

    /**
     * A null channel sends nothing; otherwise payType is stored before submitting so the 70012
     * branch can reuse it.
     */
    public void submitWithType(RechargeType type) {
        if(type == null) return;
        payType = type.getPayType();
        submitRecharge(payType);
    }

    public boolean checkActivityRules(){
       // True only when a channel is selected and its rules map is non-null and non-empty.
       return selectedType==null ? false :(selectedType.getActivityRules()==null || selectedType.getActivityRules().isEmpty()) ? false : true;
    }
    /**
     * Grid adapter for preset amounts. ArrayAdapter keeps the given list as its backing store, so
     * add and clear through the adapter also change list1, which getView and
     * updateSelectedByAmount read by position.
     */
    class AmountAdapter extends ArrayAdapter<RechargeAmount> {
        List<RechargeAmount> list1;

        public AmountAdapter(Context context, int textViewResourceId,
                             List<RechargeAmount> list1) {
            super(context, textViewResourceId, list1);
            this.list1 = list1;
        }

        /**
         * Recycles convertView and finds children through ViewFinder's cache. Each cell shows the
         * symbol and amount, a "+bonus" prompt when calcActivityGive finds one for this preset, a
         * recommend marker, and the selected state for selectedIndex. With symbol "$", preset
         * "500" and a matching tier giving "50", the prompt reads "+$50".
         */
        @Override
        public View getView(final int position, View convertView,
                            ViewGroup paramViewGroup) {

            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(paramViewGroup.getContext())
                        .inflate(R.layout.item_cashin, paramViewGroup, false);
            }

            TextView btnText = (TextView) ViewFinder.findCachedView(view, R.id.btn_text);
            if (btnText != null) {
                btnText.setText(currencySymbol
                        + list1.get(position).getAmount());
            }
            RechargeAmount rechargeAmount = list1.get(position);
//            控制是否显示赠送金额相关提示
            TextView tvPrompt = (TextView) ViewFinder.findCachedView(view, R.id.tv_prompt);
            String give = calcActivityGive(DecimalMath.parseNumber(rechargeAmount.getAmount()));
            if (StringUtils.isEmpty(give)) {
                tvPrompt.setVisibility(View.GONE);
            } else {
                tvPrompt.setVisibility(View.VISIBLE);
//                币种符号前置
                tvPrompt.setText("+"+currencySymbol+give);
            }

            View view_recommend = ViewFinder.findCachedView(view, R.id.view_recommend);
            view_recommend.setVisibility(rechargeAmount.isRecommend()?View.VISIBLE:View.GONE);
            view_recommend.setSelected(position == selectedIndex);

            ViewGroup viewGroup = (ViewGroup) view;
            View subView = viewGroup.getChildAt(0);
            // The listener is reattached on every bind so a recycled view always reports its
            // current position.
            subView.setOnClickListener(v -> onAmountClick(position, v));
            if (position == selectedIndex) {
                subView.setSelected(true);
            } else {
                subView.setSelected(false);
            }
            return view;
        }

        /**
         * 所有item点击触发的方法
         * @param position
         * @param view
         */
        private void onAmountClick(int position, View view) {
            selectedIndex = position;
            //点击后重新赋值，重新处理页面数据关联
            amount = list1.get(position).getAmount();
            amountEdit.setText(amount);  //Edit text will trigger reset data
            amountEdit.setSelection(amountEdit.length());    //先把edittext输入框的光标移动到最末尾

            EventTracker.logPairedEvent(getContext(), "amount_deposit",amount);
            notifyDataSetChanged();
            autoSelectRechargeType();
        }
        /**
         * Matches by exact string, so "500.00" does not select a "500" preset and leaves -1. The
         * grid is redrawn only when the index actually changes, not on every keystroke.
         */
        public void updateSelectedByAmount(String amount){
            int temp = -1;
            for (int i = 0; i < list1.size(); i++) {
                if (amount.equals(list1.get(i).getAmount())){
                    temp = i;
                    break;
                }
            }
            if (temp!=selectedIndex){
                selectedIndex = temp;
                notifyDataSetChanged();
            }
        }
    }
}
