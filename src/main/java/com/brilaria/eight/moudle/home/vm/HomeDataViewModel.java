/*
 * Holds the home screen's account, live-channel, ad-summary and banner-click results, each fetched
 * by one parameterless GET and published to its own LiveData. The load methods do not depend on
 * each other. Each issues its request, and its callback posts the whole HttpResponse to the
 * matching holder, which its getter creates lazily. An observer can therefore subscribe before or
 * after a load and still receive the latest value.
 */
package com.brilaria.eight.moudle.home.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.entity.home.HomeAdvSummaryObj;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import trade.LiveChannelInfo;

public class HomeDataViewModel extends ViewModel {

    private MutableLiveData<HttpResponse<TradeInfoData>> accountInfoData;
    private MutableLiveData<HttpResponse<LiveChannelInfo>> liveInfoData;
    private MutableLiveData<HttpResponse<HomeAdvSummaryObj>> adSummaryData;
    private MutableLiveData<HttpResponse<String>> bannerClickData;

    /**
     * Reports a banner click; the server's string reply is posted to bannerClickData so the caller
     * can react to the outcome.
     */
    public void clickBanner() {
        HttpClient.get("/user/novice/effort/click/banner", new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                // postValue hands the value to the main thread, so it may be called from whatever
                // thread runs the callback; if several values arrive before dispatch, observers
                // see only the last.
                getBannerClickData().postValue(response);
            }
        });
    }

    public MutableLiveData<HttpResponse<HomeAdvSummaryObj>> getAdSummaryData() {
        if (adSummaryData == null) {
            adSummaryData = new MutableLiveData<>();
        }
        return adSummaryData;
    }

    public MutableLiveData<HttpResponse<LiveChannelInfo>> getLiveInfoData() {
        if (liveInfoData == null) {
            liveInfoData = new MutableLiveData<>();
        }
        return liveInfoData;
    }

    public MutableLiveData<HttpResponse<String>> getBannerClickData() {
        if (bannerClickData == null) {
            bannerClickData = new MutableLiveData<>();
        }
        return bannerClickData;
    }

    public MutableLiveData<HttpResponse<TradeInfoData>> getAccountInfoData() {
        if (accountInfoData == null) {
            accountInfoData = new MutableLiveData<>();
        }
        return accountInfoData;
    }

    /**
     * Repeated calls issue separate requests, and each response overwrites the previous value in
     * adSummaryData.
     */
    public void loadAdSummary() {
        HttpClient.get("/app/home/ad/summary/v2", new HttpCallback<HomeAdvSummaryObj>() {
            @Override
            public void onResponse(HttpResponse<HomeAdvSummaryObj> response) {
                getAdSummaryData().postValue(response);
            }
        });
    }

    public void loadLiveInfo() {
        HttpClient.get("/news/api/v4/liveVideo/living/info", new HttpCallback<LiveChannelInfo>() {
            @Override
            public void onResponse(HttpResponse<LiveChannelInfo> response) {
                getLiveInfoData().postValue(response);
            }
        });
    }

    public void loadAccountInfo() {
        HttpClient.get("/app/whwp/exchange/user/v3/account/info", new HttpCallback<TradeInfoData>() {
            @Override
            public void onResponse(HttpResponse<TradeInfoData> response) {
                getAccountInfoData().postValue(response);
            }
        });
    }

}
