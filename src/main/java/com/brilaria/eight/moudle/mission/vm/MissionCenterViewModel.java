/*
 * Serves the sign-in screen's two requests. requestSignStatus and submitSign each send one call
 * and put its whole response into their own LiveData, which the screen observes through the
 * getters.
 */
package com.brilaria.eight.moudle.mission.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brilaria.eight.moudle.me.entity.PointSignObj;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Daily sign-in of the mission center: loads the sign state and signs in.
 */
public class MissionCenterViewModel extends ViewModel {

    /**
     * Holds the response object as received, not just its data, so observers read the outcome from
     * it.
     */
    private final MutableLiveData<HttpResponse<PointSignObj>> signStatus = new MutableLiveData<>();
    private final MutableLiveData<HttpResponse<String>> signResult = new MutableLiveData<>();

    public MutableLiveData<HttpResponse<PointSignObj>> getSignStatus() {
        return signStatus;
    }

    public MutableLiveData<HttpResponse<String>> getSignResult() {
        return signResult;
    }

    public void requestSignStatus() {
        HttpClient.get("/user/point/sign/status", new HttpCallback<PointSignObj>() {
            @Override
            public void onResponse(HttpResponse<PointSignObj> response) {
                // LiveData allows setValue only on the main thread, so this callback has to arrive
                // there.
                signStatus.setValue(response);
            }
        });
    }

    /**
     * Signs in for today; credit is the reward the dialog showed.
     */
    public void submitSign(String credit) {
        Map<String, String> params = new HashMap<>();
        // The credit string is sent unchanged as the form value credit.
        params.put("credit", credit);
        HttpClient.post("/user/point/sign/activity/onclick/v2", params, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                signResult.setValue(response);
            }
        });
    }
}
