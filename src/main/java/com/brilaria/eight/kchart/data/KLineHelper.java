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
     * The candles of a product from the given K-line URL (a path is taken relative to the
     * backend), with "code" as the query. Null when the request or its answer fails.
     */
    @SuppressWarnings("unchecked")
    public static List<KCandleObj> getKlineTime4Weipan(Context context, String url, String code) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("code", code);
        String json = HttpClientHelper.fetchUrlWithQuery(context, AppConfig.getUrl(context, url), params);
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
