/*
 * Keeps one LiveData channel for each of four membership requests: the card page, the user's VIP
 * info, a purchase and the VIP home page. Each load method sends its request through HttpClient,
 * and the callback posts the whole HttpResponse to the matching channel, whether it succeeded or
 * failed. The getters create a channel the first time they are called. Because the callbacks go
 * through the same getters, a response that arrives before any observer exists is still stored,
 * and LiveData hands it to an observer that attaches later.
 */
package com.brilaria.eight.moudle.me.vip.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

import app.account.profile.VipCard;
import app.membership.DayStatus;
import app.membership.MembershipInfo;

public class VipViewModel extends ViewModel {

    MutableLiveData<HttpResponse<MembershipInfo>> cardPage;
    MutableLiveData<HttpResponse<String>> buyResult;
    MutableLiveData<HttpResponse<DayStatus>> vipInfo;

    MutableLiveData<HttpResponse<VipCard>> homeInfo;

    /**
     * Creates the channel on first use, so the screen observing it and the request callback
     * posting to it get the same instance, whichever of them runs first.
     */
    public MutableLiveData<HttpResponse<VipCard>> getHomeInfo() {
        if (homeInfo == null) {
            homeInfo = new MutableLiveData<>();
        }
        return homeInfo;
    }

    public MutableLiveData<HttpResponse<MembershipInfo>> getCardPage() {
        if (cardPage == null) {
            cardPage = new MutableLiveData<>();
        }
        return cardPage;
    }

    public MutableLiveData<HttpResponse<DayStatus>> getVipInfo() {
        if (vipInfo == null) {
            vipInfo = new MutableLiveData<>();
        }
        return vipInfo;
    }

    public MutableLiveData<HttpResponse<String>> getBuyResult() {
        if (buyResult == null) {
            buyResult = new MutableLiveData<>();
        }
        return buyResult;
    }

    public void loadCardPage() {
        HttpClient.request("/user/vip/card/page", new HttpCallback<MembershipInfo>() {
            @Override
            public void onResponse(HttpResponse<MembershipInfo> response) {
                // postValue can be called from any thread and delivers on the main thread; if
                // several posts arrive before that happens, only the last one reaches the
                // observers.
                getCardPage().postValue(response);
            }
        });
    }

    public void loadVipInfo() {
        Map<String, String> params = new HashMap<>();
        HttpClient.requestWithParams("/user/vip/me/info", params, new HttpCallback<DayStatus>() {
            @Override
            public void onResponse(HttpResponse<DayStatus> response) {
                getVipInfo().postValue(response);
            }
        });
    }

    public void buyVip(int type) {
        Map<String, String> params = new HashMap<>();
        // The type is sent as its decimal string, so 2 becomes "2".
        params.put("vipType", "" + type);
        HttpClient.requestWithParams("/user/vip/buy", params, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                getBuyResult().postValue(response);
            }
        });
    }

    public void loadVipHome(String userId) {
        HashMap<String, String> params = new HashMap<>();
        // userId is put in the map exactly as given, with no null or empty check here.
        params.put("userId", userId);
        HttpClient.requestWithParams("/user/vip/home/page", params, new HttpCallback<VipCard>() {
            @Override
            public void onResponse(HttpResponse<VipCard> response) {
                getHomeInfo().postValue(response);
            }
        });
    }
}
