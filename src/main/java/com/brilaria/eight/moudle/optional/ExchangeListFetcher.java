/*
 * Fetches the exchange list from a relative API path and parses it into a list response, either on
 * the caller's thread or in the background. The async method runs the synchronous fetch on the
 * executor from CoreDispatcher, then passes the parsed result, or null, to the callback in a
 * Message's obj. Every failure in the synchronous path ends in null rather than a thrown
 * exception.
 */
package com.brilaria.eight.moudle.optional;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.config.AppVersionChecker;
import com.brilaria.eight.config.DeviceBrandUtils;
import com.brilaria.eight.entity.Exchange;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * 交易所列表接口拉取（后台）。
 *
 */
public class ExchangeListFetcher {

    /** 同步拉取交易所列表 */
    public static CommonResponse4List<Exchange> fetchExchangeList(Context context) {
        try {
            Map<String, String> queryParams = new HashMap<>();
            // "type" is set to "1" only when the version check fails and the brand is restricted;
            // in every other case the query map stays empty before it goes through
            // buildRequestParams.
            if (!AppVersionChecker.isVersionAllowed(context)) {
                if (DeviceBrandUtils.isRestrictedBrand(context)) {
                    queryParams.put("type", "1");
                }
            }
            String raw = HttpClientHelper.fetchUrlWithQuery(context, "/news/api/quotation/exchange/list",
                    ApiErrorHandler.buildRequestParams(context, queryParams));
            // A null body returns null without parsing, so callers see the same null as on the
            // exception path.
            if (raw == null) return null;
            return CommonResponse4List.fromJson(raw, Exchange.class);
        } catch (Exception e) {
            // The exception is only printed; control falls through to the final return null.
            e.printStackTrace();
        }
        return null;
    }

    /** 异步拉取，回调主线程传递结果 */
    public static void fetchExchangeListAsync(final Context context,
                                              final Handler.Callback callback) {
        // onPostExecute runs on the main thread, so the callback gets the result there.
        // executeOnExecutor uses the shared executor instead of AsyncTask's default one.
        new AsyncTask<Void, Void, CommonResponse4List<Exchange>>() {
            @Override
            protected CommonResponse4List<Exchange> doInBackground(Void... voids) {
                return fetchExchangeList(context);
            }

            @Override
            protected void onPostExecute(CommonResponse4List<Exchange> result) {
                super.onPostExecute(result);
                if (callback != null) {
                    // The callback is invoked directly rather than posted through a Handler, and
                    // only obj is filled. Its boolean return value is ignored.
                    Message msg = new Message();
                    msg.obj = result;
                    callback.handleMessage(msg);
                }
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor(), new Void[0]);
    }
}
