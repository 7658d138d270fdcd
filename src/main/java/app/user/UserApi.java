/*
 * Wraps three form POST calls that share one pattern: build an ordered parameter map, pass it
 * through ApiErrorHandler.buildRequestParams, and send it with HttpClientHelper.postFormSync. Two
 * of the methods convert the reply into a CommonResponse and return null when any exception is
 * caught. The keyword method parses the JSON itself and returns a list that is empty on failure.
 */
package app.user;

import android.content.Context;

import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.service.JsonOpt;
import com.brilaria.eight.tools.StringUtils;

import app.util.DebugLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserApi {

    public static CommonResponse<Object> disableUser(Context ct, String userId, String remark) {

        try {
            // LinkedHashMap keeps userId ahead of remark in iteration order.
            Map<String, String> param = new LinkedHashMap<>();
            param.put("userId", userId);
            param.put("remark", remark);
            String response = HttpClientHelper.postFormSync(ct, "/app/user/netease/user/disable",
                    ApiErrorHandler.buildRequestParams(ct, param));
            return CommonResponse.fromJson(response, Object.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception, so callers must check the result for null.
        return null;
    }

    public static List<Keyword> getKeywordList(Context ct, String userId) {
        // The list is created before the try, so a failure midway still returns the keywords
        // collected so far, or an empty list.
        List<Keyword> temp = new ArrayList<>();
        try {
            Map<String, String> param = new LinkedHashMap<>();
            param.put("userId", userId);
            String res = HttpClientHelper.postFormSync(ct, "/app/user/netease/user/keyword/list",
                    ApiErrorHandler.buildRequestParams(ct, param));
            DebugLog.error("getKeyWordList", "res=" + res);
            JSONObject json = new JSONObject(res);
            // false is passed as the fallback, so a missing success field leaves the list empty.
            boolean success = JsonOpt.optBoolean(json, "success", false);
            if (success) {
                // A missing data array throws here, and the list comes back empty.
                JSONArray array = json.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    Keyword keyword = new Keyword();
                    // Null and empty entries are skipped; for example, data ["a", null, ""] yields
                    // one Keyword.
                    String word = array.isNull(i) ? "" : array.getString(i);
                    if (StringUtils.isEmpty(word) == false) {
                        keyword.setKeyword(word);
                        temp.add(keyword);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;
    }

    public static CommonResponse<Integer> sendPicStatus(Context ct, String chatRoomId, String channelId) {

        try {
            Map<String, String> param = new LinkedHashMap<>();
            param.put("chatRoomId", chatRoomId);
            param.put("channelId", channelId);
            String response = HttpClientHelper.postFormSync(ct, "/news/api/message/v4/sendPicStatus",
                    ApiErrorHandler.buildRequestParams(ct, param));
            // The payload is read as an Integer; this returns null if any exception is caught.
            return CommonResponse.fromJson(response, Integer.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
