/*
 * Drives the recharge flow with four requests: the recharge types and amounts on offer, a
 * suggestion after a failure for a given currency, the cash-in submission and a gift package
 * sign-up. Each result is posted as the raw HttpResponse into its own lazily created
 * MutableLiveData. Three callbacks post through the getters, so their LiveData exists even if the
 * screen never asked for it. submitCashIn writes the rechargeResult field directly, so
 * getRechargeResult must be called before a submission completes.
 */
package com.brilaria.eight.moudle.trade.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.RechargeObj;
import com.brilaria.eight.entity.trade.TradeRechargePackageSignObj;
import com.brilaria.eight.entity.trade.TradeRechargeTypeAndMoneyData;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import app.trade.model.SuggestFailInfo;

import java.util.HashMap;
import java.util.Map;

public class RechargeViewModel extends ViewModel {

    private MutableLiveData<HttpResponse<TradeRechargeTypeAndMoneyData>> rechargeTypeAndMoney;
    private MutableLiveData<HttpResponse<RechargeObj>> rechargeResult;
    private MutableLiveData<HttpResponse<SuggestFailInfo>> failSuggest;
    private MutableLiveData<HttpResponse<TradeRechargePackageSignObj>> packageSign;

    /**
     * A plain GET with no parameters. The sign result goes to packageSign through its getter.
     */
    public void signRechargePackage() {
        HttpClient.get("/user/gift/package/sign/add",
                new HttpCallback<TradeRechargePackageSignObj>() {
                    @Override
                    public void onResult(HttpResponse<TradeRechargePackageSignObj> result) {
                        getPackageSign().postValue(result);
                    }
                });
    }

    public MutableLiveData<HttpResponse<RechargeObj>> getRechargeResult() {
        if (rechargeResult == null) rechargeResult = new MutableLiveData<>();
        return rechargeResult;
    }

    public MutableLiveData<HttpResponse<SuggestFailInfo>> getFailSuggest() {
        if (failSuggest == null) failSuggest = new MutableLiveData<>();
        return failSuggest;
    }

    public MutableLiveData<HttpResponse<TradeRechargePackageSignObj>> getPackageSign() {
        if (packageSign == null) packageSign = new MutableLiveData<>();
        return packageSign;
    }

    public MutableLiveData<HttpResponse<TradeRechargeTypeAndMoneyData>> getRechargeTypeAndMoney() {
        if (rechargeTypeAndMoney == null) rechargeTypeAndMoney = new MutableLiveData<>();
        return rechargeTypeAndMoney;
    }

    /**
     * Fetches the recharge types and amount options with versionNo 2 and posts them through the
     * getter.
     */
    public void loadRechargeTypeAndMoney() {
        Map<String, String> params = new HashMap<>();
        params.put("versionNo", String.valueOf(2));

        HttpClient.post("/app/whwp/exchange/recharge/amount/list/v5", params,
                new HttpCallback<TradeRechargeTypeAndMoneyData>() {
                    @Override
                    public void onResult(HttpResponse<TradeRechargeTypeAndMoneyData> result) {
                        getRechargeTypeAndMoney().postValue(result);
                    }
                });
    }

    /**
     * The money argument is sent under the currency key, alongside versionNo 2. The suggestion
     * that comes back is posted to failSuggest.
     */
    public void loadFailSuggest(String money) {
        Map<String, String> params = new HashMap<>();
        params.put("versionNo", String.valueOf(2));
        params.put("currency", money);

        HttpClient.post("/app/whwp/exchange/recharge/fail/suggest", params,
                new HttpCallback<SuggestFailInfo>() {
                    @Override
                    public void onResult(HttpResponse<SuggestFailInfo> result) {
                        getFailSuggest().postValue(result);
                    }
                });
    }

    /**
     * params is a raw Map passed straight through to HttpClient. The endpoint comes from AppConfig
     * under URL_TRADE_CASH_IN on every call.
     */
    public void submitCashIn(Map params) {
        String url = AppConfig.getUrl(MyApplication.getInstance(), "URL_TRADE_CASH_IN");
        HttpClient.post(url, params, new HttpCallback<RechargeObj>() {
            @Override
            public void onResult(HttpResponse<RechargeObj> result) {
                rechargeResult.postValue(result);
            }
        });
    }
}
