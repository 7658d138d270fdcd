/*
 * The public overloads all end in send (callback style, asynchronous) or execute (blocking). Both
 * call build, which turns the params into strings, signs them and makes the OkHttp request. parse
 * reads the body into an HttpResponse whose data type is put together at runtime. For callbacks,
 * deliver then runs the global error handling when it applies, calls the callback on the chosen
 * thread, and closes the loading dialog. No state is kept between requests except the shared
 * client and the top activity read from BaseActivity.
 */
package com.brilaria.eight.net.http;

import android.app.Activity;
import android.content.Context;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.net.okhttp.OkHttpProvider;
import com.brilaria.eight.service.ApiErrorHandler;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Requests to the backend, answered as HttpResponse&lt;T&gt; (the envelope with data read as T).
 * Every request carries the common parameters and the signature of
 * ApiErrorHandler.buildRequestParams; get/getWithParams/getList send them as the query of a GET,
 * every other method as the form body of a POST.
 * <p>
 * Two styles: with an HttpCallback the request runs on OkHttp's threads and the callback is
 * delivered as its hooks say (main thread by default); with a Class the call blocks and returns the
 * answer (Kotlin callers run it on KtDispatcher). A request that gets no answer gives
 * success=false, errorCode "-1" (or the HTTP status) and the failure text.
 */
public class HttpClient {

    /**
     * Content type of every POST body, matching the url-encoded text that UrlUtils makes from the
     * signed params.
     */
    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * Only static methods; no instances.
     */
    private HttpClient() {
    }

    // ---- callback style, POST

    public static void request(String path, HttpCallback<?> callback) {
        // The POST overloads differ only in name and each calls send with get=false; the
        // fire-and-forget ones pass a null callback, so the answer is read and dropped.
        send(path, null, false, callback);
    }

    public static void request(String path, Map<?, ?> params, HttpCallback<?> callback) {
        send(path, params, false, callback);
    }

    /** Fire and forget. */
    public static void request(String path, Map<?, ?> params) {
        send(path, params, false, null);
    }

    public static void requestWithParams(String path, Map<?, ?> params, HttpCallback<?> callback) {
        send(path, params, false, callback);
    }

    public static void post(String path, Map<?, ?> params, HttpCallback<?> callback) {
        send(path, params, false, callback);
    }

    public static void postWithCallback(String path, Map<?, ?> params, HttpCallback<?> callback) {
        send(path, params, false, callback);
    }

    /** Fire and forget. */
    public static void post(String path, Map<?, ?> params) {
        send(path, params, false, null);
    }

    /** Fire and forget. */
    public static void sendRequest(String path, Map<?, ?> params) {
        send(path, params, false, null);
    }

    /** Fire and forget. */
    public static void sendParams(String path, Map<?, ?> params) {
        send(path, params, false, null);
    }

    // ---- callback style, GET

    public static void get(String path, HttpCallback<?> callback) {
        // Same as the POST overloads but with get=true, so the signed params go into the query
        // string.
        send(path, null, true, callback);
    }

    public static void get(String path, Map<?, ?> params, HttpCallback<?> callback) {
        send(path, params, true, callback);
    }

    public static void getWithParams(String path, Map<?, ?> params, HttpCallback<?> callback) {
        send(path, params, true, callback);
    }

    // ---- blocking style

    public static <T> HttpResponse<T> request(String path, Class<T> cls) {
        // Runs on the calling thread and does network I/O, which Android does not allow on the
        // main thread. A Class is itself a Type, so cls is used directly as the data type.
        return execute(path, null, false, cls);
    }

    public static <T> HttpResponse<T> request(String path, Map<?, ?> params, Class<T> cls) {
        return execute(path, params, false, cls);
    }

    public static <T> HttpResponse<T> requestWithParams(String path, Map<?, ?> params, Class<T> cls) {
        return execute(path, params, false, cls);
    }

    public static <T> HttpResponse<T> requestObject(String path, Map<?, ?> params, Class<T> cls) {
        return execute(path, params, false, cls);
    }

    public static <T> HttpResponse<T> fetchObject(String path, Class<T> cls) {
        return execute(path, null, false, cls);
    }

    public static <T> HttpResponse<T> fetchObjectWithParams(String path, Map<?, ?> params, Class<T> cls) {
        return execute(path, params, false, cls);
    }

    public static <T> HttpResponse<T> post(String path, Map<?, ?> params, Class<T> cls) {
        return execute(path, params, false, cls);
    }

    /**
     * The data is read as cls, or as a list of cls when the answer's data is an array (the caller's
     * expected type says which).
     */
    public static <T> HttpResponse<T> get(String path, Class<?> cls) {
        // ShapeOf puts off the choice until the body is read. T is unchecked, so a caller
        // expecting the wrong shape gets a ClassCastException only where it uses the data.
        return execute(path, null, true, new ShapeOf(cls));
    }

    public static <T> HttpResponse<List<T>> requestList(String path, Class<T> cls) {
        // listOf builds List<cls> at runtime, so Gson reads each array element as cls rather than
        // as a generic map.
        return execute(path, null, false, listOf(cls));
    }

    public static <T> HttpResponse<List<T>> requestList(String path, Map<?, ?> params, Class<T> cls) {
        return execute(path, params, false, listOf(cls));
    }

    public static <T> HttpResponse<List<T>> fetchList(String path, Class<T> cls) {
        return execute(path, null, false, listOf(cls));
    }

    public static <T> HttpResponse<List<T>> getList(String path, Map<?, ?> params, Class<T> cls) {
        // The only list request sent as a GET.
        return execute(path, params, true, listOf(cls));
    }

    // ---- wire

    private static Request build(String path, Map<?, ?> params, boolean get) {
        // The application context is used because build runs on the caller's thread and needs no
        // activity.
        Context context = MyApplication.getAppContext();
        Map<String, String> values = new HashMap<>();
        if (params != null) {
            for (Map.Entry<?, ?> e : params.entrySet()) {
                // Keys and values become strings, and a null value stays null instead of the text
                // "null". Two keys with the same string form leave only one of their values.
                values.put(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
        }
        // What goes out is the map returned here, not values.
        Map<String, String> signed = ApiErrorHandler.buildRequestParams(context, values);
        String url = OkHttpProvider.toUrl(path);
        // Tagging with the path lets the call be looked up and cancelled through the client; a
        // cancelled enqueued call delivers nothing.
        Request.Builder b = new Request.Builder().tag(path);
        if (get) {
            b.url(UrlUtils.appendQuery(url, signed)).get();
        } else {
            b.url(url).post(RequestBody.create(FORM, UrlUtils.encodeParams(signed).toString()));
        }
        return b.build();
    }

    private static <T> HttpResponse<T> execute(String path, Map<?, ?> params, boolean get, Type dataType) {
        try {
            // Exceptions from build, the network or parse come back as a failed HttpResponse
            // instead of being thrown, and an error status is turned into one in parse.
            Response response = OkHttpProvider.instance().getClient().newCall(build(path, params, get)).execute();
            return parse(response, dataType);
        } catch (Exception e) {
            return failure(e);
        }
    }

    private static <T> void send(String path, Map<?, ?> params, boolean get, final HttpCallback<T> callback) {
        Request request;
        try {
            // A request that cannot be built goes straight to deliver, so global error handling
            // still applies, but no loading dialog was opened.
            request = build(path, params, get);
        } catch (Exception e) {
            deliver(callback, HttpClient.<T>failure(e));
            return;
        }
        // The data type is the T the callback's subclass declares, found by reflection;
        // fire-and-forget calls read data as Object.
        final Type dataType = callback == null ? Object.class : callback.dataType();
        // Opened on the main thread before the call is queued; deliver closes it after the
        // callback, because showLoading() is checked there too.
        final boolean loading = callback != null && callback.showLoading();
        if (loading) {
            OkHttpProvider.runOnMain(() -> {
                Activity top = BaseActivity.getTopActivity();
                if (top instanceof BaseActivity) {
                    ((BaseActivity) top).showLoadingDialog();
                }
            });
        }
        OkHttpProvider.instance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call delivers nothing, so its callback never runs and a dialog
                // opened for it is not closed by this request.
                if (!call.isCanceled()) {
                    deliver(callback, HttpClient.<T>failure(e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                HttpResponse<T> result;
                try {
                    // Bad JSON or an empty body turns into a failure result, so each answered
                    // request reaches deliver once.
                    result = parse(response, dataType);
                } catch (Exception e) {
                    result = failure(e);
                }
                deliver(callback, result);
            }
        });
    }

    private static <T> HttpResponse<T> parse(Response response, Type dataType) throws IOException {
        ResponseBody body = response.body();
        // The body can be read only once, so it is read in full before the response is closed.
        String text = body == null ? null : body.string();
        response.close();
        // For a non-2xx status the code becomes errorCode (e.g. "500") and the raw body becomes
        // errorInfo; the data type is not used.
        if (!response.isSuccessful()) {
            HttpResponse<T> r = new HttpResponse<>();
            r.setSuccess(false);
            r.setErrorCode(String.valueOf(response.code()));
            r.setErrorInfo(text);
            return r;
        }
        // Only here, with the body text available, does a ShapeOf become cls or List<cls>.
        if (dataType instanceof ShapeOf) {
            dataType = ((ShapeOf) dataType).resolve(text);
        }
        // Gson reads the whole envelope, with its data field typed as dataType.
        HttpResponse<T> r = new Gson().fromJson(text, envelopeOf(dataType));
        // Gson gives null for an empty or null body; throwing here turns that into a failure in
        // the caller's catch.
        if (r == null) {
            throw new IOException("empty answer");
        }
        return r;
    }

    private static <T> HttpResponse<T> failure(Exception e) {
        HttpResponse<T> r = new HttpResponse<>();
        r.setSuccess(false);
        // Network and parsing exceptions get the same code, so only the message tells them apart.
        r.setErrorCode(OkHttpProvider.CODE_NETWORK);
        r.setErrorInfo(e.getMessage());
        return r;
    }

    private static <T> void deliver(final HttpCallback<T> callback, final HttpResponse<T> response) {
        if (callback == null) {
            return;
        }
        // Global handling applies only to failed answers whose callback does not handle its own
        // errors, and only while some activity is on top.
        final boolean global = !response.isSuccess() && !callback.handlesErrors();
        if (global && BaseActivity.getTopActivity() != null) {
            // Login screen and password dialog need the main thread.
            OkHttpProvider.runOnMain(() -> {
                Activity top = BaseActivity.getTopActivity();
                // The top activity is read again on the main thread, because it may have closed
                // after the check above.
                if (top != null) ApiErrorHandler.handleErrorCode(top,
                        response.getErrorCode(), response.getErrorInfo());
            });
        }
        Runnable r = () -> {
            callback.onResponse(response);
            // Runs after onResponse returns, so the callback still sees the dialog open.
            if (callback.isAutoDismiss() || callback.showLoading()) {
                OkHttpProvider.runOnMain(() -> {
                    Activity top = BaseActivity.getTopActivity();
                    if (top instanceof BaseActivity) {
                        ((BaseActivity) top).dismissLoading();
                    }
                });
            }
        };
        // On the main thread by default; otherwise on the current thread, which is OkHttp's thread
        // for an answered call or the caller's thread when build failed.
        if (callback.onMainThread()) {
            OkHttpProvider.runOnMain(r);
        } else {
            r.run();
        }
    }

    /** An element class whose data may come as one object or as an array of them. */
    private static class ShapeOf implements Type {
        final Class<?> cls;

        ShapeOf(Class<?> cls) {
            this.cls = cls;
        }

        /**
         * Only checks whether the envelope's data is a JSON array: an array gives List<cls>, and
         * anything else (an object, null, missing data or text that is not a JSON object) gives
         * cls. Example: {"data":[{...}]} is read as List<cls>.
         */
        Type resolve(String json) {
            try {
                JsonElement data = JsonParser.parseString(json).getAsJsonObject().get("data");
                if (data != null && data.isJsonArray()) {
                    return listOf(cls);
                }
            } catch (Exception e) {
                // not an envelope: read as an object and fail there
            }
            return cls;
        }
    }

    /**
     * Same as List<cls>, for Gson to read array data element by element.
     */
    private static Type listOf(final Class<?> cls) {
        return parameterized(List.class, cls);
    }

    private static Type envelopeOf(Type dataType) {
        return parameterized(HttpResponse.class, dataType);
    }

    /**
     * Gson reads the raw type and its single argument from this, e.g.
     * parameterized(HttpResponse.class, listOf(Foo.class)) stands for HttpResponse<List<Foo>>. The
     * owner is null because both raw types used here are top-level classes.
     */
    private static Type parameterized(final Class<?> raw, final Type arg) {
        return new ParameterizedType() {
            public Type getRawType() {
                return raw;
            }

            public Type[] getActualTypeArguments() {
                return new Type[]{arg};
            }

            public Type getOwnerType() {
                return null;
            }
        };
    }
}
