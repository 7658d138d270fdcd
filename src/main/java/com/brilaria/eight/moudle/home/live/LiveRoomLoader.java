/*
 * Finds a live room by its chat room id by posting a signed form request for the live-video list
 * and scanning the parsed list. fetchLiveRoomList builds the common parameters, adds a timestamp,
 * signs the map, posts it and parses the JSON. findLiveRoom calls it in the current thread and
 * picks the matching room. loadLiveRoomAsync runs findLiveRoom on the CoreDispatcher executor and
 * hands the result to a Handler.Callback from onPostExecute. Each step catches its exceptions and
 * reports failure as null.
 */
package com.brilaria.eight.moudle.home.live;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.entity.live.LiveListWrapper;
import com.brilaria.eight.entity.live.LiveRoomNew;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;

import java.util.Map;

public class LiveRoomLoader {

    /**
     * Returns the first room whose chat room id equals the argument, skipping rooms with a null
     * id. It returns null when the fetch fails, the response is not successful, the data or list
     * is null, or nothing matches.
     */
    public static LiveRoomNew findLiveRoom(final Context context,String chatRoomId) {
        try{
            final CommonResponse<LiveListWrapper> data = fetchLiveRoomList(context);
            if(data!=null && data.getData()!=null && data.getData().getList()!=null &&data.isSuccess()){
                for(LiveRoomNew liveRoom:data.getData().getList()){
                    if (liveRoom.getChatRoomId() != null && liveRoom.getChatRoomId().equals(chatRoomId)) {
                        return liveRoom;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static CommonResponse<LiveListWrapper> fetchLiveRoomList(Context context) {
        try{
            Map<String,String> map= ApiErrorHandler.buildCommonParams(context);
            // The timestamp goes in before buildSignature so the signature covers it, while auth
            // is added afterwards and is not part of the map that was signed.
            map.put("t",""+System.currentTimeMillis());
            String auth= ApiErrorHandler.buildSignature(context,map);
            map.put("auth",auth);

            String result= HttpClientHelper.postFormSync(context, "/news/api/v4/liveVideo/list",map );
            // A null body, like any exception while building, posting or parsing, makes this
            // method return null.
            if (result!=null) {

                CommonResponse<LiveListWrapper> data=CommonResponse.fromJson(result,LiveListWrapper.class);
                return data;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null chatRoomId returns at once, and in that case the callback is never called.
     */
    public static void loadLiveRoomAsync(final Context context,final String chatRoomId,final Handler.Callback callback) {
        if (chatRoomId == null) {
            return;
        }
        new AsyncTask<Void, Void, LiveRoomNew>() {

            @Override
            protected LiveRoomNew doInBackground(Void... params) {

                return findLiveRoom(context,chatRoomId);
            }

            @Override
            protected void onPostExecute(LiveRoomNew lr) {
                super.onPostExecute(lr);
                try{
                    if(callback!=null){

                        // The callback gets a Message with what left at 0 and obj set to the found
                        // room, or null if none was found.
                        Message msg = new Message();
                        msg.obj = lr;
                        callback.handleMessage(msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        }.executeOnExecutor(CoreDispatcher.getInstance().getExecutor() );
    }
}
