/*
 * Drives the registration flow against the user service: sending and verifying a registration SMS,
 * sending a set-password email, and creating the account. Each request method builds a form map,
 * posts it with HttpClient and publishes the raw reply on its own MutableLiveData, which is
 * created on first use; success checks are left to observers. The register variants all funnel
 * into registerV2, which adds device, push and attribution identifiers to the form. On success
 * with data, registerV2 stores the user and any trade token. The invite flag follows NOT_INVITED
 * and INVITED and is sent as text, "0" or "1".
 */
package com.brilaria.eight.moudle.login.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.appsflyer.AppsFlyerLib;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.DefaultObj;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.push.AppFirebaseMessagingService;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.TradeUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterViewModel extends ViewModel {


    //未绑定邀请人邀请码
    public static final int NOT_INVITED =0;
    //已绑定邀请人
    public static final int INVITED =1;


    MutableLiveData<HttpResponse<DefaultObj>> sendRegisterSmsResult ;
    MutableLiveData<HttpResponse<UserInfo>> registerResult ;

    /**
     * Declared with a raw HttpResponse because the verify callback carries an Object payload.
     */
    MutableLiveData<HttpResponse> verifyRegisterSmsResult ;

    MutableLiveData<HttpResponse<DefaultObj>> setPwdEmailResult ;

    /**
     * Delegates with invite 0, the NOT_INVITED value.
     */
    public void verifyRegisterSms(String telCode ,String username,String code ){

        verifyRegisterSmsWithInvite( telCode,  username, code , 0);

    }
    /**
     * All four fields are put even when null, which HashMap accepts. There is no try/catch here,
     * unlike registerV2, so an exception from building or posting reaches the caller.
     */
    public void verifyRegisterSmsWithInvite(String telCode ,String username,String code ,int invite ){

        Map<String,String> map =new HashMap<String, String>();
        map.put("telCode", telCode);
        map.put("username", username);
        map.put("code", code);
        map.put("invite",String.valueOf(invite));

        HttpClient.post("/user/info/check/regist/sms", map, new HttpCallback<Object>() {

            @Override
            public void onResponse(HttpResponse<Object> objectHttpResponse) {
                getVerifyRegisterSmsResult().postValue(objectHttpResponse);
            }

        });
    }


    public void sendSetPwdEmail(String username){

        Map<String,String> map =new HashMap<String, String>();
        map.put("username", username);

        HttpClient.post("/user/info/send/setPwd/email", map, new HttpCallback<DefaultObj>() {

            @Override
            public void onResponse(HttpResponse<DefaultObj> objectHttpResponse) {
                getSetPwdEmailResult().postValue(objectHttpResponse);
            }

        });
    }
    /**
     * Delegates with invite 0, the NOT_INVITED value.
     */
    public void sendRegisterSms(String telCode ,String username ){
       sendRegisterSmsWithInvite( telCode,  username ,0);
    }

    /**
     * telCode is put unconditionally here, whereas login and registerV2 leave out a null telCode.
     */
    public void sendRegisterSmsWithInvite(String telCode ,String username ,int invite){

        Map<String,String> map =new HashMap<String, String>();
        map.put("telCode", telCode);
        map.put("username", username);
        map.put("invite",String.valueOf(invite));

        HttpClient.post("/user/info/send/regist/sms", map, new HttpCallback<DefaultObj>() {

            @Override
            public void onResponse(HttpResponse<DefaultObj> defaultObjHttpResponse) {
                getSendRegisterSmsResult().postValue(defaultObjHttpResponse);
            }

        });
    }


    public MutableLiveData<HttpResponse<DefaultObj>> getSendRegisterSmsResult() {
        if(sendRegisterSmsResult ==null){
            sendRegisterSmsResult =new MutableLiveData<HttpResponse<DefaultObj>>();
        }
        return  sendRegisterSmsResult;
    }
    public MutableLiveData<HttpResponse<UserInfo>> getRegisterResult() {
        if(registerResult ==null){
            registerResult =new MutableLiveData<HttpResponse<UserInfo>>();
        }
        return  registerResult;
    }


    public MutableLiveData<HttpResponse> getVerifyRegisterSmsResult() {
        if(verifyRegisterSmsResult ==null){
            verifyRegisterSmsResult =new MutableLiveData<HttpResponse>();
        }
        return  verifyRegisterSmsResult;
    }


    public MutableLiveData<HttpResponse<DefaultObj>> getSetPwdEmailResult() {
        if(setPwdEmailResult ==null){
            setPwdEmailResult =new MutableLiveData<HttpResponse<DefaultObj>>();
        }
        return  setPwdEmailResult;
    }

    /**
     * Plain registration with no inviter and no alternate code; the empty takeType is kept out of
     * the form by the isNotEmpty check in registerV2.
     */
    public void register(String telCode ,String username ,String password,String code){
        registerV2 ( telCode , username ,password, code,  0,null,"");
    }

    /**
     * altCode, when non-null, replaces code in the request sent by registerV2.
     */
    public void registerWithCode(String telCode ,String username ,String password,String code ,int invite ,String altCode){
        registerV2 ( telCode , username ,password, code,  invite, altCode ,"");
    }

    /**
     * 注册
     */
    public void registerV2(String telCode ,String username ,String password,String code ,int invite ,String altCode,String takeType){
        // The form starts from the caller's fields with the password encrypted. It then adds idfa
        // only when non-empty, a fixed regVoucher of "1", the Firebase token, the AppsFlyer id,
        // device info and the app version.
        try {
            Map<String,String> map =new HashMap<String, String>();
            if(telCode != null){
                map.put("telCode", telCode);
            }
            map.put("username", username);
            map.put("password", CryptoUtils.encrypt(password));
            map.put("code", code);

            String idfa = StringUtils.getIdfa(MyApplication.getInstance());
            if(!StringUtils.isEmpty(idfa)) {
                map.put("idfa", idfa);
            }

            map.put("regVoucher","1");
            map.put("firebaseToken",AppFirebaseMessagingService.getToken());

            map.put("appsflyerId",	AppsFlyerLib.getInstance().getAppsFlyerUID(MyApplication.getInstance()));

            //设备信息
            map.put("deviceInformation", StringUtils.getDeviceInfo(MyApplication.getInstance()));
            //版本信息
            map.put("version", InstallConfig.getInstance(MyApplication.getInstance()).getVersion());
            // 1-有邀请人 0-无邀请人
            map.put("invite",String.valueOf( invite));
            // This runs after code has been put, so a non-null altCode overwrites it; for example,
            // code "1234" with altCode "5678" sends code=5678.
            if(altCode != null){
                map.put("code", altCode);
            }
            if(StringUtils.isNotEmpty(takeType)){
                map.put("takeType", takeType);
            }



            HttpClient.post("/user/info/register/v2", map, new HttpCallback<UserInfo>() {

                @Override
                public void onResponse(HttpResponse<UserInfo> response) {
                    // Unlike login, this also requires non-null data before storing anything, so a
                    // success reply without a body is still posted but nothing is saved.
                    if(response.isSuccess() && response.getData() != null){
                        MyApplication mContext = MyApplication.getInstance();
                        UserInfoDao userInfoDao = new UserInfoDao(mContext);

                        userInfoDao.saveUser(response.getData());

                        //保存交易token
                        String tradeToken = response.getData().getTradeToken();
                        // Same token handling as login: the token and the current time are saved
                        // under the account type from TradeUtils, and this is skipped when the
                        // token is null.
                        if (tradeToken!=null) {
                            InstallConfig.getInstance(mContext).saveTradeToken(mContext, TradeUtils.getAccountType(mContext), tradeToken);
                            InstallConfig.getInstance(mContext).saveTokenTime(mContext, TradeUtils.getAccountType(mContext), System.currentTimeMillis());
                        }

                    }
                    getRegisterResult().postValue(response);
                }

            });
        } catch (Exception e) {
            // An exception while building the form, for example from encryption or an identifier
            // lookup, is only printed; registerResult then gets no value, so its observers receive
            // nothing for this attempt.
            e.printStackTrace();
        }

    }
    /**
     * Registration with no inviter and no alternate code that passes takeType through; takeType
     * reaches the form only when it is non-empty.
     */
    public  void registerWithTakeType(String telCode ,String username ,String password,String code ,String takeType){
        registerV2(telCode,username,password,code,0,null,takeType);
    }



}
