/*
 * Backs the cash-out screen with five independent requests: the credit channel list, trade info,
 * an amount check, adding a bank card and adding a credit entry. Each request posts its raw
 * HttpResponse, success or failure, into its own MutableLiveData. The getter creates that LiveData
 * on its first call. The load and insert methods write to the fields directly rather than through
 * the getters, so the screen fetches the LiveData from its getter before it triggers the matching
 * request. The requests share no state, and their results may arrive in any order.
 */
package com.brilaria.eight.moudle.trade.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.trade.CreditBank;
import com.brilaria.eight.entity.trade.CashOutBCSpiltAddCardResObj;
import com.brilaria.eight.entity.trade.CashOutBCSpiltObj;
import com.brilaria.eight.entity.trade.CashOutBankResObj;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现 ViewModel
 */
public class CashOutViewModel extends ViewModel {

    /**
     * Package-private and null until the matching getter runs for the first time.
     */
    MutableLiveData<HttpResponse<CreditBank>> creditBanks;
    MutableLiveData<HttpResponse<TradeInfoData>> cashOutTradeInfo;
    MutableLiveData<HttpResponse<CashOutBCSpiltAddCardResObj>> bankCardInsertResult;
    MutableLiveData<HttpResponse<CashOutBCSpiltObj>> cashOutCheckResult;
    MutableLiveData<HttpResponse<CashOutBankResObj>> creditInsertResult;

    public MutableLiveData<HttpResponse<CreditBank>> getCreditBanks() {
        if (creditBanks == null) creditBanks = new MutableLiveData<>();
        return creditBanks;
    }

    public MutableLiveData<HttpResponse<CashOutBCSpiltAddCardResObj>> getBankCardInsertResult() {
        if (bankCardInsertResult == null) bankCardInsertResult = new MutableLiveData<>();
        return bankCardInsertResult;
    }

    public MutableLiveData<HttpResponse<CashOutBCSpiltObj>> getCashOutCheckResult() {
        if (cashOutCheckResult == null) cashOutCheckResult = new MutableLiveData<>();
        return cashOutCheckResult;
    }

    public MutableLiveData<HttpResponse<CashOutBankResObj>> getCreditInsertResult() {
        if (creditInsertResult == null) creditInsertResult = new MutableLiveData<>();
        return creditInsertResult;
    }

    public MutableLiveData<HttpResponse<TradeInfoData>> getCashOutTradeInfo() {
        if (cashOutTradeInfo == null) cashOutTradeInfo = new MutableLiveData<>();
        return cashOutTradeInfo;
    }

    /**
     * Requests the credit channel list with versionNo 1 and posts the response unchanged to
     * creditBanks.
     */
    public void loadCreditBanks() {
        HashMap<String, String> params = new HashMap<>();
        params.put("versionNo", String.valueOf(1));

        HttpClient.post("/app/whwp/exchange/cashOut/credit/list/v2", params, new HttpCallback<CreditBank>() {
            @Override
            public void onResult(HttpResponse<CreditBank> result) {
                creditBanks.postValue(result);
            }
        });
    }

    /**
     * The caller builds the whole form, and params goes to HttpClient as given. The outcome lands
     * in creditInsertResult.
     */
    public void insertCredit(Map<String, String> params) {
        HttpClient.post("/app/whwp/exchange/cashOut/credit/insert/v3", params, new HttpCallback<CashOutBankResObj>() {
            @Override
            public void onResult(HttpResponse<CashOutBankResObj> result) {
                creditInsertResult.postValue(result);
            }
        });
    }

    /**
     * The endpoint is looked up in AppConfig under URL_TRADEINFO on every call rather than
     * hard-coded. versionNo is 2 here, where the credit list uses 1.
     */
    public void loadCashOutTradeInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("versionNo", String.valueOf(2));

        String url = AppConfig.getUrl(MyApplication.getInstance(), "URL_TRADEINFO");
        HttpClient.post(url, params, new HttpCallback<TradeInfoData>() {
            @Override
            public void onResult(HttpResponse<TradeInfoData> result) {
                cashOutTradeInfo.postValue(result);
            }
        });
    }

    /**
     * Checks the entered amount using params built by the caller. The response goes to
     * cashOutCheckResult for the screen to act on.
     */
    public void checkCashOutAmount(Map<String, String> params) {
        HttpClient.post("/app/whwp/exchange/cashOut/check/amount", params, new HttpCallback<CashOutBCSpiltObj>() {
            @Override
            public void onResult(HttpResponse<CashOutBCSpiltObj> result) {
                cashOutCheckResult.postValue(result);
            }
        });
    }

    /**
     * Submits the card form exactly as the caller built it, and the result is posted to
     * bankCardInsertResult.
     */
    public void insertBankCard(Map<String, String> params) {
        HttpClient.post("/app/whwp/exchange/cashOut/bank/card/insert/v2", params,
                new HttpCallback<CashOutBCSpiltAddCardResObj>() {
                    @Override
                    public void onResult(HttpResponse<CashOutBCSpiltAddCardResObj> result) {
                        bankCardInsertResult.postValue(result);
                    }
                });
    }
}
