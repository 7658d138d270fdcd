/*
 * Loads the profit-rate ranking and publishes the response to one LiveData created on first
 * access.
 */
package com.brilaria.eight.moudle.home.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.entity.RankItem;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.List;

public class ProfitRateRankViewModel extends ViewModel {


    /**
     * The field is package-visible, so code in this package that reads it directly may see null
     * before getRankData runs.
     */
    MutableLiveData<HttpResponse<List<RankItem>>> rankData;

    public MutableLiveData<HttpResponse<List<RankItem>>> getRankData() {
        if (rankData == null) {
            rankData = new MutableLiveData<>();
        }
        return rankData;
    }

    public void loadRankList() {
        HashMap<String, String> paramMap = new HashMap<>();
        // The page is fixed at "1", so every call fetches the same first page.
        paramMap.put("page", "1");
        HttpClient.getWithParams("/news/api/billboard/profit/rate/list", paramMap, new HttpCallback<List<RankItem>>() {
            @Override
            public void onResponse(HttpResponse<List<RankItem>> response) {
                getRankData().postValue(response);
            }
        });
    }


}
