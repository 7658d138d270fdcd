/*
 * Static entry points for the app's HTTP calls, all handed to the OkHttpProvider singleton. Async
 * requests pass their params through ApiErrorHandler.buildRequestParams, then append them to the
 * url as a query for GET or encode them as a form body for POST. Most async paths take a
 * BaseActivity, or a context that may be one; they can show its loading dialog, and some bind the
 * listener to it. Sync calls send the params exactly as given, pass the response string to
 * ApiErrorHandler.handleResponseJson, and return it. Many public names are thin aliases that
 * forward to these paths.
 */
package com.brilaria.eight.net;

import android.content.Context;

import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.net.okhttp.CallResponseCallback;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.net.okhttp.OkHttpProvider;
import com.brilaria.eight.service.ApiErrorHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class HttpClientHelper {

    private static String logTag = "HttpClientHelper";

    //指定连接超时时间10s
    static final int CONNECT_TIMEOUT = 10000;
    //指定读取数据超时时间10s
    static final int READ_TIMEOUT = 10000;

    public final static int METHOD_GET = 1;// get
    public final static int METHOD_POST = 2;// post

    static String cachedBaseUrl;

    /**
     * The class has only static members, and the private constructor stops instantiation.
     */
    private HttpClientHelper() {
    }

    //encode参数，所有请求总url携带的参数
    public static String buildQueryString(Context context, Map<String, String> params) {
        // A null map is replaced so the shared request params are still added; the encoded string
        // comes from the map that buildRequestParams returns.
        if (params == null) {
            params = new HashMap<>();
        }
        params = ApiErrorHandler.buildRequestParams(context, params);
        return UrlUtils.encodeParams(params).toString();
    }

    public static void getAsync(BaseActivity activity, String url, @Nullable Map params,
                                ActivityResponseCallback listener, boolean isShowLoadingDialog) {
        if (isShowLoadingDialog) {
            activity.showLoadingDialog(activity.getString(R.string.s19_3));
        }
        // A GET carries everything in the url: the built params are appended with UTF-8 encoded
        // values, joined with "&" if the url already has a query.
        String getUrl = UrlUtils.appendQuery(url, ApiErrorHandler.buildRequestParams(activity, params));
        OkHttpProvider.instance().get(getUrl, listener);
    }

    public static void postAsync(BaseActivity activity, String url, @Nullable Map params,
                                 Map<String, String> headerMap, ActivityResponseCallback listener,
                                 boolean isShowLoadingDialog) {
        if (isShowLoadingDialog) {
            activity.showLoadingDialog(activity.getString(R.string.s19_3));
        }
        String paramsStr = buildQueryString(activity, params);
        // Unlike postAsyncWithTrack and postAsyncWithCallback, this path does not bind the
        // listener to the activity, and it returns no Call.
        OkHttpProvider.instance().post(url, paramsStr, headerMap, listener);
    }

    public static Call postAsyncWithTrack(BaseActivity activity, String url, @Nullable Map params,
                                          Map<String, String> headerMap, ListResponseCallback listener,
                                          boolean isShowLoadingDialog) {
        if (isShowLoadingDialog) {
            activity.showLoadingDialog(activity.getString(R.string.s19_3));
        }
        // Bound before the request is issued, so the binding is in place before any response can
        // arrive.
        listener.bindActivity(activity);
        String paramsStr = buildQueryString(activity, params);
        // The returned Call lets the caller cancel this request.
        return OkHttpProvider.instance().post(url, paramsStr, headerMap, listener);
    }

    public static void getAsyncNoActivity(Context context, String url, @Nullable Map params, JsonCallback listener) {
        // For callers without an activity: no loading dialog and no listener binding, but the same
        // shared params are still added to the query.
        String getUrl = UrlUtils.appendQuery(url, ApiErrorHandler.buildRequestParams(context, params));
        OkHttpProvider.instance().get(getUrl, listener);
    }


    public static Call postAsyncWithCallback(BaseActivity activity, String url, @Nullable Map params,
                                             Map<String, String> headerMap, JsonCallback listener,
                                             boolean isShowLoadingDialog) {
        if (isShowLoadingDialog) {
            activity.showLoadingDialog(activity.getString(R.string.s19_3));
        }
        listener.bindActivity(activity);
        String paramsStr = buildQueryString(activity, params);
        return OkHttpProvider.instance().post(url, paramsStr, headerMap, listener);
    }


    public static InputStream openStream(Context context, String url) {
        try {
            // A null or blank url returns null without opening a connection. A malformed url
            // throws MalformedURLException, which is an IOException, so it also ends in null.
            if (url != null && url.trim().length() != 0) {

                URL myUrl = new URL(url);

                return (InputStream) myUrl.getContent();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String fetchUrl(Context context, String urlStr) {
        // appendQuery with null params returns urlStr unchanged, so the url must already carry its
        // query; no shared request params are added here.
        String response = OkHttpProvider.instance().getSync(UrlUtils.appendQuery(urlStr, null));
        // The response goes to the error handler first and is then returned to the caller
        // unchanged.
        ApiErrorHandler.handleResponseJson(context, response);
        return response;
    }

    /**
     * @param params values of the query
     */
    public static String fetchUrlWithQuery(Context ctx, String urlStr, Map<String, String> params) {
        // Values are UTF-8 encoded into the url here, and fetchUrl's own appendQuery call leaves
        // the result as it is; "/a" with {id: "7"} becomes "/a?id=7".
        String url = UrlUtils.appendQuery(urlStr, params);
        return fetchUrl(ctx, url);
    }

    /**
     * post form-urlencoded model data form sync
     */
    public static String postFormSync(Context ctx, String urlStr, Map<String, String> params) {
        // No custom headers: null is passed on as the header map.
        return postFormSyncWithHeaders(ctx, urlStr, params, null);
    }

    /**
     * post form-urlencoded model data form sync
     * now support add custom headers
     */
    public static String postFormSyncWithHeaders(Context ctx, String urlStr, Map<String, String> params, Map<String, String> headers) {

        // Params go into the body as given, without buildRequestParams. A null map fails inside
        // encodeParams' own try block, so the body becomes an empty string.
        String body = UrlUtils.encodeParams(params).toString();
        String response = OkHttpProvider.instance().postFormSync(urlStr, body, headers);
        ApiErrorHandler.handleResponseJson(ctx, response);
        return response;
    }


    public static Call postAsyncWithCall(BaseActivity activity, String url, @Nullable Map params,
                                         Map<String, String> headerMap, CallResponseCallback listener,
                                         boolean isShowLoadingDialog) {
        if (isShowLoadingDialog) {
            activity.showLoadingDialog(activity.getString(R.string.s19_3));
        }
        // Same as postAsync but returns the Call; the CallResponseCallback is not bound to the
        // activity.
        String paramsStr = buildQueryString(activity, params);
        return OkHttpProvider.instance().post(url, paramsStr, headerMap, listener);
    }

    public static void cancelRequests(String tag) {
        OkHttpProvider.instance().cancel(tag);
    }
    // Other names callers use for the requests above. A signed form POST; the listener is bound to
    // the activity when the context is one.
    public static Call request(Context context, String url, @Nullable Map params, Map<String, String> headerMap,
                               JsonCallback listener) {
        // Defaults to no loading dialog.
        return request(context, url, params, headerMap, listener, false);
    }

    public static Call request(Context context, String url, @Nullable Map params, Map<String, String> headerMap,
                               JsonCallback listener, boolean isShowLoadingDialog) {
        // Any Context is accepted, but only a BaseActivity gets the dialog and the listener
        // binding; the shared params are built from the plain context either way.
        BaseActivity activity = prepare(context, isShowLoadingDialog);
        if (activity != null) {
            listener.bindActivity(activity);
        }
        return OkHttpProvider.instance().post(url, buildQueryString(context, params), headerMap, listener);
    }

    public static Call request(Context context, String url, @Nullable Map params, Map<String, String> headerMap,
                               ListResponseCallback listener) {
        // The overload is chosen at compile time from the listener's declared type: a
        // ListResponseCallback selects this one, a JsonCallback the version above.
        return request(context, url, params, headerMap, listener, false);
    }

    public static Call request(Context context, String url, @Nullable Map params, Map<String, String> headerMap,
                               ListResponseCallback listener, boolean isShowLoadingDialog) {
        BaseActivity activity = prepare(context, isShowLoadingDialog);
        if (activity != null) {
            listener.bindActivity(activity);
        }
        return OkHttpProvider.instance().post(url, buildQueryString(context, params), headerMap, listener);
    }

    /**
     * requestList, requestObject and both sendRequest overloads differ from request only in name.
     */
    public static Call requestList(Context context, String url, @Nullable Map params, Map<String, String> headerMap,
                                   ListResponseCallback listener, boolean isShowLoadingDialog) {
        return request(context, url, params, headerMap, listener, isShowLoadingDialog);
    }

    public static Call requestObject(Context context, String url, @Nullable Map params, Map<String, String> headerMap,
                                     JsonCallback listener, boolean isShowLoadingDialog) {
        return request(context, url, params, headerMap, listener, isShowLoadingDialog);
    }

    public static Call sendRequest(Context context, String url, @Nullable Map params, Map<String, String> headerMap,
                                   ListResponseCallback listener, boolean isShowLoadingDialog) {
        return request(context, url, params, headerMap, listener, isShowLoadingDialog);
    }

    public static Call sendRequest(Context context, String url, @Nullable Map params, Map<String, String> headerMap,
                                   JsonCallback listener, boolean isShowLoadingDialog) {
        return request(context, url, params, headerMap, listener, isShowLoadingDialog);
    }

    public static void sendActivityRequest(BaseActivity activity, String url, @Nullable Map params,
                                           Map<String, String> headerMap, ActivityResponseCallback listener,
                                           boolean isShowLoadingDialog) {
        // Returns nothing, and this ActivityResponseCallback path does not bind the listener.
        postAsync(activity, url, params, headerMap, listener, isShowLoadingDialog);
    }

    /**
     * Shares the name postAsync with the void ActivityResponseCallback version, and the listener's
     * type picks which one runs. This one binds the listener and returns the Call.
     */
    public static Call postAsync(BaseActivity activity, String url, @Nullable Map params,
                                 Map<String, String> headerMap, JsonCallback listener, boolean isShowLoadingDialog) {
        return postAsyncWithCallback(activity, url, params, headerMap, listener, isShowLoadingDialog);
    }

    /** Sync GET of a url that already carries its query. */
    public static String get(Context context, String url) {
        return fetchUrl(context, url);
    }

    /** Sync POST of params the caller has signed. */
    public static String post(Context context, String url, Map<String, String> params) {
        // Unlike the async paths, no shared params are added; the map is encoded as the form body
        // exactly as given.
        return postFormSync(context, url, params);
    }

    /**
     * Behaves exactly like post.
     */
    public static String requestSync(Context context, String url, Map<String, String> params) {
        return postFormSync(context, url, params);
    }

    private static BaseActivity prepare(Context context, boolean isShowLoadingDialog) {
        // Non-activity contexts, such as an application or a service, give null here, so callers
        // skip both the dialog and the binding.
        BaseActivity activity = context instanceof BaseActivity ? (BaseActivity) context : null;
        if (activity != null && isShowLoadingDialog) {
            activity.showLoadingDialog(activity.getString(R.string.s19_3));
        }
        return activity;
    }
}
