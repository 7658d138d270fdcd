/*
 * Loads one page of trade history on demand and posts the raw response into a lazily created
 * LiveData. The getter must run before a load finishes.
 */
package com.brilaria.eight.moudle.trade.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.trade.TradeHistoryData;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易记录 ViewModel
 */
public class TradeHistoryViewModel extends ViewModel {

    private MutableLiveData<HttpResponse<TradeHistoryData>> tradeHistory;

    public MutableLiveData<HttpResponse<TradeHistoryData>> getTradeHistory() {
        if (tradeHistory == null) tradeHistory = new MutableLiveData<>();
        return tradeHistory;
    }

    /**
     * Uses a fixed pageSize of 20, and the endpoint is looked up under URL_TRADE_GET_HISTORY_LIST
     * on each call. For page 3 and listType 0, the body is page=3, pageSize=20, listType=0, and
     * the response goes to tradeHistory unchanged.
     */
    public void loadTradeHistory(int page, int listType) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", "" + page);
        params.put("pageSize", "20");
        params.put("listType", String.valueOf(listType));

        String url = AppConfig.getUrl(MyApplication.getInstance(), "URL_TRADE_GET_HISTORY_LIST");

        HttpClient.post(url, params,
                new HttpCallback<TradeHistoryData>() {
                    @Override
                    public void onResult(HttpResponse<TradeHistoryData> result) {
                        tradeHistory.postValue(result);
                    }
                });
    }
}
