/*
 * Fetches paged lists of trader profiles from "/app/cow/user/list" and publishes each response to
 * one of three LiveData holders chosen by the list type. Observers reach the holders through the
 * getters, which create them on first use. loadCowList starts a fetch, and its callback posts to
 * the holder matching the type that request was made with.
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

import trade.TraderProfile;

public class CowListViewModel extends ViewModel {

  /**
   * These fields are package-visible and created lazily, so reading them directly instead of
   * through the getters can yield null.
   */
  MutableLiveData<HttpResponse<List<TraderProfile>>> typeOneData;
  MutableLiveData<HttpResponse<List<TraderProfile>>> typeTwoData;
  MutableLiveData<HttpResponse<List<TraderProfile>>> typeThreeData;

  public MutableLiveData<HttpResponse<List<TraderProfile>>> getTypeTwoData() {
    if (typeTwoData == null) {
      typeTwoData = new MutableLiveData<>();
    }
    return typeTwoData;
  }

  public MutableLiveData<HttpResponse<List<TraderProfile>>> getTypeThreeData() {
    if (typeThreeData == null) {
      typeThreeData = new MutableLiveData<>();
    }
    return typeThreeData;
  }

  public MutableLiveData<HttpResponse<List<TraderProfile>>> getTypeOneData() {
    if (typeOneData == null) {
      typeOneData = new MutableLiveData<>();
    }
    return typeOneData;
  }

  /**
   * Sends type and page as string query parameters; for example, type 2 and page 3 become "2" and
   * "3".
   */
  public void loadCowList(int type,int page) {
    Map<String,String>paramMap=new HashMap<>();
    paramMap.put("type",String.valueOf(type));
    paramMap.put("page",String.valueOf(page));
    HttpClient.getWithParams("/app/cow/user/list", paramMap,
        new HttpCallback<List<TraderProfile>>() {
          @Override
          public void onResponse(HttpResponse<List<TraderProfile>> response) {
            // A type other than 1, 2 or 3 still sends the request, but its response is posted
            // nowhere.
            if (type == 1) {
              getTypeOneData().postValue(response);
            } else if (type == 2) {
              getTypeTwoData().postValue(response);
            }else if (type==3) {
              getTypeThreeData().postValue(response);
            }
          }
        });
  }
}
