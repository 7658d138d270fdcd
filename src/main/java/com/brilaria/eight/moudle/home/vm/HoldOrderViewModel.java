/*
 * Loads paged lists of copy-trade hold orders and routes each response into one of three LiveData
 * holders by type, just as the trader-list model in this package does. The getters create the
 * holders lazily. loadHoldOrders builds the query, and its callback posts the result using the
 * type captured from that call, so overlapping requests for different types land in separate
 * holders.
 */
package com.brilaria.eight.moudle.home.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import trade.CopyTradeItem;

public class HoldOrderViewModel extends ViewModel {

    /**
     * Each holder is null until its getter first runs, so callers must observe through the
     * getters.
     */
    private MutableLiveData<HttpResponse<List<CopyTradeItem>>> typeOneData;
    private MutableLiveData<HttpResponse<List<CopyTradeItem>>> typeTwoData;
    private MutableLiveData<HttpResponse<List<CopyTradeItem>>> typeThreeData;

    public MutableLiveData<HttpResponse<List<CopyTradeItem>>> getTypeTwoData() {
        if (typeTwoData==null) {
            typeTwoData=new MutableLiveData<>();
        }
        return typeTwoData;
    }

    public MutableLiveData<HttpResponse<List<CopyTradeItem>>> getTypeThreeData() {
        if (typeThreeData==null) {
            typeThreeData=new MutableLiveData<>();
        }
        return typeThreeData;
    }

    public MutableLiveData<HttpResponse<List<CopyTradeItem>>> getTypeOneData() {
        if (typeOneData==null) {
            typeOneData=new MutableLiveData<>();
        }
        return typeOneData;
    }

    public void loadHoldOrders(int type, int page, String contract) {
        Map<String,String>paramMap=new HashMap<>();
        paramMap.put("type",String.valueOf(type));
        paramMap.put("page",String.valueOf(page));
        // A null contract leaves the parameter out, so the server gets only type and page; for
        // example, type 1, page 2 and contract "X" send all three.
        if (contract!=null) {
            paramMap.put("contract",contract);
        }
        HttpClient.getWithParams("/app/whwp/exchange/copy/order/hold/list", paramMap, new HttpCallback<List<CopyTradeItem>>() {
            @Override
            public void onResponse(HttpResponse<List<CopyTradeItem>> response) {
                // the requested type decides which LiveData receives the result
                if (type==1){
                    getTypeOneData().postValue(response);
                }else if (type==2) {
                    getTypeTwoData().postValue(response);
                }else if (type==3) {
                    getTypeThreeData().postValue(response);
                }
            }
        });
    }
}
