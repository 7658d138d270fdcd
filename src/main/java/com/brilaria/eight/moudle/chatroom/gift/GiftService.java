/*
 * Makes the two gift requests to the server and parses the JSON into CommonResponse<GiftListData>.
 * Both methods are static and synchronized on the class, so a list fetch and an exchange never
 * overlap, and GiftPanel runs them on a background executor. Each returns null when no user is
 * stored or when any exception is thrown. fetchGiftList also rebuilds GiftPanel.GIFT_CACHE from a
 * successful list.
 */
package com.brilaria.eight.moudle.chatroom.gift;

import android.content.Context;

import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.live.LiveRoomNew;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;

import java.util.HashMap;
import java.util.Map;

public class GiftService {

    public synchronized static CommonResponse<GiftListData> fetchGiftList(Context context) {
        try {
            UserInfoDao userInfoDao = new UserInfoDao(context);
            if (!userInfoDao.hasUser()) {
                return null;
            }

            Map<String, String> params = new HashMap<>();
            params.put("userId", userInfoDao.getUser().getUserId());

            // Adds the common request parameters to the user id through ApiErrorHandler before
            // posting the form.
            String json = HttpClientHelper.postFormSync(context, "/user/gift/liveGift/list", ApiErrorHandler.buildRequestParams(context, params));
            CommonResponse<GiftListData> resp = CommonResponse.fromJson(json, GiftListData.class);
            // Clears and refills the cache only for a successful response with a non-null list, so
            // a failed fetch keeps the previous cache; if a gift id repeats, the later item wins.
            if (resp != null && resp.isSuccess() && resp.getData() != null && resp.getData().getGiftList() != null) {
                // cache the gifts by id
                GiftPanel.GIFT_CACHE.clear();
                for (GiftItem item : resp.getData().getGiftList()) {
                    GiftPanel.GIFT_CACHE.put(item.getGiftId(), item);
                }

            }

            return resp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends the user, gift, room author, channel and chat room ids; authorId is turned into text
     * by string concatenation. The parsed response is returned as it is, and GIFT_CACHE is not
     * touched.
     */
    public synchronized static CommonResponse<GiftListData> exchangeGift(Context context, GiftItem item, LiveRoomNew room) {
        try {
            UserInfoDao userInfoDao = new UserInfoDao(context);
            if (!userInfoDao.hasUser()) {
                return null;
            }

            Map map = new HashMap<>();
            map.put("userId", userInfoDao.getUser().getUserId());
            map.put("giftId", item.getGiftId());
            map.put("authorId", "" + room.getAuthorId());
            map.put("channelId", room.getChannelId());
            map.put("roomId", room.getChatRoomId());

            String json = HttpClientHelper.postFormSync(context, "/user/gift/liveGift/exchange", ApiErrorHandler.buildRequestParams(context, map));
            CommonResponse<GiftListData> resp = CommonResponse.fromJson(json, GiftListData.class);

            return resp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
