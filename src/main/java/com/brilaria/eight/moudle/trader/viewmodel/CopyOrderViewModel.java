/*
 * Loads a trader's copy-order history list and current holding list over HTTP and exposes each
 * response through its own lazily created LiveData. A load call sends accessUserId and page as GET
 * params, and its onSuccess callback posts the whole response. Each page therefore replaces the
 * previous value in that LiveData.
 */
package com.brilaria.eight.moudle.trader.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.trade.report.CopyOrder;
import trade.CopyTradeItem;

public class CopyOrderViewModel extends ViewModel {
    MutableLiveData<HttpResponse<List<CopyOrder>>> historyListLiveData;
    MutableLiveData<HttpResponse<List<CopyTradeItem>>> holdListLiveData;

    /**
     * Created on first use, so the load callbacks and the observers get the same instance
     * whichever runs first.
     */
    public MutableLiveData<HttpResponse<List<CopyOrder>>> getHistoryList() {
        if (historyListLiveData == null) {
            historyListLiveData = new MutableLiveData<>();
        }
        return historyListLiveData;
    }

    public MutableLiveData<HttpResponse<List<CopyTradeItem>>> getHoldList() {
        if (holdListLiveData == null) {
            holdListLiveData = new MutableLiveData<>();
        }
        return holdListLiveData;
    }

    public void loadHistoryList(String userId, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("accessUserId", userId);
        params.put("page", String.valueOf(page));
        HttpClient.get("/app/whwp/exchange/copy/order/history/list", params, new HttpCallback<List<CopyOrder>>() {
            @Override
            public void onSuccess(HttpResponse<List<CopyOrder>> result) {
                // postValue may be called from any thread and delivers the value to observers on
                // the main thread.
                getHistoryList().postValue(result);
            }
        });
    }

    public void loadHoldList(String userId, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("accessUserId", userId);
        params.put("page", String.valueOf(page));
        HttpClient.get("/app/whwp/exchange/copy/order/hold/list", params, new HttpCallback<List<CopyTradeItem>>() {
            @Override
            public void onSuccess(HttpResponse<List<CopyTradeItem>> result) {
                getHoldList().postValue(result);
            }
        });
    }

}
