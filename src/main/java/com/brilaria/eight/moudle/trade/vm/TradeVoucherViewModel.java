/*
 * Loads one page of vouchers on demand and posts the raw response into a lazily created LiveData.
 * The getter must run before a load finishes.
 */
package com.brilaria.eight.moudle.trade.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.trade.TradeVoucher;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 卡券列表 ViewModel
 */
public class TradeVoucherViewModel extends ViewModel {

    MutableLiveData<HttpResponse<List<TradeVoucher>>> vouchers;

    public MutableLiveData<HttpResponse<List<TradeVoucher>>> getVouchers() {
        if (vouchers == null) vouchers = new MutableLiveData<>();
        return vouchers;
    }

    public void loadVouchers(int page) {
        // LinkedHashMap keeps page ahead of pageSize in iteration order.
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("page", "" + page);
        params.put("pageSize", "20");

        // The endpoint is resolved from AppConfig under URL_TRADE_GET_VOUCHER_LIST. The page
        // argument is sent as given with a fixed pageSize, so page 1 sends page=1, pageSize=20.
        String url = AppConfig.getUrl(MyApplication.getInstance(), "URL_TRADE_GET_VOUCHER_LIST");

        HttpClient.post(url, params, new HttpCallback<List<TradeVoucher>>() {
            @Override
            public void onResult(HttpResponse<List<TradeVoucher>> result) {
                vouchers.postValue(result);
            }
        });
    }
}
