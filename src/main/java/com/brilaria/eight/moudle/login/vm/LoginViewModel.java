/*
 * Sends login and account-status requests and hands each server reply to the UI through a
 * MutableLiveData that is created on first use. login encrypts the password before posting. On a
 * successful reply it stores the returned user, registers its user id with PushManager, and keeps
 * any trade token together with its save time, keyed by the current account type. The reply is
 * posted to loginResult whether or not it succeeded, so observers must check isSuccess themselves.
 * checkAccountStatus only relays the server's integer status to accountStatus.
 */
package com.brilaria.eight.moudle.login.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.mpush.coreoption.PushManager;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.trade.TradeUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends ViewModel {


    /**
     * Both fields stay null until their getter runs; the callbacks go through the getters, so a
     * reply can be posted even if no observer has asked yet.
     */
    MutableLiveData<HttpResponse<UserInfo>> loginResult ;
    MutableLiveData<HttpResponse<Integer>> accountStatus ;


    public MutableLiveData<HttpResponse<Integer>> getAccountStatus() {
        if( accountStatus ==null){
            accountStatus =new MutableLiveData<HttpResponse<Integer>>();
        }
        return accountStatus;
    }

    public MutableLiveData<HttpResponse<UserInfo>> getLoginResult() {
        if(loginResult ==null){
            loginResult =new MutableLiveData<HttpResponse<UserInfo>>();
        }
        return  loginResult ;
    }

    /**
     * telCode is optional and left out of the form when null, while username is always sent; if
     * building the form or posting throws, the exception is only printed and loginResult receives
     * nothing.
     */
    public void login(String telCode ,String username ,String password){
        try {
            Map<String,String> map =new HashMap<String, String>();
            if(telCode != null){
                map.put("telCode", telCode);
            }
            map.put("username", username);
            map.put("password", CryptoUtils.encrypt(password));
            HttpClient.post("/user/info/login", map, new HttpCallback<UserInfo>() {

                @Override
                public void onResponse(HttpResponse<UserInfo> response) {
                    if(response.isSuccess()){
                        MyApplication mContext = MyApplication.getInstance();
                        UserInfoDao userInfoDao = new UserInfoDao(mContext);
                        userInfoDao.saveUser(response.getData());

                        PushManager.getInstance(mContext).setUserId(response.getData().getUserId());

                        //保存交易token
                        String tradeToken = response.getData().getTradeToken();
                        // The token and the moment it arrived are stored under the same account
                        // type from TradeUtils; with no token in the reply, nothing is written and
                        // earlier stored values stay as they were.
                        if (tradeToken!=null) {
                            InstallConfig.getInstance(mContext).saveTradeToken(mContext, TradeUtils.getAccountType(mContext), tradeToken);
                            InstallConfig.getInstance(mContext).saveTokenTime(mContext, TradeUtils.getAccountType(mContext), System.currentTimeMillis());
                        }
                    }
                    // postValue, unlike setValue, may be called off the main thread; it runs after
                    // the storage steps above, and for failed replies as well.
                    getLoginResult().postValue(response);
                }


            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Either argument may be null and is then omitted from the request.
     */
    public void checkAccountStatus(String telCode ,String username){

        try {
            Map<String,String> map =new HashMap<String, String>();
            if(telCode != null){
                map.put("telCode", telCode);
            }
            if(username != null){
                map.put("username", username);
            }

            HttpClient.post("/user/info/check/account/number/status", map, new HttpCallback<Integer>() {


                @Override
                public void onResponse(HttpResponse<Integer> integerHttpResponse) {
                    getAccountStatus().postValue(integerHttpResponse);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
