/*
 * Static wrappers around the news and billboard endpoints, each of which blocks until
 * HttpClientHelper.postFormSync hands back the response body and then parses it. All but
 * getHomePagerItems follow one path: common parameters from ApiErrorHandler.buildCommonParams, a
 * userId only when UserInfoDao holds a user, the post, then CommonResponse or
 * CommonResponse4List.fromJson with the entity class. getHomePagerItems instead runs its map
 * through buildRequestParams, posts to a caller-given path and reads the "result" array itself
 * with Gson.
 */
package com.brilaria.eight.service.trude;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.RankMostNewData;
import com.brilaria.eight.entity.home.HomeInformation;
import com.brilaria.eight.entity.home.HomePagerItem;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯、榜单相关接口
 */
public class TradeNewsService {

    /**
     * page goes out as decimal text (page 3 becomes "3"), the page size is fixed at 20 and type is
     * sent as an empty string.
     */
    public  static CommonResponse4List<HomeInformation> getOpportunityList(Context context, int page) {
        UserInfoDao userInfoDao = new UserInfoDao(context);
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        // Logged-out callers still send the request, only without userId.
        if (userInfoDao.hasUser()){
            params.put("userId", userInfoDao.getUser().getUserId());
        }
        params.put("page", page + "");
        params.put("pageSize", "20");
        params.put("type", "");

        String result = HttpClientHelper.postFormSync(context, "/news/api/transaction/opportunity/list/v2/", params);
        return CommonResponse4List.fromJson(result,HomeInformation.class);

    }

    /**
     * 请求指定地址并解析 result 数组
     */
    public static List<HomePagerItem> getHomePagerItems(Activity activity, String newsId) {
        Map<String, String> params = ApiErrorHandler.buildCommonParams(activity);
        // Asks for the first nine items (startPos 0, count 9) for this install's sourceId.
        params.put("sourceId", "" + InstallConfig.getInstance(activity).getSourceId());
        params.put("startPos", "" + 0);
        params.put("count", "" + 9);
        params.put("callType", "1");
        // buildRequestParams returns the map that is actually posted, so anything put into the old
        // map after this would not be sent.
        params = ApiErrorHandler.buildRequestParams(activity, params);
        // newsId is used as the request path itself, not as a parameter.
        String result = HttpClientHelper.postFormSync(activity, newsId, params);
        List<HomePagerItem> items = null;
        try {
            JSONObject object = new JSONObject(result);
            // Without a "result" key, items stays null.
            if (object != null && object.has("result")) {
                JSONArray jsonArray = object.getJSONArray("result");

                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the element type, so Gson builds
                // HomePagerItem objects rather than generic maps; an empty array gives an empty
                // list.
                items = gson.fromJson(jsonArray.toString(), new TypeToken<List<HomePagerItem>>() {
                }.getType());

            }
        } catch (JSONException e1) {

            // Malformed JSON is only printed; the method then returns null.
            e1.printStackTrace();
        }

        // null means either no "result" key or a parse failure, so callers must check for it.
        return items;

    }


    /**
     * 获取当前用户排行信息
     */
    public static CommonResponse<RankMostNewData> getBillboardRank(Context context) {


        UserInfoDao userInfoDao = new UserInfoDao(context);
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        if (userInfoDao.hasUser()){
            params.put("userId", userInfoDao.getUser().getUserId());
        }
        // Sends nothing beyond the common parameters and the optional userId.
        String res= HttpClientHelper.postFormSync(context, "/news/api/billboard/me/rank", params);
        CommonResponse<RankMostNewData> result = CommonResponse.fromJson(res, RankMostNewData.class);

        return result;
    }


    /**
     * 获取盈利订单榜单
     */
    public static CommonResponse4List<TradeOrder> getProfitOrderList(Context context) {


        UserInfoDao userInfoDao = new UserInfoDao(context);
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        if (userInfoDao.hasUser()){
            params.put("userId", userInfoDao.getUser().getUserId());
        }
        // Same request shape as getBillboardRank; only the endpoint and the parsed list type
        // differ.
        String res= HttpClientHelper.postFormSync(context, "/news/api/billboard/profit/order/list", params);
        CommonResponse4List<TradeOrder> result = CommonResponse4List.fromJson(res, TradeOrder.class);

        return result;
    }

    /**
     * 提交用户操作
     *
     * @param context
     * @param clickType
     * @param type
     * @param objectId
     * @return
     */
    public static CommonResponse<HomeInformation> insertOperation(Context context, int clickType, int type, String objectId) {
        UserInfoDao userInfoDao = new UserInfoDao(context);
        Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
        if (userInfoDao.hasUser()){
            params.put("userId", userInfoDao.getUser().getUserId());
        }
        params.put("objectId", objectId);
        // Both ints are sent as decimal text, so clickType 2 becomes "2".
        params.put("clickType", clickType + "");
        params.put("type", type + "");
        String res= HttpClientHelper.postFormSync(context, "/news/api/transaction/operation/insert", params);
        CommonResponse<HomeInformation> result = CommonResponse.fromJson(res, HomeInformation.class);

        return result;
    }




}
