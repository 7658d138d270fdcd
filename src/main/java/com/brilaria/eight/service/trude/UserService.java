/*
 * Account endpoints: SMS codes, login and registration, password resets, trade-account login and
 * registration, profile edits, avatar upload and logout. Static methods post asynchronously
 * through HttpClientHelper.postAsyncWithCallback and relay the outcome to the caller's
 * JsonCallback. Instance methods block on postFormSync, return null when no body comes back and
 * otherwise parse a CommonResponse. Parameters are signed in one of two ways: buildCommonParams
 * plus an "auth" entry from buildSignature, or buildRequestParams over a plain LinkedHashMap. The
 * stored UserInfo in UserInfoDao is the shared state: login, register and initPassport save it,
 * nickname and avatar updates change it, and logout clears it.
 */
package com.brilaria.eight.service.trude;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.appsflyer.AppsFlyerLib;
import com.brilaria.eight.app.AppException;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.DefaultObj;
import com.brilaria.eight.entity.TempObject;
import com.brilaria.eight.entity.eventbus.LoginOutEvent;
import com.brilaria.eight.entity.response.AliApiResult;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.chatroom.ChatRoomLogoutHelper;
import com.brilaria.eight.moudle.home.fragment.HomeGroupFragment;
import com.brilaria.eight.moudle.me.utils.CouponDialogs;
import com.brilaria.eight.moudle.mission.MissionManager;
import com.brilaria.eight.moudle.mpush.coreoption.PushManager;
import com.brilaria.eight.moudle.push.AppFirebaseMessagingService;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.JsonOpt;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.FileUploader;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.tools.trade.TradeUtils;

import app.util.DebugLog;
import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class UserService {
    /**
     * Tag for every DebugLog call in the class.
     */
    public final static String TAG = "UserService";
    /**
     * Used by the instance methods that take no context argument: sendAliSmsCode,
     * sendRegisterSmsAli, logout, loginTrade, registerTrade and uploadAvatar; the others use the
     * context they are given.
     */
    Context context;

    public UserService(Context context) {
        this.context = context;
    }
    /**
     * Sends only idNumber, with no common parameters or signature added here; the activity for the
     * request is derived from the given context by InputFieldHelper.
     */
    public static void updateIdNumber(Context context,final String idNumber,final JsonCallback<CommonResponse<Object>>callback){
        HashMap<String, String> params = new HashMap<>();
        params.put("idNumber", idNumber);

        HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromContext(context), "/user/profile/id/number/update", params, null, new JsonCallback<CommonResponse<Object>>(Object.class) {


            @Override
            public void onError(String error, String msg) {
                // Errors reach the caller's callback unchanged.
                callback.onError(error,msg);
            }

            @Override
            public void onSuccess(CommonResponse<Object> result) {
                // The whole response is serialized with fastjson only to log it.
                String json = JSON.toJSONString(result);
                DebugLog.error(TAG, json);
                if (result != null && result.isSuccess()) {

                }
                // Forwarded whether or not result.isSuccess() holds, so the caller must check the
                // response itself.
                callback.onSuccess(result);
            }


        }, false);

    }
    /**
     * Reads userId from the stored user, so a user is expected to be logged in; the LinkedHashMap
     * keeps userId ahead of nickName in the form.
     */
    public static void updateNickName(Context context,final String nickName,final JsonCallback<CommonResponse<Object>>callback) {
        HashMap<String, String> params = new LinkedHashMap<>();
        UserInfoDao userInfoDao = new UserInfoDao(context);
        params.put("userId", userInfoDao.getUser().getUserId());
        params.put("nickName", nickName);

        HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromContext(context), "/user/info/update/nickName", params, null, new JsonCallback<CommonResponse<Object>>(Object.class) {


            @Override
            public void onError(String error, String msg) {
                // onFailure heads the failure chain (onFailure, onError, onFail, onFailed), so the
                // caller gets it whichever of them it overrides (NickUpdateCallback: onFailure).
                callback.onFailure(error,msg);
            }

            @Override
            public void onSuccess(CommonResponse<Object> result) {

                if (result != null && result.isSuccess()) {
                    // The stored profile changes only after the server accepted the name, and a
                    // fresh UserInfoDao reads the user as stored at callback time, not as it was
                    // when the request was built.
                    UserInfoDao user = new UserInfoDao(getM());
                    UserInfo userInfo = user.getUser();

                    // If the stored user was cleared in the meantime, for example by logout,
                    // nothing is saved.
                    if (userInfo != null) {
                        userInfo.setNickName(nickName);
                        user.saveUser(userInfo);
                    }
                }
                // Forwarded even for a failed response, as in updateIdNumber.
                callback.onSuccess(result);



            }


        }, false);
    }
    /**验证手机号
     * @param context
     * @param mobile
     * @return
     * @throws Exception
     */
    public CommonResponse<TempObject> checkMobile(Context context, String mobile) throws Exception {
        //init param
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        params.put("mobileNum", mobile);
        // auth is computed from the map as filled so far, so any parameter put after it is not
        // covered by the signature.
        params.put("auth", ApiErrorHandler.buildSignature(context, params));

        //get
        String result = HttpClientHelper.postFormSync(context, "/user/info/check/mobile", params);
        DebugLog.error(TAG, "result=" + result);
        // A missing body gives null rather than a response object, so callers handle both null and
        // an unsuccessful CommonResponse.
        if (result == null) return null;

        //process result
        CommonResponse<TempObject> commonResponse = CommonResponse.fromJson(result, TempObject.class);

        return commonResponse;
    }

    //阿里云短信
    public AliApiResult sendAliSmsCode(String code,String mobile,String url){
        // Posts code, mobile and a millisecond timestamp t to the caller-supplied url, signed but
        // without the common parameters; any exception thrown while posting or parsing is caught
        // and becomes a null return.
        try {
            Map<String, String> params = new LinkedHashMap<>();
            params.put("code", code);
            params.put("mobile",mobile);
            params.put("t",System.currentTimeMillis()+"");
            params.put("auth", ApiErrorHandler.buildSignature(context, params));
            //get
            String result = HttpClientHelper.postFormSync(context, url, params);

            if (result == null) return null;

            JSONObject json = new JSONObject(result);
            AliApiResult res = new AliApiResult();
            // Each field is read with a default (false or an empty string), so a body that lacks
            // them reads as an unsuccessful result.
            res.setSuccess(JsonOpt.optBoolean(json, "success", false));
            res.setErrorInfo(JsonOpt.optString(json, "errorInfo", ""));
            res.setErrorCode(JsonOpt.optString(json, "errorCode", ""));
            return res;


        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    //阿里云短信
    public AliApiResult sendRegisterSmsAli(String username,String regVoucher) throws AppException {


        Map<String, String> params = new LinkedHashMap<>();

        // The endpoint is fixed, and the signed form holds mobile, a millisecond timestamp t and
        // the install's sourceId; failures propagate as declared instead of being caught.
        params.put("mobile", username);
        params.put("t",System.currentTimeMillis()+"");
        params.put("sourceId", InstallConfig.getInstance(context).getSourceId() + "");

        params.put("auth", ApiErrorHandler.buildSignature(context, params));
        //get
        String result = HttpClientHelper.postFormSync(context, "/gg/user/register/send/sms", params);
        DebugLog.error(TAG, "result=" + result);
        if (result == null) return null;


        AliApiResult jsonObject = AliApiResult.fromJson(result, JSONObject.class);

        return jsonObject;
    }
    /**
     * 发送注册短信
     *
     * @param context
     * @param telCode
     * @param username
     * @throws Exception
     */
    public CommonResponse<DefaultObj> sendRegistSms(Context context, String telCode, String username) throws Exception {
        // Delegates with invite set to 0.
        return sendRegistSmsWithInvite(context, telCode, username, 0);
    }

    /**
     * 发送注册短信
     *
     * @param context
     * @param telCode
     * @param username
     * @throws Exception
     */
    public CommonResponse<DefaultObj> sendRegistSmsWithInvite(Context context, String telCode, String username, int invite) throws Exception {
        //init param
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        params.put("telCode", telCode);
        params.put("username", username);
        // invite is sent as decimal text, so the default 0 becomes "0".
        params.put("invite", String.valueOf(invite));
        params.put("auth", ApiErrorHandler.buildSignature(context, params));
        //get
        String result = HttpClientHelper.postFormSync(context, "/user/info/send/regist/sms", params);
        DebugLog.error(TAG, "result=" + result);
        if (result == null) return null;

        //process result
        CommonResponse<DefaultObj> commonResponse = CommonResponse.fromJson(result, DefaultObj.class);

        return commonResponse;
    }

    public CommonResponse<UserInfo> sendUpdatePwdCode(Context context, String telCode, String username) throws Exception {
        //init param
        Map<String, String> params = new LinkedHashMap<>();
        // telCode is optional and left out entirely when null.
        if (telCode != null) {
            params.put("telCode", telCode);
        }
        params.put("username", username);
        // Signs through buildRequestParams, not through buildCommonParams and buildSignature.
        params = ApiErrorHandler.buildRequestParams(context, params);

        //get
        String result = HttpClientHelper.postFormSync(context, "/user/info/send/updatePwd/code", params);
        DebugLog.error(TAG, "result=" + result);
        if (result == null) return null;

        //process result
        CommonResponse<UserInfo> commonResponse = CommonResponse.fromJson(result, UserInfo.class);

        return commonResponse;
    }

    /**
     * 发送重置交易密码短信
     *
     * @param context
     * @param userId
     * @return
     * @throws Exception
     */
    public CommonResponse<UserInfo> sendResetPwdSms(Context context, String userId) throws Exception {
        //init param
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        params.put("userId", userId);
        params.put("auth", ApiErrorHandler.buildSignature(context, params));
        //get
        String result = HttpClientHelper.postFormSync(context, AppConfig.getUrl(context, "URL_USER_RESET_PWD_TRADE_SMS"), params);
        DebugLog.error(TAG, "result=" + result);
        if (result == null) return null;
        //process result
        CommonResponse<UserInfo> commonResponse = CommonResponse.fromJson(result, UserInfo.class);



        return commonResponse;
    }

    /**
     * 按交易所发送重置交易密码短信
     * type表示交易所
     * @param context
     * @param userId
     * @return
     * @throws Exception
     */
    public CommonResponse<UserInfo> sendResetPwdSmsByExchange(Context context, String userId,String type) throws Exception {
        //init param
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        params.put("userId", userId);
        // The same type selects both the exchangeId sent here and, through getUrlWithExchange, the
        // endpoint posted to.
        params.put("exchangeId", TradeUtils.getExchangeId(context,type)+"");
        params.put("auth", ApiErrorHandler.buildSignature(context, params));
        //get
        String result = HttpClientHelper.postFormSync(context, AppConfig.getUrlWithExchange(context, "URL_USER_RESET_PWD_TRADE_SMS",type), params);
        DebugLog.error(TAG, "result=" + result);
        if (result == null) return null;
        //process result
        CommonResponse<UserInfo> commonResponse = CommonResponse.fromJson(result, UserInfo.class);



        return commonResponse;
    }




    public CommonResponse<UserInfo> initPassport(Context context, String telCode, String password, String code) throws Exception {
        //init param
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        // The telCode argument is sent under the name mobileNum.
        params.put("mobileNum", telCode);
        params.put("password", password);
        params.put("code", code);

        params.put("auth", ApiErrorHandler.buildSignature(context, params));
        //get
        String result = HttpClientHelper.postFormSync(context, "/user/info/initPassport", params);
        DebugLog.error(TAG, "result=" + result);
        if (result == null) return null;

        //process result
        CommonResponse<UserInfo> commonResponse = CommonResponse.fromJson(result, UserInfo.class);

        // The user is saved only when the call succeeded and carried data, so a success without
        // data leaves the stored session as it was.
        if (commonResponse != null && commonResponse.isSuccess() && commonResponse.getData() != null) {
            UserInfoDao userInfoDao = new UserInfoDao(context);
            UserInfo userInfo = commonResponse.getData();
            //session
            userInfoDao.saveUser(userInfo);
        }
        return commonResponse;
    }

    public CommonResponse<UserInfo> sendInitPassportSms(Context context, String telCode) throws Exception {
        //init param
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        // Only the number is sent, signed on top of the common parameters.
        params.put("mobileNum", telCode);
        params.put("auth", ApiErrorHandler.buildSignature(context, params));
        //get
        String result = HttpClientHelper.postFormSync(context, "/user/info/initPassport/send/sms", params);
        DebugLog.error(TAG, "result=" + result);
        if (result == null) return null;

        //process result
        CommonResponse<UserInfo> commonResponse = CommonResponse.fromJson(result, UserInfo.class);



        return commonResponse;
    }

    /**
     * 登录
     *
     * @param context
     * @param telCode
     * @param username
     * @param password
     * @throws Exception
     */
    public CommonResponse<UserInfo> login(Context context, String telCode, String username, String password) throws Exception {
        //init param
        Map<String, String> params = new LinkedHashMap<>();
        // telCode is optional and omitted when null.
        if (telCode != null) {
            params.put("telCode", telCode);
        }
        params.put("username", username);
        // Encrypted by CryptoUtils before it is put, so both the signature and the form see only
        // the encrypted value.
        password = CryptoUtils.encrypt(password);
        params.put("password", password);
        params = ApiErrorHandler.buildRequestParams(context, params);

        //get
        String result = HttpClientHelper.postFormSync(context, "/user/info/login", params);
        // the response carries the trade token, so only its presence is logged
        DebugLog.error(TAG, "result received=" + (result != null));
        if (result == null) return null;

        //process result
        CommonResponse<UserInfo> commonResponse = CommonResponse.fromJson(result, UserInfo.class);

        // On success the session is set up in order: user saved, push bound to the userId, then
        // the trade token and the current time stored under the key from TradeUtils.getTradeKey.
        if (commonResponse != null && commonResponse.isSuccess()) {
            //session
            UserInfoDao userInfoDao = new UserInfoDao(context);
            userInfoDao.saveUser(commonResponse.getData());
            PushManager.getInstance(context).bindUser(commonResponse.getData().getUserId());

            //交易tradeToken
            String tradeToken = commonResponse.getData().getTradeToken();
            // A response without a trade token leaves any token stored earlier in place.
            if (tradeToken != null) {
                InstallConfig.getInstance(context).saveTradeToken(context, TradeUtils.getTradeKey(context), tradeToken);
                InstallConfig.getInstance(context).saveTradeTokenTime(context, TradeUtils.getTradeKey(context), System.currentTimeMillis());

            }
        }


        return commonResponse;
    }

    /**
     * 退出
     * 移除数据库个人信息 ， 关闭连接
     */
    public void logout() {

        // Tears down in order: stored user, missions, InstallConfig, chat room, push connection,
        // then the static NavState, HomeGroupFragment and CouponDialogs flags, so the next login
        // begins from reset navigation state.
        UserInfoDao userInfoDao = new UserInfoDao(context);
        userInfoDao.clearUser();

        InstallConfig appConfig = InstallConfig.getInstance(context);
        MissionManager.Companion.getInstance().getMissions().clear();
        appConfig.clear();
        ChatRoomLogoutHelper.logout();
        PushManager.getInstance(context).disconnect();

        // 重置导航状态
        NavState.clearHomeState(context, true);
        NavState.clearTradeState(context, true);
        NavState.cachedUrl = null;
        NavState.cachedTitle = null;
        NavState.isNavigating = false;
        NavState.isPendingLogin = false;
        HomeGroupFragment.groupsLoaded = false;
        CouponDialogs.pendingProfilePop = null;

        // Posted only after all local state is reset, so subscribers already see the logged-out
        // state.
        EventBus.getDefault().post(new LoginOutEvent());
        // 关闭仍在显示的弹窗
        if(CouponDialogs.dialogRef != null && CouponDialogs.dialogRef.get() != null){
            // Runs only while the reference still holds a dialog.
            CouponDialogs.dialogRef.get().dismiss();
        }
    }
    /**
     * 注册
     *
     * @param context
     * @param telCode
     * @param username
     * @param password
     * @param code
     * @throws Exception
     */
    public CommonResponse<UserInfo> register(Context context, String telCode, String username, String password, String code) throws Exception {
        //init param
        Map<String, String> params = new LinkedHashMap<>();
        // telCode is optional and omitted when null.
        if (telCode != null) {
            params.put("telCode", telCode);
        }
        params.put("username", username);
        password = CryptoUtils.encrypt(password);
        params.put("password", password);
        params.put("code", code);
        String idfa = StringUtils.getIdfa(context);

        // idfa is sent only when non-empty.
        if (!StringUtils.isEmpty(idfa)) {
            params.put("idfa", idfa);
        }
        // regVoucher is always "1", sent together with device information and the install's
        // version.
        params.put("regVoucher", "1");
        params.put("deviceInformation", StringUtils.getDeviceInformation(context));
        params.put("version", InstallConfig.getInstance(context).getVersion());
        params = ApiErrorHandler.buildRequestParams(context, params);

        //get
        String result = HttpClientHelper.postFormSync(context, "/user/info/register/v2", params);
        // the response carries the trade token, so only its presence is logged
        DebugLog.error(TAG, "result received=" + (result != null));
        if (result == null) return null;

        //process result
        CommonResponse<UserInfo> commonResponse = CommonResponse.fromJson(result, UserInfo.class);

        // Same session setup as login: user saved, push bound, trade token stored when present.
        if (commonResponse != null && commonResponse.isSuccess()) {
            //session
            UserInfoDao userInfoDao = new UserInfoDao(context);
            userInfoDao.saveUser(commonResponse.getData());
            PushManager.getInstance(context).bindUser(commonResponse.getData().getUserId());
            //交易tradeToken
            String tradeToken = commonResponse.getData().getTradeToken();
            if (tradeToken != null) {
                InstallConfig.getInstance(context).saveTradeToken(context, TradeUtils.getTradeKey(context), tradeToken);
                InstallConfig.getInstance(context).saveTradeTokenTime(context, TradeUtils.getTradeKey(context), System.currentTimeMillis());

            }
        }

        return commonResponse;
    }

    /**
     * 忘记密码
     *
     * @param context
     * @param telCode
     * @param username
     * @param password
     * @param code
     * @throws Exception
     */
    public CommonResponse<UserInfo> updatePassword(Context context, String telCode, String username, String password, String code) throws Exception {
        //init param
        Map<String, String> params = new LinkedHashMap<>();
        // Unlike login and register, telCode is put even when it is null.
        params.put("telCode", telCode);
        params.put("username", username);
        password = CryptoUtils.encrypt(password);
        params.put("password", password);
        params.put("code", code);
        String idfa = StringUtils.getIdfa(context);
        if (!StringUtils.isEmpty(idfa)) {
            params.put("idfa", idfa);
        }
        // Also sends the messaging token and the AppsFlyer id, the latter taken from the
        // application context rather than from the context argument.
        params.put("firebaseToken", AppFirebaseMessagingService.getToken());
        params.put("appsflyerId", AppsFlyerLib.getInstance().getAppsFlyerUID(MyApplication.getAppContext()));

        params.put("deviceInformation", StringUtils.getDeviceInformation(context));
        params = ApiErrorHandler.buildRequestParams(context, params);

        //get
        String result = HttpClientHelper.postFormSync(context, "/user/info/update/password", params);
        DebugLog.error(TAG, "result=" + result);
        if (result == null) return null;

        //process result
        CommonResponse<UserInfo> commonResponse = CommonResponse.fromJson(result, UserInfo.class);

        // The stored user is left untouched; the caller only gets the response.
        return commonResponse;
    }

    /**
     * 交易中心登录
     *
     * @param userId
     * @param password
     * @throws Exception
     */
    public CommonResponse<UserInfo> loginTrade(String userId, String password) throws Exception {
        //init param
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        params.put("userId", userId);
        // The password goes out as given, without the CryptoUtils step used by login and register.
        params.put("password", password);
        params.put("auth", ApiErrorHandler.buildSignature(context, params));
        //get
        String result = HttpClientHelper.postFormSync(context, AppConfig.getUrl(context, "KEY_URL_TRADE_USER_LOGIN"), params);
        DebugLog.error(TAG, "result=" + result);
        if (result == null) return null;
        //process result
        CommonResponse<UserInfo> commonResponse = CommonResponse.fromJson(result, UserInfo.class);



        return commonResponse;
    }

    /**
     * 注册交易用户
     *
     * @param userId
     * @param password
     * @throws Exception
     */
    public CommonResponse<UserInfo> registerTrade(String userId, String password) throws Exception {
        //init param
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        params.put("userId", userId);
        // As in loginTrade, the password is sent without CryptoUtils encryption.
        params.put("password", password);
        params.put("auth", ApiErrorHandler.buildSignature(context, params));
        //get
        String result = HttpClientHelper.postFormSync(context, AppConfig.getUrl(context, "URL_TRADE_USER_REG"), params);
        DebugLog.error(TAG, "result=" + result);
        if (result == null) return null;
        //process result
        CommonResponse<UserInfo> commonResponse = CommonResponse.fromJson(result, UserInfo.class);

        return commonResponse;
    }

    /**
     * 重置交易密码
     *
     * @param context
     * @param userId
     * @param password
     * @param code
     * @return
     * @throws Exception
     */
    public CommonResponse<UserInfo> resetPasswordTrade(Context context, String userId, String password, String code) throws Exception {
        //init param
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        params.put("userId", userId);
        params.put("password", password);
        params.put("code", code);
        // The signature covers userId, password and code, all put before it.
        params.put("auth", ApiErrorHandler.buildSignature(context, params));

        //get
        String result = HttpClientHelper.postFormSync(context, AppConfig.getUrl(context, "URL_USER_RESET_PWD_TRADE"), params);
        DebugLog.error(TAG, "result=" + result);
        if (result == null) return null;

        //process result
        CommonResponse<UserInfo> commonResponse = CommonResponse.fromJson(result, UserInfo.class);



        return commonResponse;
    }
    /**
     * 按交易所重置交易密码
     *
     * @param context
     * @param userId
     * @param password
     * @param code
     * @param type
     * @return
     * @throws Exception
     */
    public CommonResponse<UserInfo> resetPasswordTradeByExchange(Context context, String userId,
                                                                 String password, String code, String type) throws Exception {
        //init param
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        params.put("userId", userId);
        params.put("password", password);
        params.put("code", code);
        params.put("exchangeId", TradeUtils.getExchangeId(context,type)+"");
        // exchangeId is derived from type just as in sendResetPwdSmsByExchange, and the URL is
        // chosen by the same type.
        params.put("auth", ApiErrorHandler.buildSignature(context, params));

        //get
        String result = HttpClientHelper.postFormSync(context, AppConfig.getUrlWithExchange(context, "URL_USER_RESET_PWD_TRADE",type), params);
        DebugLog.error(TAG, "result=" + result);
        if (result == null) return null;

        //process result
        CommonResponse<UserInfo> commonResponse = CommonResponse.fromJson(result, UserInfo.class);



        return commonResponse;
    }

    public CommonResponse<String> uploadAvatar(File avatarFile) {
        //init param
        UserInfoDao userInfoDao = new UserInfoDao(context);
        // userInfo supplies the userId and is saved back later, so a user must be logged in.
        UserInfo userInfo = userInfoDao.getUser();

        Map<String, String> params = new LinkedHashMap<>();
        // A millisecond timestamp t is signed together with userId.
        params.put("t", System.currentTimeMillis() + "");
        params.put("userId", userInfo.getUserId());

        params = ApiErrorHandler.buildRequestParams(context, params);

        try {
            FileInputStream fis = new FileInputStream(avatarFile);
            //upload
            String result = new FileUploader().upload(context, fis, "file", avatarFile, "/user/info/update/avatar", params);
            DebugLog.error(TAG, "result=" + result);
            if (result == null) return null;

            //process result
            CommonResponse<String> commonResponse = CommonResponse.fromJson(result, String.class);

            // On success the returned string becomes the stored avatar; on failure the stored user
            // is unchanged.
            if (commonResponse != null && commonResponse.isSuccess()) {
                //session
                userInfo.setAvatar(commonResponse.getData().toString());
                userInfoDao.saveUser(userInfo);
            }

            return commonResponse;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, which is printed, so callers get null just as when no
        // body came back.
        return null;
    }


}
