/*
 * Holds one process-wide map of exchanges keyed by exchange code, filled from the startup
 * configuration. ensureLoaded starts a configuration load and posts an EventBus signal once that
 * configuration yields exchanges. load then copies the configured list into the map and hands the
 * raw list to a callback. fetchExchangeList is a separate blocking request, and its result never
 * touches the map.
 */
package com.brilaria.eight.tools.trade;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.entity.Exchange;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @explain 交易所缓存对象
 */
public class ExchangeCache {

    /**交易所列表接口版本号*/
    public final static int API_VERSION = 2;

    /**
     * The LinkedHashMap keeps configuration order although the declared type is HashMap;
     * setExchanges may replace it with any map, and clear checks for null.
     */
    public HashMap<String, Exchange> exchanges = new LinkedHashMap<>();
    private static ExchangeCache instance = new ExchangeCache();


    public static ExchangeCache getInstance() {
        return instance;
    }

    private ExchangeCache() {

    }

    public void ensureLoaded(Context context) {
        if ((context == null)) {
            return;
        }

        //启动配置加载完成且包含交易所时，通过 EventBus 通知
        if (!ConfigManager.getInstance(context).isConfigLoaded()) {
            // If the configuration is already loaded, nothing is requested or posted.
            ConfigManager.getInstance(context).loadConfig(new ConfigManager.StartupConfigCallback() {
                @Override
                public void onConfigLoaded(StartupConfigObj obj) {
                    if ((obj == null)) return;
                    if ((obj.getExchangeList()) == null) return;
                    if (obj.getExchangeList().size() == 0) {
                        return;
                    }
                    // The posted Exchange is newly built and carries nothing from obj; it only
                    // signals that the configuration has at least one exchange.
                    EventBus.getDefault().post(new Exchange());
                }
            });
        }

    }

    /**
     * 清空缓存
     */
    public void clear() {
        if (exchanges != null) {
            exchanges.clear();
        }
    }

    public HashMap<String, Exchange> getExchanges() {
        return exchanges;
    }

    public void load(Context context, Handler.Callback callback) {
        if (ConfigManager.getInstance(context).getConfig() == null) return;
        List<Exchange> exchangeList = ConfigManager.getInstance(context).getConfig().getExchangeList();
        if (exchangeList == null) return;
        // Clearing comes after both null checks, so a missing config or list keeps the previous
        // contents.
        clear();
        for (int i = 0; i < exchangeList.size(); i++) {
            Exchange exchange = exchangeList.get(i);
            // Whenever TradeUtils.getExcode is empty at this point in the loop, the current
            // exchange's code is stored through setExcode.
            if (StringUtils.isEmpty(TradeUtils.getExcode(context))) {
                TradeUtils.setExcode(context, exchange.getExcode());
            }
            // A repeated excode replaces the earlier value but keeps its original iteration
            // position.
            exchanges.put(exchange.getExcode(), exchange);
        }

        if (callback != null) {
            // Runs synchronously on the calling thread with the unfiltered list, repeated codes
            // included.
            Message message = new Message();
            message.obj = exchangeList;
            callback.handleMessage(message);
        }
    }

    public boolean hasExchanges(Context context) {
        return exchanges.size() != 0;
    }

    /**
     * 这里会等待网络响应,需要在工作线程中使用
     */
    public synchronized CommonResponse4List<Exchange> fetchExchangeList(Context context) {
        CommonResponse4List<Exchange> responseObj = null;
        try {
            Map<String, String> params = ApiErrorHandler.buildCommonParams(context);
            //添加交易所列表接口参数
            params.put("versionNo", String.valueOf(API_VERSION));
            // Signed before auth is added, so the signature covers the common params and versionNo
            // but not auth itself.
            String signedAuth = ApiErrorHandler.buildSignature(context, params);
            params.put("auth", signedAuth);
            String url = "/app/exchange/list/v2";
            String response = HttpClientHelper.postFormSync(context, url, params);
            responseObj = CommonResponse4List.fromJson(response, Exchange.class);
        } catch (Exception e) {
            // Any network or parsing failure lands here, and the method then returns null.
            e.printStackTrace();
        }
        return responseObj;
    }

    public void setExchanges(HashMap<String, Exchange> exchanges) {
        this.exchanges = exchanges;
    }
}
