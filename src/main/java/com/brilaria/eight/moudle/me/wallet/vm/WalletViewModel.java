/*
 * Supplies two LiveData streams filled by HTTP GET: a list of activity items and the wallet
 * summary. Getters create each LiveData lazily. loadActivities and loadWallet post each response
 * through those getters unchanged. Because LiveData keeps its last value, an observer attached
 * after a load still receives the latest response.
 */
package com.brilaria.eight.moudle.me.wallet.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import wallet.WalletData;

import com.brilaria.eight.entity.home.HomePagerItem;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.List;

public class WalletViewModel extends ViewModel {
    private MutableLiveData<HttpResponse<WalletData>> walletLiveData;
    private MutableLiveData<HttpResponse<List<HomePagerItem>>> activityLiveData;

    public MutableLiveData<HttpResponse<List<HomePagerItem>>> getActivityLiveData() {
        if (activityLiveData == null) {
            activityLiveData = new MutableLiveData<>();
        }
        return activityLiveData;
    }

    public MutableLiveData<HttpResponse<WalletData>> getWalletLiveData() {
        if (walletLiveData == null) {
            walletLiveData = new MutableLiveData<>();
        }
        return walletLiveData;
    }

    public void loadActivities() {
        HashMap<String, String> params = new HashMap<>();
        // callType is sent as a fixed string, because every parameter in this map is String-typed.
        params.put("callType", "6");
        HttpClient.get("/news/api/appcontent/activity/list/v3", params, new HttpCallback<List<HomePagerItem>>() {
            @Override
            public void onResponse(HttpResponse<List<HomePagerItem>> response) {
                getActivityLiveData().postValue(response);
            }
        });
    }

    public void loadWallet() {
        // Unlike loadActivities, this request sends no parameters; the WalletData response goes to
        // walletLiveData.
        HttpClient.get("/app/whwp/exchange/user/voucher/wallet/v2", new HttpCallback<WalletData>() {
            @Override
            public void onResponse(HttpResponse<WalletData> response) {
                getWalletLiveData().postValue(response);
            }
        });

    }
}
