/*
 * Fetches a trader's performance report and profile by user id and publishes each HTTP response
 * through its own LiveData, created on first access. Each load sends only accessUserId, and its
 * onSuccess callback posts the full response, so a repeated load replaces the earlier value.
 */
package com.brilaria.eight.moudle.trader.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import app.trade.report.TradeReport;
import trade.TraderProfile;

public class TraderInfoViewModel extends ViewModel {
    MutableLiveData<HttpResponse<TradeReport>> perfHistoryLiveData;
    MutableLiveData<HttpResponse<TraderProfile>> userInfoLiveData;

    /**
     * Lazy creation lets an observer attach before or after the first load and still see the same
     * LiveData.
     */
    public MutableLiveData<HttpResponse<TradeReport>> getPerfHistory() {
        if (perfHistoryLiveData == null) {
            perfHistoryLiveData = new MutableLiveData<>();
        }
        return perfHistoryLiveData;
    }

    public MutableLiveData<HttpResponse<TraderProfile>> getUserInfo() {
        if (userInfoLiveData == null) {
            userInfoLiveData = new MutableLiveData<>();
        }
        return userInfoLiveData;
    }

    public void loadPerfHistory(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("accessUserId", userId);
        HttpClient.get("/app/cow/user/history/perf", params, new HttpCallback<TradeReport>() {
            @Override
            public void onSuccess(HttpResponse<TradeReport> result) {
                // postValue may be called from any thread and delivers the value to observers on
                // the main thread.
                getPerfHistory().postValue(result);
            }
        });
    }

    public void loadUserInfo(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("accessUserId", userId);
        HttpClient.get("/app/cow/user/info/v2", params, new HttpCallback<TraderProfile>() {
            @Override
            public void onSuccess(HttpResponse<TraderProfile> result) {
                getUserInfo().postValue(result);
            }
        });
    }
}
