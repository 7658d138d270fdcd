/*
 * Opens the recharge web page with the request parameters from ApiErrorHandler added as a query
 * string. The fragment that calls startRecharge receives the result.
 */
package com.brilaria.eight.moudle.trade;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.rynat.xtrend.R;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.net.UrlUtils;
import com.brilaria.eight.service.ApiErrorHandler;

import java.util.Map;

public class RechargeInfoWebAct extends RechargeWebAct {



    /**
     * 充值页面
     */
    public static void startRecharge(Fragment fragment, String url, String amount, String methodId, String callback) {
        Intent i = new Intent(fragment.getContext(), RechargeInfoWebAct.class);

        Map<String, String> params = ApiErrorHandler.buildRequestParams((fragment.getContext()), null);
        // Copies the tradeToken value into tk.
        params.put("tk", params.get("tradeToken"));

        params.put("amount", amount);
        params.put("methodId", methodId);
        UserInfo userInfo = new UserInfoDao(fragment.getContext()).getUser();
        // Email is added only when a stored user exists.
        if (userInfo != null) {
            params.put("email", userInfo.getUserName());
        }

        url = UrlUtils.appendQuery(url, params);

        i.putExtra("url", url);
        i.putExtra("callback", callback);
        // Started from the fragment, so the result goes to that fragment's onActivityResult with
        // request code 101.
        fragment.startActivityForResult(i, 101);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited webView is used only after super.onCreate and is given a transparent
        // background.
        webView.setBackgroundColor(getResources().getColor(R.color.transparent));
    }
}
