/*
 * Loads one page of entrust order history on demand and posts the raw response into a lazily
 * created LiveData. The getter must run before a load finishes.
 */
package com.brilaria.eight.moudle.trade.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 委托历史记录 ViewModel
 */
public class EntrustHistoryViewModel extends ViewModel {

    private MutableLiveData<HttpResponse<List<TradeEntrustOrder>>> entrustHistory;

    public MutableLiveData<HttpResponse<List<TradeEntrustOrder>>> getEntrustHistory() {
        if (entrustHistory == null) entrustHistory = new MutableLiveData<>();
        return entrustHistory;
    }

    /**
     * Sends page as given, a fixed pageSize of 20, and listType and status as decimal strings,
     * with status always included. For example, page 2, listType 1, status 0 gives page=2,
     * pageSize=20, listType=1, status=0. The list comes back as is, so combining pages is left to
     * the observer.
     */
    public void loadEntrustHistory(int page, int listType, int status) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", "" + page);
        params.put("pageSize", String.valueOf(20));
        params.put("listType", String.valueOf(listType));
        params.put("status", String.valueOf(status));

        HttpClient.post("/app/whwp/exchange/entrust/history/list", params,
                new HttpCallback<List<TradeEntrustOrder>>() {
                    @Override
                    public void onResult(HttpResponse<List<TradeEntrustOrder>> result) {
                        entrustHistory.postValue(result);
                    }
                });
    }
}
