/*
 * Stores a new gesture password on the server by sending it encoded to the set-gesture endpoint
 * and posting the untyped HTTP response to a LiveData. The LiveData is created by getResult, which
 * must run before the response comes back.
 */
package com.brilaria.eight.moudle.me.gesture.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.CryptoUtils;

import java.util.HashMap;
import java.util.Map;

public class GestureSetViewModel extends ViewModel {

    /**
     * The response type is raw because this call returns no typed body.
     */
    private MutableLiveData<HttpResponse> result;

    public MutableLiveData<HttpResponse> getResult() {
        if (result==null){
            result =new MutableLiveData<>();
        }
        return result;
    }

    public void setGesturePassword(String password){
        try {
            Map<String, String> map = new HashMap<>();
            map.put("password", CryptoUtils.encode(password));
            // The callback is untyped to match the raw LiveData it posts to.
            HttpClient.request("/user/info/set/gesture/password",map,new HttpCallback() {
                @Override
                public void onResponse(HttpResponse response) {
                    result.postValue(response);
                }

                @Override
                protected boolean isSelfHandled() {
                    return true;
                }
            });
        } catch (Exception e) {
            // Exceptions raised before the request is sent are only printed, and no result is
            // posted.
            e.printStackTrace();
        }
    }
}
