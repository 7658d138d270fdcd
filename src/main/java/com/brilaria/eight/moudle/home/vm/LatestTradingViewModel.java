/*
 * Fetches one page of closed trades from "/app/latest/trading/list" and posts the response to a
 * single lazily created LiveData, which observers read through getLatestTradingData.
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

import trade.ClosedTradeItem;

public class LatestTradingViewModel extends ViewModel {

  private MutableLiveData<HttpResponse<List<ClosedTradeItem>>> latestTradingData;

  public MutableLiveData<HttpResponse<List<ClosedTradeItem>>> getLatestTradingData() {
    if (latestTradingData == null) {
      latestTradingData = new MutableLiveData<>();
    }
    return latestTradingData;
  }

  /**
   * Only page is sent, and each page's response replaces the previous value, so an observer that
   * appends pages has to keep its own accumulated list.
   */
  public void loadLatestTrading(int page) {
    Map<String, String> paramMap = new HashMap<>();
    paramMap.put("page", String.valueOf(page));
    HttpClient.getWithParams("/app/latest/trading/list", paramMap,
        new HttpCallback<List<ClosedTradeItem>>() {
          @Override
          public void onResponse(HttpResponse<List<ClosedTradeItem>> response) {
            getLatestTradingData().postValue(response);
          }
        });
  }
}
