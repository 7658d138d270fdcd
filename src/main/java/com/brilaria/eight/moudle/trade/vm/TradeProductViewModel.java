/*
 * Fetches the tradable products and turns the answer into two views: the products grouped per
 * contract, and one Optional summary row per group. It also answers next-open-time queries per
 * contract, using a static cache shared by every instance so that a known future time is served
 * without a request. Both derived responses copy the success flag, error code and error info from
 * the original response, so observers can read a failure from either one.
 */
package com.brilaria.eight.moudle.trade.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.trade.TradeListUtil;

import helper.OptionalListHelper;
import app.trade.model.ServerTimeCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易产品 ViewModel
 */
public class TradeProductViewModel extends ViewModel {

    /**
     * Maps a contract code to a next open time, which is compared against
     * System.currentTimeMillis(). Entries are only ever overwritten here, never removed. A stored
     * time already in the past just forces a new request.
     */
    private static Map<String, Long> nextOpenCache = new HashMap<>();

    MutableLiveData<HttpResponse<List<List<TradeProduct>>>> productList;
    MutableLiveData<HttpResponse<List<Optional>>> optionalList;
    MutableLiveData<HttpResponse<ServerTimeCode>> nextOpen;

    public MutableLiveData<HttpResponse<List<List<TradeProduct>>>> getProductList() {
        if (productList == null) productList = new MutableLiveData<>();
        return productList;
    }

    public MutableLiveData<HttpResponse<ServerTimeCode>> getNextOpen() {
        if (nextOpen == null) nextOpen = new MutableLiveData<>();
        return nextOpen;
    }

    public MutableLiveData<HttpResponse<List<Optional>>> getOptionalList() {
        if (optionalList == null) optionalList = new MutableLiveData<>();
        return optionalList;
    }

    /**
     * Same as loadProductsWithOptional(false): the summary rows stay exactly as built from the
     * server data.
     */
    public void loadProducts() {
        loadProductsWithOptional(false);
    }

    public void loadProductsWithOptional(boolean replaceOptWithMyOpt) {
        Map<String, String> params = new HashMap<>();
        params.put("includePrice", "1");

        String url = AppConfig.getUrl(MyApplication.getInstance(), "URL_TRADE_PRODUCT_LIST");

        // The server returns a flat list, which is regrouped here before anything is posted.
        HttpClient.post(url, params, new HttpCallback<List<TradeProduct>>() {
            @Override
            public void onResult(HttpResponse<List<TradeProduct>> result) {
                // Starts empty rather than null, so a failed request still posts an empty Optional
                // list with the error fields.
                List<Optional> optionalList = new ArrayList<>();
                List<List<TradeProduct>> productList = null;

                // On failure productList stays null and is posted as null data carrying the
                // server's error fields.
                if (result.isSuccess()) {
                    productList = TradeListUtil.groupProductsByContract(result.getData());
                }

                HttpResponse<List<List<TradeProduct>>> prodResp = new HttpResponse<>();
                prodResp.setSuccess(result.isSuccess());
                prodResp.setErrorCode(result.getErrorCode());
                prodResp.setErrorInfo(result.getErrorInfo());
                prodResp.setData(productList);
                // The product list is posted before the Optional list, but observers receive the
                // two separately through their own LiveData.
                getProductList().postValue(prodResp);

                if (productList != null) {
                    for (List<TradeProduct> children : productList) {
                        Optional optional = new Optional();
                        // Each row takes its fields from the first product in the group. For a
                        // group [A, B], the row's title, type, code, sell and buy prices, margin,
                        // multiply and lastPrices all come from A.
                        TradeProduct firstChild = children.get(0);
                        optional.setTitle(firstChild.getContract());
                        optional.setType(firstChild.getExcode());
                        optional.setProductCode(firstChild.getQuotationCode());
                        optional.setSellone(firstChild.getSell());
                        optional.setBuyone(firstChild.getBuy());
                        optional.setMargin(firstChild.getMargin());
                        optional.setInitData(true);
                        optional.multiply = firstChild.multiply;
                        optional.lastPrices = firstChild.lastPrices;

                        optionalList.add(optional);
                    }

                    // Applied only when there is data, and the list the helper returns replaces
                    // the one built above.
                    if (replaceOptWithMyOpt) {
                        optionalList = OptionalListHelper.replaceWithMyOptional(MyApplication.getInstance(), optionalList);
                    }
                }

                HttpResponse<List<Optional>> optResp = new HttpResponse<>();
                optResp.setSuccess(result.isSuccess());
                optResp.setErrorCode(result.getErrorCode());
                optResp.setErrorInfo(result.getErrorInfo());
                optResp.setData(optionalList);
                getOptionalList().postValue(optResp);
            }
        });
    }

    /**
     * A cached time later than now is answered at once; otherwise a request is sent. For example,
     * an entry 10 minutes in the future skips the network, while one 1 ms in the past triggers a
     * fresh request.
     */
    public void loadNextOpen(String contractCode) {
        Long time = nextOpenCache.get(contractCode);
        if (time != null && time > System.currentTimeMillis()) {
            // Builds a success response with no error fields, carrying the contract code and the
            // cached time. LiveData.setValue must run on the main thread, so a cache hit requires
            // this method to be called there.
            HttpResponse<ServerTimeCode> response = new HttpResponse<>();
            response.setSuccess(true);
            ServerTimeCode data = new ServerTimeCode();
            data.code = contractCode;
            data.time = time;
            response.setData(data);
            // The cached path hands the response over with setValue, and the network path with postValue.
            getNextOpen().setValue(response);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("contactCode", contractCode);

            HttpClient.post("/app/whwp/exchange/trade/next/open", params,
                    new HttpCallback<ServerTimeCode>() {
                        @Override
                        public void onResult(HttpResponse<ServerTimeCode> result) {
                            // The contract code is written back into the data, and its time
                            // cached, only when data is present. A response without data is still
                            // posted.
                            if (result.getData() != null) {
                                result.getData().code = contractCode;
                                nextOpenCache.put(contractCode, result.getData().time);
                            }
                            getNextOpen().postValue(result);
                        }
                    });
        }
    }
}
