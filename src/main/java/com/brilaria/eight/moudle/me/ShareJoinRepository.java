package com.brilaria.eight.moudle.me;

import android.content.Context;

import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.sharejoin.ShJoinObj;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The share-to-join banner of a page (position 3 = the points mall): its picture, link and status.
 * Answers are kept per position until refresh() drops them (after the user joined through a share).
 */
public class ShareJoinRepository {

    /** Backend path of the share-to-join banner, by "position". */
    private static final String PATH = "/user/activity/share/join/info";

    private static ShareJoinRepository instance;

    private final Map<Integer, CommonResponse<ShJoinObj>> cache = new HashMap<Integer, CommonResponse<ShJoinObj>>();

    public static synchronized ShareJoinRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ShareJoinRepository();
        }
        return instance;
    }

    /** Drops every kept answer, so the next load asks the backend again. */
    public static void refresh(Context context) {
        ShareJoinRepository repo = getInstance(context);
        synchronized (repo.cache) {
            repo.cache.clear();
        }
    }

    /** Blocking: the banner of the position, kept when it succeeded; null when the request fails. */
    @SuppressWarnings("unchecked")
    public CommonResponse<ShJoinObj> loadShareJoin(Context context, int position) {
        synchronized (cache) {
            CommonResponse<ShJoinObj> kept = cache.get(position);
            if (kept != null) {
                return kept;
            }
        }
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("position", String.valueOf(position));
        String json = HttpClientHelper.postFormSync(context, PATH, ApiErrorHandler.buildRequestParams(context, params));
        if (json == null) {
            return null;
        }
        CommonResponse<ShJoinObj> response = CommonResponse.fromJson(json, ShJoinObj.class);
        if (response != null && response.isSuccess()) {
            synchronized (cache) {
                cache.put(position, response);
            }
        }
        return response;
    }
}
