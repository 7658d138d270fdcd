/*
 * Holds three LiveData streams of voucher data and fills them from HTTP GET requests: pages of
 * received history, pages of used history, and the voucher amounts. Each getter creates its
 * LiveData on first call and returns that same object afterwards. Each load method posts the whole
 * HttpResponse through that getter without inspecting it, so observers registered earlier get
 * every result. Results go out with postValue, which LiveData allows from any thread, so the
 * network callback can deliver them directly.
 */
package com.brilaria.eight.moudle.me.wallet.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import wallet.ReceivedRecord;
import wallet.UsedRecord;
import wallet.WalletData;

import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.List;

public class VoucherViewModel extends ViewModel {
    private MutableLiveData<HttpResponse<WalletData>> walletLiveData;
    private MutableLiveData<HttpResponse<List<ReceivedRecord>>> receiveHistoryLiveData;
    private MutableLiveData<HttpResponse<List<UsedRecord>>> usedHistoryLiveData;

    public MutableLiveData<HttpResponse<List<ReceivedRecord>>> getReceiveHistoryLiveData() {
        // Created on first access, whether that comes from an observer or from a response callback
        // that arrives first.
        if (receiveHistoryLiveData == null) {
            receiveHistoryLiveData = new MutableLiveData<>();
        }
        return receiveHistoryLiveData;
    }

    public MutableLiveData<HttpResponse<List<UsedRecord>>> getUsedHistoryLiveData() {
        if (usedHistoryLiveData == null) {
            usedHistoryLiveData = new MutableLiveData<>();
        }
        return usedHistoryLiveData;
    }

    public MutableLiveData<HttpResponse<WalletData>> getWalletLiveData() {
        if (walletLiveData == null) {
            walletLiveData = new MutableLiveData<>();
        }
        return walletLiveData;
    }

    /**
     * Requests one page of received-voucher history with a fixed page size of 20. For example,
     * loadReceiveHistory(2) sends page=2 and pageSize=20.
     */
    public void loadReceiveHistory(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", "20");
        HttpClient.get("/app/whwp/exchange/user/voucher/receive/history", params, new HttpCallback<List<ReceivedRecord>>() {
            @Override
            public void onResponse(HttpResponse<List<ReceivedRecord>> response) {
                // Going through the getter ensures the LiveData exists even if nothing has
                // observed it yet.
                getReceiveHistoryLiveData().postValue(response);
            }
        });
    }

    /**
     * Uses the same paging as loadReceiveHistory, but for used vouchers, and posts to the
     * used-history stream.
     */
    public void loadUsedHistory(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", "20");
        HttpClient.get("/app/whwp/exchange/user/voucher/used/history", params, new HttpCallback<List<UsedRecord>>() {
            @Override
            public void onResponse(HttpResponse<List<UsedRecord>> response) {
                getUsedHistoryLiveData().postValue(response);
            }
        });
    }

    public void loadAmounts() {
        // Takes no query parameters. The response is typed as WalletData and posted to this view
        // model's own wallet stream.
        HttpClient.get("/app/whwp/exchange/user/voucher/amounts", new HttpCallback<WalletData>() {
            @Override
            public void onResponse(HttpResponse<WalletData> response) {
                getWalletLiveData().postValue(response);
            }
        });
    }
}
