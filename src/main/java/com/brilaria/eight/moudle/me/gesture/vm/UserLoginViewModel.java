/*
 * Sends a username and encoded password to the login endpoint and publishes the typed response
 * through a lazily created LiveData. Callers must obtain it with getLoginResult before calling
 * login so the callback has somewhere to post the result.
 */
package com.brilaria.eight.moudle.me.gesture.vm;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.CryptoUtils;

import java.util.HashMap;
import java.util.Map;

public class UserLoginViewModel extends ViewModel {

    private MutableLiveData<HttpResponse<UserInfo>> loginResult;

    public void login(String username,String password){
        try {
            Map<String, String> map = new HashMap<>();
            map.put("username", username);
            // The password is encoded before sending; the username travels unchanged.
            map.put("password", CryptoUtils.encode(password));
            HttpClient.request("/user/info/login",map,new HttpCallback<UserInfo>() {
                @Override
                public void onResponse(HttpResponse<UserInfo> response) {
                    // postValue lets the callback deliver the response to main-thread observers
                    // from any thread.
                    loginResult.postValue(response);
                }
            });
        } catch (Exception e) {
            // An exception while building or starting the request is printed, and the LiveData
            // gets no value.
            e.printStackTrace();
        }
    }

    /**
     * Builds the LiveData on first access; later calls return the same instance.
     */
    public MutableLiveData<HttpResponse<UserInfo>> getLoginResult() {
        if (loginResult==null){
            loginResult =new MutableLiveData<>();
        }
        return loginResult;
    }
}
