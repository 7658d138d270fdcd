package com.brilaria.eight.net.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.response.CommonResponseBase;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The one OkHttp client of the app. Paths are joined to the base URL of config.AppConfig; absolute
 * URLs pass through. Every request is tagged with the url it was given, which cancel(tag) uses.
 */
public class OkHttpProvider {

    /** Code given to the callbacks when no answer came (connection, timeout, unreadable body). */
    public static final String CODE_NETWORK = "-1";

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    private static OkHttpProvider instance;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final OkHttpClient client;

    private OkHttpProvider() {
        client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OkHttpProvider instance() {
        if (instance == null) {
            instance = new OkHttpProvider();
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    /** A path becomes base URL + path; an absolute URL stays as it is. */
    public static String toUrl(String url) {
        if (url.startsWith("http")) {
            return url;
        }
        return AppConfig.getUrl(MyApplication.getAppContext(), url);
    }

    /** Runs on the main thread: at once when already there, else posted. */
    public static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /** Reads the envelope's success/errorCode/errorInfo; null when the body is not one. */
    static CommonResponseBase readEnvelope(String body) {
        try {
            return new Gson().fromJson(body, CommonResponseBase.class);
        } catch (Exception e) {
            return null;
        }
    }

    /** The body text of a 2xx answer; an IOException for any other status. */
    static String readBody(Response response) throws IOException {
        ResponseBody body = response.body();
        String text = body == null ? null : body.string();
        response.close();
        if (!response.isSuccessful()) {
            throw new HttpStatusException(response.code(), text);
        }
        return text;
    }

    /** A non-2xx answer; its status code is given to the callbacks as the error code. */
    static class HttpStatusException extends IOException {
        final int code;
        final String body;

        HttpStatusException(int code, String body) {
            super("HTTP " + code);
            this.code = code;
            this.body = body;
        }
    }

    static String errorCode(IOException e) {
        return e instanceof HttpStatusException ? String.valueOf(((HttpStatusException) e).code) : CODE_NETWORK;
    }

    private Request.Builder builder(String url, Map<String, String> headers) {
        Request.Builder b = new Request.Builder().url(toUrl(url)).tag(url);
        if (headers != null) {
            b.headers(Headers.of(headers));
        }
        return b;
    }

    public Call get(String url, Callback callback) {
        Call call = client.newCall(builder(url, null).get().build());
        call.enqueue(callback);
        return call;
    }

    /** POST of an url-encoded form body. */
    public Call post(String url, String body, Map<String, String> headers, Callback callback) {
        Call call = client.newCall(builder(url, headers).post(RequestBody.create(FORM, body == null ? "" : body)).build());
        call.enqueue(callback);
        return call;
    }

    /**
     * The callback gets the raw body: onSuccess when it is a successful envelope, else
     * onFailure with the body (null when no answer came).
     */
    public Call post(final String url, String body, Map<String, String> headers, final CallResponseCallback callback) {
        return post(url, body, headers, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final String text = e instanceof HttpStatusException ? ((HttpStatusException) e).body : null;
                runOnMain(() -> callback.onFailure(text));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try {
                    text = readBody(response);
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                final String json = text;
                final CommonResponseBase envelope = readEnvelope(json);
                runOnMain(() -> {
                    if (envelope != null && envelope.isSuccess()) {
                        callback.onSuccess(url, json);
                    } else {
                        callback.onFailure(json);
                    }
                });
            }
        });
    }

    /** Sync GET; the body text, or null when no answer came. */
    public String getSync(String url) {
        try {
            return readBody(client.newCall(builder(url, null).get().build()).execute());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Sync POST of an url-encoded form body; the body text, or null when no answer came. */
    public String postFormSync(String url, String body, Map<String, String> headers) {
        try {
            Request request = builder(url, headers).post(RequestBody.create(FORM, body == null ? "" : body)).build();
            return readBody(client.newCall(request).execute());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Cancels the queued and running calls that were made for this url. */
    public void cancel(String tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) call.cancel();
        }
    }

    /**
     * Multipart POST: a File value becomes a file part, a File[] one part per file under the same
     * name, anything else a text field. The caller has signed the text fields.
     */
    public static Call postForm(String url, Map<String, Object> params, Map<String, String> headers, Callback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            if (v instanceof File) {
                File f = (File) v;
                body.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(OCTET, f));
            } else if (v instanceof File[]) {
                for (File f : (File[]) v) {
                    body.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(OCTET, f));
                }
            } else if (v != null) {
                body.addFormDataPart(e.getKey(), String.valueOf(v));
            }
        }
        OkHttpProvider provider = instance();
        Call call = provider.client.newCall(provider.builder(url, headers).post(body.build()).build());
        call.enqueue(callback);
        return call;
    }

    /** Multipart upload of params; each File part is sent under its own file name. */
    public static Call upload(String url, Map<String, Object> params, String fileName, Callback callback) {
        return postForm(url, params, null, callback);
    }

    public static Call uploadFile(String url, Map<String, Object> params, String fileName, Callback callback) {
        return upload(url, params, fileName, callback);
    }
}
