/*
 * Caches the integral level list in a shared static field and turns the rebate rate of the second
 * level into display text. loadLevels fetches the list only while the cache is null or empty, and
 * stores it only when the response succeeds. getRebateText reads that cache and returns an empty
 * string until it has been filled.
 */
package com.brilaria.eight.moudle.setting;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.entity.integral.IntegralLevelInfo;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.DateUtils;

import java.util.List;

public class IntegralRebate {

    /**
     * Volatile, so a list written by the network callback is visible to readers on other threads.
     */
    public static volatile List<IntegralLevelInfo> levels;

    public static String getRebateText() {
        if (IntegralRebate.levels == null || IntegralRebate.levels.size() <= 0)
            return "";
        try {
            // Index 1 is the second level, so a one-element list throws here and the catch returns
            // an empty string. Example: a rate of "0.05" becomes 5.0, which is formatted as-is in
            // default rate mode or as 95.0 otherwise.
            double rebate = Double.parseDouble(IntegralRebate.levels.get(1).getRebateRate()) * 100;
            if (DateUtils.isDefaultRateMode(MyApplication.getInstance())) {
                return DecimalMath.formatDouble(rebate);
            } else {
                return DecimalMath.formatDouble(100 - rebate);
            }
        } catch (Exception e) {
            // Both a rate that fails to parse and a list that is too short end here.
            e.printStackTrace();
            return "";
        }
    }

    public static void loadLevels() {
        if (IntegralRebate.levels == null || IntegralRebate.levels.size() == 0) {
            HttpClient.request("/news/api/dict/levels", new HttpCallback<List<IntegralLevelInfo>>() {
                @Override
                public void onResponse(HttpResponse<List<IntegralLevelInfo>> response) {
                    if (response.isSuccess()) {
                        levels = response.getData();
                    }
                }
            });
        }
    }
}
