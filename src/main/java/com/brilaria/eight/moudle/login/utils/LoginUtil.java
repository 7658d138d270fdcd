/*
 * Handles account login for three paths: Facebook sign-in, password login for the locally stored
 * user, and registration linked to a Facebook identity. The Facebook path starts at
 * startFacebookLogin. The callback registered by registerFacebookLogin stores the access token and
 * calls loginWithFacebook. That method finishes login when the server returns a user; otherwise it
 * fetches the Graph profile and routes to the bind or register screen, depending on whether the
 * profile email is already registered. Static fields in LoginSharedData carry the token, Facebook
 * id, email and avatar between these steps and into registerFacebookAccountWithCallback. Each
 * successful response with data saves the returned UserInfo, and also the trade token with its
 * timestamp when one is present.
 */
package com.brilaria.eight.moudle.login.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

import com.appsflyer.AppsFlyerLib;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.internal.ImageRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.AppInitializer;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.eventbus.LoginNIMEvent;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.home.fragment.HomeFragment;
import com.brilaria.eight.moudle.login.FacebookBindAct;
import com.brilaria.eight.moudle.login.FacebookRegAct;
import com.brilaria.eight.moudle.login.LoginSharedData;
import com.brilaria.eight.moudle.login.TokenActivity;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.activity.ResetPwdIndexAct;
import com.brilaria.eight.moudle.me.gesture.activity.GesturePwdCreateAct;
import com.brilaria.eight.moudle.me.gesture.GesturePwdHelper;
import com.brilaria.eight.moudle.me.AccountState;
import com.brilaria.eight.moudle.mpush.coreoption.PushManager;
import com.brilaria.eight.moudle.push.AppFirebaseMessagingService;
import com.brilaria.eight.moudle.rookie.utils.RookieVoucherUtil;
import com.brilaria.eight.moudle.trade.TradeRefreshEvent;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.CryptoUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.tools.trade.TradeUtils;

import app.session.SessionFlag;
import app.util.DebugLog;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * 登录功能工具类
 * 负责处理邮箱校验、Facebook登录注册跳转以及登录流程中的
 * 账户状态更新等业务逻辑
 */
public class LoginUtil {
    private static final String TAG = "LoginUtil";

    /**
     * Package-private wrapper around checkEmailRegistered, so callers in this package can run the
     * email check and its screen routing.
     */
    static void navigateByEmailCheck(String email) {
        checkEmailRegistered(email);
    }

    /**
     * Package-private wrapper that reruns the Graph profile request, reloading the Facebook id,
     * email and avatar into LoginSharedData before routing again.
     */
    static void retryFacebookProfile() {
        requestFacebookProfile();
    }

    /**
     * Posts the email as "username". If the returned SessionFlag reports that the account exists,
     * FacebookBindAct opens; otherwise FacebookRegAct opens, both on the current top activity. A
     * response with null data opens neither screen, and a failure only shows the server error
     * text.
     */
    private static void checkEmailRegistered(String email) {
        final HashMap<String, String> body = new HashMap<>();
        body.put("username", email);

        // The top activity is cast to BaseActivity, so this must run while a BaseActivity is in
        // front.
        HttpClientHelper.postAsyncWithCallback((BaseActivity) BaseActivity.getTopActivity(),
                "/user/info/check/email", body, null, new JsonCallback<CommonResponse<SessionFlag>>(SessionFlag.class) {

                    @Override
                    public void onFail(String errorCode, String errorInfo) {
                        getActivity().showToastText(errorInfo);
                    }

                    @Override
                    public void onSuccess(CommonResponse<SessionFlag> bean1) {
                        if (bean1.getData() != null) {
                            if (bean1.getData().isExist()) {
                                FacebookBindAct.start(BaseActivity.getTopActivity());
                            } else {
                                FacebookRegAct.start(BaseActivity.getTopActivity());
                            }
                        }
                    }
                },
                true);
    }

    /**
     * Creates a CallbackManager and registers the shared LoginManager callback on it. The caller
     * must keep the returned manager and forward activity results to it, because the Facebook SDK
     * delivers login results through it. Cancel does nothing and errors are only logged.
     */
    public static CallbackManager registerFacebookLogin() {
        CallbackManager callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The token is stored first because loginWithFacebook reads it from
                        // LoginSharedData.lastToken when building its request.
                        LoginSharedData.lastToken = loginResult.getAccessToken().getToken();
                        DebugLog.error(TAG, "login success");
                        // Setting the current access token here lets requestFacebookProfile read
                        // AccessToken.getCurrentAccessToken() later, if the server has no account
                        // for this Facebook user.
                        AccessToken.setCurrentAccessToken(loginResult.getAccessToken());
                        loginWithFacebook(BaseActivity.getTopActivity(), loginResult.getAccessToken().getUserId());
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException exception) {
                        DebugLog.error(TAG, "login error:" + exception);
                    }
                });
        return callbackManager;
    }

    /**
     * Sends the Facebook user id and the token from LoginSharedData.lastToken, so it must be
     * called after the login callback has stored that token. If the response holds user data,
     * login completes; if the data is null, the profile request starts the bind-or-register flow.
     */
    public static void loginWithFacebook(final Context context, String pinfId) {

        // 添加参数
        final HashMap<String, String> params = new HashMap<>();
        params.put("fbId", pinfId);
        params.put("accessToken", LoginSharedData.lastToken);
        // 发送网络请求

        HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromContext(context),
                "/user/info/login/fbId", params, null, new JsonCallback<CommonResponse<UserInfo>>(UserInfo.class) {

                    @Override
                    public void onFail(String errorCode, String errorInfo) {
                        getActivity().showToastText(errorInfo);
                    }

                    @Override
                    public void onSuccess(CommonResponse<UserInfo> bean) {
                        if (bean.getData() != null) {
                            UserInfoDao userInfoDao = new UserInfoDao(getActivity());
                            userInfoDao.saveUser(bean.getData());

                            // Binds push delivery to the returned user id right after the user is
                            // saved locally.
                            PushManager.getInstance(getActivity()).bindUser(bean.getData().getUserId());
                            String token = bean.getData().getTradeToken();
                            // A null trade token leaves any previously saved token and timestamp
                            // untouched. The timestamp is stored under the same
                            // TradeUtils.getTokenKey key as the token.
                            if (token != null) {
                                InstallConfig.getInstance(getActivity()).saveTradeToken(getActivity(),
                                        TradeUtils.getTokenKey(getActivity()), token);
                                InstallConfig.getInstance(getActivity())
                                        .saveTradeTokenTime(getActivity(), TradeUtils
                                                .getTokenKey(getActivity()), System.currentTimeMillis());
                            }
                            // Reads the user that was just saved above, so it must stay after
                            // saveUser.
                            updateNoviceEffortState(context);
                            HomeFragment.needRefresh = true;
                            InstallConfig.getInstance(getActivity()).saveUserName(bean.getData().getUserName());
                            InstallConfig.getInstance(getActivity()).saveTelCode(bean.getData().getTelCode());
                            // 登录成功，返回到登录之前的页面
                            getActivity().showToastText(StringUtils
                                    .defaultIfEmpty(bean.getErrorInfo(), getActivity().getString(R.string.s19_48)));
                            getActivity().finish();
                            NavState.setNeedRefresh(getActivity(), true);

                            // Notifies subscribers of TradeRefreshEvent and LoginNIMEvent that a
                            // user is now logged in. AppInitializer.onLogin runs last, with the
                            // same activity.
                            EventBus.getDefault().post(new TradeRefreshEvent());
                            EventBus.getDefault().post(new LoginNIMEvent());
                            AppInitializer.onLogin(getActivity());
                        } else {
                            requestFacebookProfile();
                        }
                    }

                },
                true);
    }

    /**
     * Logs out first so any cached Facebook session is dropped and a fresh login is requested with
     * only the email permission. The result arrives through the callback set up by
     * registerFacebookLogin.
     */
    public static void startFacebookLogin(Activity activity) {
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(activity,
                Arrays.asList("email"));
    }

    /**
     * Logs in the user already stored in UserInfoDao with the entered password; if no user is
     * stored, it only shows a toast. The dialog argument is the password prompt, which is shown
     * again on failure so the user can retry; it may be null.
     */
    public static void loginWithPassword(final Activity activity, final String pwdPlain, final Dialog dialog) {
        if (!new UserInfoDao(activity).hasUser()) {
            DialogUtils.showToast(activity, activity.getString(R.string.s7_30));
            return;
        }
        // 添加参数
        HashMap<String, String> params = new LinkedHashMap<>();
        UserInfo user = (new UserInfoDao(activity)).getUser();

        // A null user from this second read stops the method silently, and no request is sent.
        if (user == null) {
            return;
        }
        try {
            params.put("username", user.getUserName());
            // Encryption runs inside the try block, so if it throws, the exception is printed and
            // no request is made.
            params.put("password", CryptoUtils.encrypt(pwdPlain));

            // 发送网络请求
            HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromContext(activity),
                    "/user/info/login", params, null,
                    new JsonCallback<CommonResponse<UserInfo>>(UserInfo.class) {
                        @Override
                        public void onFail(String errorCode, String errorInfo) {
                            // Only error code "10103", and only while the activity is alive, shows
                            // a two-button confirm dialog with the server text. Any other code
                            // shows the password dialog again and toasts the error.
                            if ("10103".equals(errorCode)) {
                                if (ActivityUtils.isAlive(activity)) {

                                    DialogUtils.createLoginConfirmDialog(activity,
                                            errorInfo, activity.getString(R.string.s1_5),
                                            activity.getString(R.string.s1_20), true, new Handler.Callback() {

                                                @Override
                                                public boolean handleMessage(Message msg) {
                                                    // The first button leaves the prompt and opens
                                                    // ResetPwdIndexAct.
                                                    activity.startActivity(new Intent(activity,
                                                            ResetPwdIndexAct.class));
                                                    return false;
                                                }
                                            }, new Handler.Callback() {

                                                @Override
                                                public boolean handleMessage(Message msg) {
                                                    // The second button clears the et_pwd field inside
                                                    // the passed dialog before showing it again, so the
                                                    // rejected password is not kept.
                                                    if (dialog != null) {
                                                        EditText editPass = (EditText) dialog
                                                                .findViewById(R.id.et_pwd);
                                                        editPass.setText(null);
                                                        dialog.show();
                                                    }
                                                    return false;
                                                }
                                            });
                                }
                            } else {
                                if (dialog != null) {
                                    dialog.show();
                                }
                                DialogUtils.showToast(activity, errorInfo);
                            }
                        }

                        @Override
                        public void onSuccess(CommonResponse<UserInfo> bean) {
                            UserInfo user = bean.getData();
                            // Null data does nothing: nothing is saved and no screen opens.
                            if (user != null) {
                                UserInfoDao userInfoDao = new UserInfoDao(getActivity());
                                userInfoDao.saveUser(user);

                                // 如果token为NULL，则不更新token及其时间戳
                                String token = user.getTradeToken();
                                if (token != null) {
                                    InstallConfig.getInstance(activity).saveTradeToken(activity,
                                            TradeUtils.getTokenKey(activity), token);
                                    InstallConfig.getInstance(activity).saveTradeTokenTime(activity, TradeUtils
                                            .getTokenKey(activity), System.currentTimeMillis());
                                }
                                // After the user and token are saved, onLogin runs and then
                                // TokenActivity starts. The gesture password creation screen is
                                // started on top of it only when GesturePwdHelper says its guide
                                // should show.
                                AppInitializer.onLogin(activity);
                                activity.startActivity(new Intent(activity, TokenActivity.class));
                                if (GesturePwdHelper.shouldShowGestureCreateGuide(activity)) {
                                    GesturePwdCreateAct.start(activity, true);
                                }

                            }
                        }

                    }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 注册一个Facebook账号，并进行绑定
     *
     * @param activity      Activity
     * @param phoneLastNo   用户名
     * @param verifyCodePwd 密码
     */
    public static void registerFacebookAccount(final BaseActivity activity, final String phoneLastNo,
                                               final String verifyCodePwd) {
        registerFacebookAccountWithCallback(activity, phoneLastNo, verifyCodePwd, null);
    }

    /**
     * Registers an account linked to the Facebook identity held in LoginSharedData, so
     * requestFacebookProfile must have filled those fields first. errorCallback may be null; if
     * its handleMessage returns true, the default error toast is skipped.
     */
    public static void registerFacebookAccountWithCallback(final BaseActivity activity, final String phoneLastNo,
                                                           final String verifyCodePwd, final Handler.Callback errorCallback) {
        try {
            final HashMap<String, String> params = new HashMap<>();
            params.put("username", phoneLastNo);
            params.put("password", CryptoUtils.encrypt(verifyCodePwd));
            // fbId takes lastTelCode, which requestFacebookProfile sets to the Graph "id" field.
            params.put("fbId", LoginSharedData.lastTelCode);
            if (LoginSharedData.avatarUri != null) {
                params.put("avatarPic", LoginSharedData.avatarUri.toString());
            }
            // Example: a profile with an email in lastPhone sends fbEmail "1"; an empty one sends
            // "0".
            params.put("fbEmail",
                    StringUtils.isEmpty(LoginSharedData.lastPhone) ? "0" : "1");
            params.put("accessToken", LoginSharedData.lastToken);
            // The idfa entry is added only when it is non-empty; the remaining device and app
            // fields are always sent.
            String idfa = StringUtils.getIdfa(activity);
            if (!StringUtils.isEmpty(idfa))
                params.put("idfa", idfa);
            params.put("firebaseToken", AppFirebaseMessagingService.getToken());
            params.put("appsflyerId",
                    AppsFlyerLib.getInstance().getAppsFlyerUID(MyApplication.getInstance()));
            params.put("deviceInformation", StringUtils.getDeviceInformation(activity));
            params.put("version", InstallConfig.getInstance(activity).getVersion());
            // 发送网络请求
            HttpClientHelper.postAsyncWithCallback(activity,
                    "/user/info/register/facebook/v2", params, null,
                    new JsonCallback<CommonResponse<UserInfo>>(UserInfo.class) {
                        @Override
                        public void onFail(String errorCode, String errorInfo) {
                            Message msg = Message.obtain();
                            // The error callback receives msg.obj as a two-element String array:
                            // code first, then info.
                            msg.obj = new String[]{errorCode, errorInfo};
                            if (errorCallback == null || !errorCallback.handleMessage(msg)) {
                                getActivity().showToastText(errorInfo);
                            }
                        }

                        @Override
                        public void onSuccess(CommonResponse<UserInfo> bean) {
                            if (bean.getData() != null) {
                                // Marks the account as newly registered before the user and token
                                // are saved.
                                AccountState.registered = true;
                                UserInfoDao userInfoDao = new UserInfoDao(getActivity());
                                userInfoDao.saveUser(bean.getData());
                                // Runs after saveUser because it reads the stored user's novice
                                // flags.
                                updateNoviceEffortState(getActivity());

                                // 如果token为NULL，则不更新token及其时间戳
                                String token = bean.getData().getTradeToken();
                                if (token != null) {
                                    InstallConfig.getInstance(getActivity()).saveTradeToken(getActivity(),
                                            TradeUtils.getTokenKey(getActivity()), token);
                                    InstallConfig.getInstance(getActivity())
                                            .saveTradeTokenTime(getActivity(), TradeUtils
                                                    .getTokenKey(getActivity()), System.currentTimeMillis());
                                }
                                InstallConfig.getInstance(getActivity()).saveUserName(phoneLastNo);

                                EventBus.getDefault().post(new TradeRefreshEvent());
                                EventBus.getDefault().post(new LoginNIMEvent());

                                // Both branches close every activity above the main one. When the
                                // response has no user data, LoginActivity is then opened with the
                                // entered username.
                                BaseActivity.finishAboveMain();
                            } else {
                                BaseActivity.finishAboveMain();
                                LoginActivity.start(getActivity(), phoneLastNo);
                            }
                            // signupSuccess runs for every successful response, with or without
                            // user data.
                            SignupUtil.Companion.signupSuccess();
                        }
                    }, true);

        } catch (Exception e) {
            // Any exception while building the parameters, encryption included, is printed, and no
            // request is sent.
            e.printStackTrace();
        }
    }

    /**
     * 请求Facebook的Profile信息
     */
    private static void requestFacebookProfile() {
        // Requests the id, name parts, link and email of "me", using the current access token,
        // which must already be set. On success it stores the id in lastTelCode, the email in
        // lastPhone and a 100x100 profile picture URI in avatarUri; an error response is only
        // logged.
        Bundle parameters = new Bundle();
        parameters.putString("fields",
                "id,name,first_name,middle_name,last_name,link,email");
        parameters.putString("access_token", AccessToken.getCurrentAccessToken().getToken());
        /* make the API call */
        GraphRequest graphRequest = new GraphRequest(null, "me",
                parameters, HttpMethod.GET,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(
                            GraphResponse response) {
                        if (response.getError() != null) {
                            DebugLog.error(TAG,
                                    "Got unexpected exception: "
                                            + response.getError().getErrorMessage());
                        } else {
                            JSONObject fbInfo = response.getJSONObject();
                            DebugLog.error(TAG,
                                    fbInfo.toString());
                            LoginSharedData.lastTelCode = fbInfo.optString("id");
                            LoginSharedData.lastPhone = fbInfo.optString("email");
                            LoginSharedData.avatarUri = ImageRequest.getProfilePictureUri(LoginSharedData.lastTelCode,
                                    100, 100);

                            // With no email in the profile, the user goes straight to
                            // FacebookRegAct; with one, the server email check chooses between
                            // binding and registering. optString yields an empty string when the
                            // email field is absent.
                            if (StringUtils.isEmpty(LoginSharedData.lastPhone))
                                FacebookRegAct.start(BaseActivity.getTopActivity());
                            else {
                                LoginUtil.navigateByEmailCheck(LoginSharedData.lastPhone);
                            }
                        }
                    }
                });
        // The request runs asynchronously, so the routing above happens later, on callback.
        graphRequest.executeAsync();
    }

    /**
     * Turns off the rookie voucher entry only when the stored user has both noviceEffortStatus and
     * isShowNoviceEffort equal to 1. For example, status 1 with show flag 0 leaves it unchanged. A
     * null context or no stored user does nothing.
     */
    public static void updateNoviceEffortState(Context ctx) {
        if (ctx != null) {
            UserInfo userInfo = new UserInfoDao(ctx).getUser();
            if (userInfo != null) {
                int sts = userInfo.getNoviceEffortStatus();
                int iss = userInfo.getIsShowNoviceEffort();
                if (sts == 1 && iss == 1) {
                    RookieVoucherUtil.Companion.setVoucherEnter(false);
                }
            }
        }
    }

}
