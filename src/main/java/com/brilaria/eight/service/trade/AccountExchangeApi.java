/*
 * Client calls for the account exchange and unified password endpoints, each acting for the user
 * stored through UserInfoDao. Every method returns null when the context is null or no user is
 * stored. Otherwise it puts userId plus its own fields into a form map and passes the map through
 * ApiErrorHandler.buildRequestParams. It then posts with HttpClientHelper.postFormSync and parses
 * the returned string into a CommonResponse or CommonResponse4List of the given data class. Each
 * call waits for the response body before parsing. Any exception is printed and turned into null,
 * so a null result means either no context, no user or a failed request.
 */
package com.brilaria.eight.service.trade;

import android.content.Context;
import android.text.TextUtils;

import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.unifypwd.AccountCheckBindAndRegData;
import com.brilaria.eight.entity.unifypwd.AccountCheckExchangePasswordData;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;

import java.util.HashMap;

public class AccountExchangeApi {
	public static final String TAG = "b";
	/**
	 * 获取账号列表和密码状态
	 */
	public static CommonResponse<AccountCheckBindAndRegData> fetchExchangeList(Context context) {
		// A null context returns null before UserInfoDao or the post is touched.
		if (context == null)
			return null;
		try {
			CommonResponse<AccountCheckBindAndRegData> commonResponse = null;
			String url = "/app/user/account/exchange/list";
			UserInfoDao uDao = new UserInfoDao(context);
			// hasUser is checked first so getUser is reached only when a stored user exists; with
			// no user, nothing is sent.
			if (!uDao.hasUser()) {
				return null;
			}
			HashMap<String, String> posts = new HashMap<String, String>();
			posts.put("userId", uDao.getUser().getUserId());
			String response = HttpClientHelper.postFormSync(context, url, ApiErrorHandler.buildRequestParams(context, posts));
			// The reply is parsed into a single AccountCheckBindAndRegData object.
			commonResponse = CommonResponse.fromJson(response, AccountCheckBindAndRegData.class);

			return commonResponse;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * 校验账户的密码
	 */
	public static CommonResponse<AccountCheckExchangePasswordData> checkExchangePassword(Context context, String pwd, int exchangeId) {
        if (context == null)
            return null;
        try {
            String url = "/app/user/account/check/exchange/password";
            UserInfoDao uDao = new UserInfoDao(context);
            if (!uDao.hasUser()) {
                return null;
            }
            HashMap<String, String> posts = new HashMap<String, String>();
            posts.put("userId", uDao.getUser().getUserId());
            posts.put("password", pwd);
            // exchangeId is sent as decimal text, e.g. 7 becomes "7".
            posts.put("exchangeId", "" + exchangeId);
            String response = HttpClientHelper.postFormSync(context, url, ApiErrorHandler.buildRequestParams(context, posts));
            CommonResponse<AccountCheckExchangePasswordData> commonResponse = CommonResponse.fromJson(response, AccountCheckExchangePasswordData.class);
            return commonResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 批量校验各个账户的密码
     */
    public static CommonResponse4List<AccountCheckExchangePasswordData> checkExchangePasswordBatch(Context context, String jsonObj) {
        if (context == null)
            return null;
        try {
            String url = "/app/user/account/check/exchange/password/batch";
            UserInfoDao uDao = new UserInfoDao(context);
            if (!uDao.hasUser()) {
                return null;
            }
            HashMap<String, String> posts = new HashMap<String, String>();
            posts.put("userId", uDao.getUser().getUserId());
            // jsonObj is forwarded unchanged under exjson and is neither parsed nor checked here.
            posts.put("exjson", jsonObj);
            String response = HttpClientHelper.postFormSync(context, url, ApiErrorHandler.buildRequestParams(context, posts));
            // The batch reply is parsed as a list, one AccountCheckExchangePasswordData per entry.
            CommonResponse4List<AccountCheckExchangePasswordData> commonResponse = CommonResponse4List.fromJson(response, AccountCheckExchangePasswordData.class);
            return commonResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
	
	
	/**
	 * 快速重置密码（提交新密码）
	 */
	public static CommonResponse<AccountCheckExchangePasswordData> resetPassword(Context context, String new_pwd, String code) {
        if (context == null)
            return null;
        try {
            String url = "/app/user/account/unify/resetPwd";
            UserInfoDao uDao = new UserInfoDao(context);
            if (!uDao.hasUser()) {
                return null;
            }
            HashMap<String, String> posts = new HashMap<String, String>();
            posts.put("userId", uDao.getUser().getUserId());
            posts.put("password", new_pwd);
            // The new password and the code are forwarded as given under the keys password and
            // code.
            posts.put("code", code);
            String response = HttpClientHelper.postFormSync(context, url, ApiErrorHandler.buildRequestParams(context, posts));
            CommonResponse<AccountCheckExchangePasswordData> commonResponse = CommonResponse.fromJson(response, AccountCheckExchangePasswordData.class);
            return commonResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
	
	/**
	 * 快速重置发送统一密码的短信验证码
	 */
	public static CommonResponse<AccountCheckExchangePasswordData> sendResetPasswordSms(Context context) {
        if (context == null)
            return null;
        try {
            String url = "/app/user/account/unify/resetPwd/sms";
            UserInfoDao uDao = new UserInfoDao(context);
            if (!uDao.hasUser()) {
                return null;
            }
            HashMap<String, String> posts = new HashMap<String, String>();
            // Only userId goes into the form; no other field is needed to request the code.
            posts.put("userId", uDao.getUser().getUserId());
            String response = HttpClientHelper.postFormSync(context, url, ApiErrorHandler.buildRequestParams(context, posts));
            CommonResponse<AccountCheckExchangePasswordData> commonResponse = CommonResponse.fromJson(response, AccountCheckExchangePasswordData.class);
            return commonResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
	
	/**
	 * 批量统一设置账户密码
	 */
	public static CommonResponse4List<AccountCheckExchangePasswordData> setUnifyPassword(Context context, String inputs, String new_pwd) {
        if (context == null)
            return null;
        try {
            String url = "/app/user/account/unify/pwd/set";
            UserInfoDao uDao = new UserInfoDao(context);
            if (!uDao.hasUser()) {
                return null;
            }
            HashMap<String, String> posts = new HashMap<String, String>();
            posts.put("userId", uDao.getUser().getUserId());
            // exjson is left out when inputs is null or empty, so the form then carries only
            // userId and password.
            if (!TextUtils.isEmpty(inputs)) {
                posts.put("exjson", inputs);
            }
            posts.put("password", new_pwd);
            String response = HttpClientHelper.postFormSync(context, url, ApiErrorHandler.buildRequestParams(context, posts));
            // As with the batch check, the reply is parsed as a list of per-account results.
            CommonResponse4List<AccountCheckExchangePasswordData> commonResponse = CommonResponse4List.fromJson(response, AccountCheckExchangePasswordData.class);
            return commonResponse;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
	
}
