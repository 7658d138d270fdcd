/*
 * Backs the wire-transfer cash-out screen with three requests: the user's banks, trade info and
 * the wire submission. Each result is posted unchanged into its own MutableLiveData, which its
 * getter creates on first use. The load methods post into the fields directly, so each getter must
 * run before its response arrives.
 */
package com.brilaria.eight.moudle.trade.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.trade.Bank;
import com.brilaria.eight.entity.trade.CashOutWireResObj;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 电汇提现 ViewModel
 */
public class CashOutWireViewModel extends ViewModel {

    /**
     * Private, and null until the getter below creates it.
     */
    private MutableLiveData<HttpResponse<Bank>> banks;
    private MutableLiveData<HttpResponse<TradeInfoData>> wireTradeInfo;
    private MutableLiveData<HttpResponse<CashOutWireResObj>> wireInsertResult;

    public MutableLiveData<HttpResponse<CashOutWireResObj>> getWireInsertResult() {
        if (wireInsertResult == null) wireInsertResult = new MutableLiveData<>();
        return wireInsertResult;
    }

    public MutableLiveData<HttpResponse<TradeInfoData>> getWireTradeInfo() {
        if (wireTradeInfo == null) wireTradeInfo = new MutableLiveData<>();
        return wireTradeInfo;
    }

    public MutableLiveData<HttpResponse<Bank>> getBanks() {
        if (banks == null) banks = new MutableLiveData<>();
        return banks;
    }

    /**
     * Fetches the user's bank list with versionNo 2 and posts the response unchanged to banks.
     */
    public void loadBanks() {
        Map<String, String> params = new HashMap<>();
        params.put("versionNo", String.valueOf(2));

        HttpClient.post("/app/whwp/exchange/cashOut/user/banks", params, new HttpCallback<Bank>() {
            @Override
            public void onResult(HttpResponse<Bank> result) {
                banks.postValue(result);
            }
        });
    }

    /**
     * Sends the same request as the trade-info load in CashOutViewModel (URL_TRADEINFO, versionNo
     * 2), but delivers the result to this class's own wireTradeInfo.
     */
    public void loadWireTradeInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("versionNo", String.valueOf(2));

        String url = AppConfig.getUrl(MyApplication.getInstance(), "URL_TRADEINFO");
        HttpClient.post(url, params, new HttpCallback<TradeInfoData>() {
            @Override
            public void onResult(HttpResponse<TradeInfoData> result) {
                wireTradeInfo.postValue(result);
            }
        });
    }

    /**
     * Submits the wire form exactly as the caller built it, and the outcome lands in
     * wireInsertResult.
     */
    public void insertWire(Map<String, String> params) {
        HttpClient.post("/app/whwp/exchange/cashOut/wire/insert/v2", params, new HttpCallback<CashOutWireResObj>() {
            @Override
            public void onResult(HttpResponse<CashOutWireResObj> result) {
                wireInsertResult.postValue(result);
            }
        });
    }
}
