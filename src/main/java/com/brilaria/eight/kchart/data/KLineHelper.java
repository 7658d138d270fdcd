package com.brilaria.eight.kchart.data;

import android.content.Context;

import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.kchart.entity.KCandleObj;
import com.brilaria.eight.net.HttpClientHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Loads K-line candles from the quote backend (blocking: call it off the main thread). */
public class KLineHelper {

    /**
     * The minute candles of a product from the K-line path, with "code" and "excode" (the
     * product's exchange type) as the query. Null when the request or its answer fails.
     */
    @SuppressWarnings("unchecked")
    public static List<KCandleObj> getKlineTime4Weipan(Context context, String excode, String code) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("code", code);
        params.put("excode", excode);
        params.put("interval", "1");
        String json = HttpClientHelper.fetchUrlWithQuery(context, AppConfig.getUrl(context, AppConfig.URL_KLINE), params);
        if (json == null) {
            return null;
        }
        CommonResponse4List<KCandleObj> response = CommonResponse4List.fromJson(json, KCandleObj.class);
        if (response == null || !response.isSuccess()) {
            return null;
        }
        return response.getData();
    }
}
