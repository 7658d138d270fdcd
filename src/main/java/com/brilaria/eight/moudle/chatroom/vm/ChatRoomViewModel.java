/*
 * Holds the chat room's network results as LiveData that the screen observes. Each load method
 * sends a request through HttpClient and posts the response into one of three lazily created
 * holders. The @ push request and the recommended-varieties request both post into atPushData, so
 * its observers receive both kinds of response through one holder.
 */
package com.brilaria.eight.moudle.chatroom.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import live.RecommendedVariety;

import java.util.HashMap;
import java.util.Map;

import trade.AccountHoldInfo;

public class ChatRoomViewModel extends ViewModel {
    MutableLiveData<HttpResponse<String>> stringData;
    /**
     * Each holder is created on first access, so callers and callbacks must use the getters rather
     * than the possibly null fields.
     */
    public MutableLiveData<HttpResponse<String>> getStringData() {
        if (stringData == null) {
            stringData = new MutableLiveData<>();
        }
        return stringData;
    }


    MutableLiveData<HttpResponse<RecommendedVariety>> atPushData;
    public MutableLiveData<HttpResponse<RecommendedVariety>> getAtPushData() {
        if (atPushData == null) {
            atPushData = new MutableLiveData<>();
        }
        return atPushData;
    }

    MutableLiveData<HttpResponse<AccountHoldInfo>> positionsData;
    public MutableLiveData<HttpResponse<AccountHoldInfo>> getPositionsData() {
        if (positionsData == null) {
            positionsData = new MutableLiveData<>();
        }
        return positionsData;
    }

    public void pushAtMessage(String toAccId, String roomId) {
        Map<String,String> params = new HashMap<>();
        params.put("toAccId",toAccId);
        params.put("roomId",roomId);
        HttpClient.requestWithParams("/news/api/v4/liveVideo/at/push", params, new HttpCallback<RecommendedVariety>() {
            @Override
            public void onResult(HttpResponse<RecommendedVariety> result) {
                // postValue is used because the callback may run off the main thread; observers
                // receive the value on the main thread, and quick successive results may be merged
                // into the last one.
                getAtPushData().postValue(result);
            }
        });
    }
    public void loadRecommendedVarieties(String accId, String roomId) {
        Map<String,String> params = new HashMap<>();
        // The account id is sent under the userId key.
        params.put("userId",accId);
        params.put("roomId",roomId);
        HttpClient.requestWithParams("/news/api/live/select/recommended/varieties", params, new HttpCallback<RecommendedVariety>() {
            @Override
            public void onResult(HttpResponse<RecommendedVariety> result) {
                getAtPushData().postValue(result);
            }
        });
    }
    public void loadHoldPositions() {
        HttpClient.request("/app/whwp/exchange/trade/holdPosition/list/v4", new HttpCallback<AccountHoldInfo>() {
            @Override
            public void onResult(HttpResponse<AccountHoldInfo> result) {
                getPositionsData().postValue(result);
            }
        });
    }

}
