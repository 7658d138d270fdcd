/*
 * Loads the trade account info either once or on a repeating poll, and also makes a one-off trade
 * guide request. Polling works as a chain: startPolling schedules a first load after 500 ms on the
 * main looper, and each finished account request schedules the next one REFRESH_INTERVAL_MS later
 * while polling is still true. The requesting flag allows at most one account request in flight at
 * a time. stopPolling clears polling and drops any queued message, so the chain ends once the
 * current response arrives.
 */
package com.brilaria.eight.moudle.trade.vm;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trade.AccountInfoObj;
import com.brilaria.eight.entity.trade.UserTradeGuideObj;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

/**
 * 交易账户 ViewModel
 */
public class TradeAccountViewModel extends ViewModel {

    /**
     * This is the delay from one response to the next request, not a fixed rate. A request that
     * takes 1 s makes each cycle about 6 s.
     */
    public static final int REFRESH_INTERVAL_MS = 5000;

    MutableLiveData<HttpResponse<AccountInfoObj>> accountInfo;
    MutableLiveData<HttpResponse<UserTradeGuideObj>> tradeGuide;

    private boolean polling;
    private boolean requesting;

    /**
     * handleMessage ignores the message contents and always triggers loadAccountInfo. The code
     * itself only ever sends what 0.
     */
    private Handler pollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            loadAccountInfo();
        }
    };

    public MutableLiveData<HttpResponse<AccountInfoObj>> getAccountInfo() {
        if (accountInfo == null) accountInfo = new MutableLiveData<>();
        return accountInfo;
    }

    public MutableLiveData<HttpResponse<UserTradeGuideObj>> getTradeGuide() {
        if (tradeGuide == null) tradeGuide = new MutableLiveData<>();
        return tradeGuide;
    }

    /**
     * 加载账户信息，有进行中的请求时跳过
     */
    public void loadAccountInfo() {
        if (requesting) return;
        // With no stored user, nothing is sent and nothing is rescheduled, so polling stops until
        // startPolling runs again.
        if (!new UserInfoDao(MyApplication.getInstance()).hasUser()) return;
        requesting = true;
        // Drops any queued poll so that a manual load is not followed straight away by a second
        // request.
        pollHandler.removeMessages(0);

        HttpClient.get("/app/whwp/exchange/user/v3/mypage/account/info", new HttpCallback<AccountInfoObj>() {
            @Override
            public void onResult(HttpResponse<AccountInfoObj> result) {
                // Cleared on every result, success or failure. If it stayed set, every later load
                // would return early.
                requesting = false;
                getAccountInfo().postValue(result);
                if (polling) {
                    pollHandler.sendEmptyMessageDelayed(0, REFRESH_INTERVAL_MS);
                }
            }
        });
    }

    /**
     * 加载交易指引
     */
    public void loadTradeGuide() {
        HttpClient.get("/app/whwp/exchange/user/trade/guide", new HttpCallback<UserTradeGuideObj>() {
            @Override
            public void onResult(HttpResponse<UserTradeGuideObj> result) {
                getTradeGuide().postValue(result);
            }
        });
    }

    /**
     * 开始轮询
     */
    public void startPolling() {
        polling = true;
        // Removing first means repeated calls to start leave a single pending message, not
        // several.
        pollHandler.removeMessages(0);
        pollHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * 停止轮询
     */
    public void stopPolling() {
        polling = false;
        pollHandler.removeMessages(0);
    }
}
