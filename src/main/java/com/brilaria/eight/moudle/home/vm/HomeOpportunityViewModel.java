/*
 * Drives the home opportunity feed: paged opportunity lists, banner ads, the top instrument, an
 * operation count and product subscriptions, each published as an HttpResponse through its own
 * lazily created LiveData. Both loadOpportunities overloads go through requestOpportunityList and
 * share informationData, so a list filtered by product type and one filtered by contract overwrite
 * each other there. loadOperationCount reads the last information id through TradeStatementAct and
 * sends it as lastId.
 */
package com.brilaria.eight.moudle.home.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.entity.home.HomeAdsObj;
import com.brilaria.eight.entity.home.HomeInformation;
import com.brilaria.eight.moudle.home.activity.TradeStatementAct;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import trade.AdProductInfo;
import trade.CountHolder;

public class HomeOpportunityViewModel extends ViewModel {


    private MutableLiveData<HttpResponse<List<HomeInformation>>> informationData;
    private MutableLiveData<HttpResponse<CountHolder>> operationCountData;
    private MutableLiveData<HttpResponse<List<HomeAdsObj>>> adsData;
    private MutableLiveData<HttpResponse<AdProductInfo>> instrumentData;
    private MutableLiveData<HttpResponse<Integer>> subscribeResultData;

    /**
     * The product id is sent as a string query parameter. The callback overrides isSilent to
     * return true and posts the Integer result to subscribeResultData.
     */
    public void subscribe(int id) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("productId", String.valueOf(id));
        HttpClient.getWithParams("/news/api/transaction/subscibe", paramMap, new HttpCallback<Integer>() {
            @Override
            public void onResponse(HttpResponse<Integer> response) {
                getSubscribeResultData().postValue(response);
            }

            @Override
            protected boolean isSilent() {
                return true;
            }
        });
    }

    public MutableLiveData<HttpResponse<List<HomeAdsObj>>> getAdsData() {
        if (adsData==null) {
            adsData=new MutableLiveData<>();
        }
        return adsData;
    }

    public MutableLiveData<HttpResponse<List<HomeInformation>>> getInformationData() {
        if (informationData == null) {
            informationData = new MutableLiveData<>();
        }
        return informationData;
    }

    public MutableLiveData<HttpResponse<AdProductInfo>> getInstrumentData() {
        if (instrumentData == null) {
            instrumentData = new MutableLiveData<>();
        }
        return instrumentData;
    }

    public MutableLiveData<HttpResponse<Integer>> getSubscribeResultData() {
        if (subscribeResultData==null) {
            subscribeResultData=new MutableLiveData<>();
        }
        return subscribeResultData;
    }

    public MutableLiveData<HttpResponse<CountHolder>> getOperationCountData() {
        if (operationCountData == null) {
            operationCountData = new MutableLiveData<>();
        }
        return operationCountData;
    }

    /**
     * Filters by product type with no contract.
     */
    public void loadOpportunities(int page, int type) {
        requestOpportunityList(page, null,type);
    }
    /**
     * Filters by contract and always sends product type 0.
     */
    public void loadOpportunities(int page, String contract) {
        requestOpportunityList(page, contract,0);
    }

    /**
     * Builds a query with a fixed page size of 20 and an empty type, and sends the int type as
     * productType. For example, page 3, contract null and type 2 send page=3, pageSize=20, type=""
     * and productType=2, with no contract key.
     */
    public void requestOpportunityList(int page, String contract,int type) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("page", String.valueOf(page));
        paramMap.put("pageSize", "20");
        paramMap.put("type", "");
        paramMap.put("productType", type+"");
        // A null contract leaves the key out rather than sending an empty value.
        if (contract != null) {
            paramMap.put("contract", contract);
        }
        HttpClient.getWithParams("/news/api/transaction/opportunity/list/v2/", paramMap, new HttpCallback<List<HomeInformation>>() {
            @Override
            public void onResponse(HttpResponse<List<HomeInformation>> response) {
                getInformationData().postValue(response);
            }
        });
    }

    public void loadAds() {
        HttpClient.get("/news/api/appcontent/activity/adBanner/list", new HttpCallback<List<HomeAdsObj>>() {
            @Override
            public void onResponse(HttpResponse<List<HomeAdsObj>> response) {
                getAdsData().postValue(response);
            }
        });
    }

    /**
     * The top instrument is posted as one object, not a list.
     */
    public void loadTopInstrument() {
        HttpClient.get("/today/hot/instrument/number/one", new HttpCallback<AdProductInfo>() {
            @Override
            public void onResponse(HttpResponse<AdProductInfo> response) {
                getInstrumentData().postValue(response);
            }
        });
    }

    public void loadOperationCount() {
        Map<String, String> paramMap = new HashMap<>();
        // lastId comes from TradeStatementAct through the application context, so this call needs
        // no Activity.
        paramMap.put("lastId", TradeStatementAct.getLastInformationId(MyApplication.getAppContext()));
        HttpClient.getWithParams("/news/api/transaction/operation/count", paramMap,new HttpCallback<CountHolder>() {
            @Override
            public void onResponse(HttpResponse<CountHolder> response) {
                getOperationCountData().postValue(response);
            }
        });
    }
}
