/*
 * Asks the server to send an activation email to the given address. The email is the only request
 * parameter, and the result goes back through the supplied callback.
 */
package com.brilaria.eight.moudle.setting;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;

import java.util.HashMap;

public class ActiveEmailApi {

    public static void sendActivationEmail(BaseActivity act, String email, ActivityResponseCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        HttpClientHelper.sendActivityRequest(act, "/user/info/send/active/email", params, null, callback, true);
    }
}
