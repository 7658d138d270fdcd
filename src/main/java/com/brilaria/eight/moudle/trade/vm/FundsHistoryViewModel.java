/*
 * Loads one page of funds history on demand and posts the raw response into a lazily created
 * LiveData. The getter must run before a load finishes.
 */
package com.brilaria.eight.moudle.trade.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.entity.trade.TradeFundsHistoryData;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 资金记录 ViewModel
 */
public class FundsHistoryViewModel extends ViewModel {

    private MutableLiveData<HttpResponse<TradeFundsHistoryData>> fundsHistory;

    public MutableLiveData<HttpResponse<TradeFundsHistoryData>> getFundsHistory() {
        if (fundsHistory == null) fundsHistory = new MutableLiveData<>();
        return fundsHistory;
    }

    /**
     * Here a status of -1 means no filter, and the status key is left out entirely. So page 1,
     * listType 3, status -1 sends only page=1, pageSize=20, listType=3. Any other status,
     * including 0, is sent.
     */
    public void loadFundsHistory(int page, int listType, int status) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", "" + page);
        params.put("pageSize", "20");
        if (status != -1) {
            params.put("status", String.valueOf(status));
        }
        params.put("listType", String.valueOf(listType));

        HttpClient.post("/app/whwp/exchange/user/fund/list/v2", params,
                new HttpCallback<TradeFundsHistoryData>() {
                    @Override
                    public void onResult(HttpResponse<TradeFundsHistoryData> result) {
                        fundsHistory.postValue(result);
                    }
                });
    }
}
