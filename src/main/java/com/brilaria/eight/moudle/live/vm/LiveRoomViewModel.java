/*
 * Fetches three kinds of server data and publishes each HTTP response through its own LiveData
 * holder, which screens observe: a live video list, the room info for this device, and the result
 * of renaming the user. Each holder is created on the first call to its getter, and the request
 * callbacks post into it with postValue. Loading room info first tries to bind the stored user to
 * CustomerServiceHelper, but only when the NIM client reports LOGINED. A successful rename also
 * writes the returned IM token and the new nickname into the locally stored user before the
 * response is published.
 */
package com.brilaria.eight.moudle.live.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.RoomData;
import com.brilaria.eight.entity.live.LiveListWrapper;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class LiveRoomViewModel extends ViewModel {

    /**
     * Each holder is created lazily by its getter, so an observer that subscribes before any load
     * and the callback that posts later share the same instance.
     */
    private MutableLiveData<HttpResponse<LiveListWrapper>> liveList;
    private MutableLiveData<HttpResponse<RoomData>> updateName;

    private MutableLiveData<HttpResponse<RoomData>> roomInfo;

    public MutableLiveData<HttpResponse<LiveListWrapper>> getLiveList() {
        if (liveList == null) {
            liveList = new MutableLiveData();
        }
        return liveList;
    }

    public MutableLiveData<HttpResponse<RoomData>> getUpdateName() {
        if (updateName == null) {
            updateName = new MutableLiveData();
        }
        return updateName;
    }

    public MutableLiveData<HttpResponse<RoomData>> getRoomInfo() {
        if (roomInfo == null) {
            roomInfo = new MutableLiveData<>();
        }
        return roomInfo;
    }

    public void loadLiveList() {
        // Fire-and-forget request: every call posts a fresh response into the same holder,
        // replacing the previous value.
        HttpClient.get("/news/api/v4/liveVideo/list",
                new HttpCallback<LiveListWrapper>() {
                    @Override
                    public void onResponse(HttpResponse<LiveListWrapper> response) {
                        // postValue can be called off the main thread, and if several values are
                        // posted before the main thread runs, observers see only the last one.
                        getLiveList().postValue(response);
                    }
                });
    }

    public void loadRoomInfo() {

        // Any exception from the binding step is printed and swallowed, so the room info request
        // below still goes out.
        try {
            if (NIMClient.getStatus() == StatusCode.LOGINED) {
                UserInfo userInfo = new UserInfoDao(MyApplication.getInstance()).getUser();
                // Binding happens only for a stored user who is not yet bound, and the current top
                // activity is used as the context for both checks.
                if (userInfo != null && !CustomerServiceHelper.isUserBound(BaseActivity.getTopActivity(), userInfo.getUserId())) {
                    CustomerServiceHelper.bindUser(BaseActivity.getTopActivity());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Map<String, String> param = new HashMap<>();
        // The room is looked up by the device uid, not by the stored user's id.
        param.put("uid", StringUtils.getDeviceUid(MyApplication.getInstance()));
        HttpClient.post("/app/user/netease/user/getRoomInfo",
                param,
                new HttpCallback<RoomData>() {
                    @Override
                    public void onResponse(HttpResponse<RoomData> response) {
                        getRoomInfo().postValue(response);
                    }
                });
    }

    public void updateName(final String newName) {
        Map<String, String> param = new HashMap<>();
        param.put("name", newName);
        HttpClient.post("/app/user/netease/user/update/name",
                param,
                new HttpCallback<RoomData>() {
                    @Override
                    public void onResponse(HttpResponse<RoomData> response) {

                        // The local user is updated only when the call succeeded and carried data,
                        // but the response is posted in every case, so observers must check
                        // isSuccess themselves.
                        if (response.isSuccess() && response.getData() != null) {
                            UserInfoDao userInfoDao = new UserInfoDao(MyApplication.getInstance());
                            UserInfo userInfo = userInfoDao.getUser();
                            if (userInfo != null) {
                                // The server returns a new IM token with the rename, and it
                                // replaces the stored one together with the nickname.
                                userInfo.setToken_IM(response.getData().getToken());
                                userInfo.setNickName(newName);
                                userInfoDao.saveUser(userInfo);
                            }
                        }

                        getUpdateName().postValue(response);
                    }
                });
    }


}
