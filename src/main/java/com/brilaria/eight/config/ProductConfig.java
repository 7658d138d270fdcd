/*
 * Holds per-product decimal precision, filters foreign-exchange pairs out of product lists, and
 * caches trade products in one process-wide instance. loadProducts hands the cached list straight
 * to the callback when it is filled. When the list is empty, it runs
 * TradeService.loadTradeProducts on CoreDispatcher's serial queue and then posts the shared list
 * to the main looper. The callback therefore sees whatever setProducts has stored by then.
 */
package com.brilaria.eight.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.service.trade.TradeService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductConfig {

    public static int cacheTimeout = 30;

    private static ProductConfig instance;

    /**
     * The same list object is handed to every callback, so later setProducts or clear calls change
     * what earlier receivers hold.
     */
    private List<TradeProduct> products = new ArrayList<TradeProduct>();

    /**
     * 每一种外汇的小数位数
     */
    public static Map<String, String> decimalPlaces = new HashMap<String, String>();
    static {
        // Digit counts are kept as strings, and getDigitsFor returns "0" for any product not
        // listed here.
        decimalPlaces.put("XAUUSD", "3");
        decimalPlaces.put("XAGUSD", "5");
        decimalPlaces.put("EURUSD", "2");
        decimalPlaces.put("AUDUSD", "2");
        decimalPlaces.put("USDJPY", "2");
        decimalPlaces.put("GBPUSD", "2");
        decimalPlaces.put("WTI", "6");
    }

    /**
     * 去掉FXGO的外汇产品
     */
    public static String removeFxgoProducts(String pairs) {
        // Only exact whole entries such as "FXGO|EURUSD" are dropped; a variant with spaces or a
        // different prefix is kept.
        Set<String> pairGoldFxgo = new HashSet<String>();
        pairGoldFxgo.add("FXGO|EURUSD");
        pairGoldFxgo.add("FXGO|AUDUSD");
        pairGoldFxgo.add("FXGO|USDJPY");
        pairGoldFxgo.add("FXGO|GBPUSD");
        // A null argument throws NullPointerException here. For example, "FXGO|EURUSD,X|AAA" keeps
        // only "X|AAA,", which the trim below turns into "X|AAA".
        String[] pairsArray = pairs.split(",");
        String newPairs = "";
        for(String pair : pairsArray) {
            if(!pairGoldFxgo.contains(pair)) {
                newPairs += pair + ",";
            }
        }
        // Removes the trailing comma; if every entry was filtered out, the result is an empty
        // string.
        if(newPairs.length() > 0) {
            newPairs = newPairs.substring(0, newPairs.length() - 1);
        }
        return newPairs;
    }

    /**
     * Removes matching items in place through the iterator, comparing bare product codes with no
     * prefix, so the list passed in must be mutable.
     */
    public static void removeFxPairs(List<Optional> pairs) {
        Set<String> pairSet = new HashSet<String>();
        pairSet.add("EURUSD");
        pairSet.add("AUDUSD");
        pairSet.add("USDJPY");
        pairSet.add("GBPUSD");
        Iterator<Optional> iterator = pairs.iterator();
        while (iterator.hasNext()) {
            Optional optional = iterator.next();
            if(pairSet.contains(optional.getProductCode())) {
                iterator.remove();
            }
        }
    }

    /**
     * Lazily creates the single shared instance under the class lock.
     */
    public static ProductConfig getInstance() {
        if(instance == null) {
            synchronized (ProductConfig.class) {
                if(instance == null) {
                    instance = new ProductConfig();
                }
            }
        }
        return instance;
    }

    /**
     * For example, "XAUUSD" gives "3", while an unlisted code or null gives "0".
     */
    public static String getDigitsFor(String productCode) {
        String digits = decimalPlaces.get(productCode);
        return digits == null ? "0" : digits;
    }

    /**
     * After clearing, the next loadProducts call loads again.
     */
    public void clear() {
        products.clear();
    }

    public void loadProducts(final Context context, final Handler.Callback callback) {
        // A cache miss delivers the result later on the main thread, while a hit calls the
        // callback synchronously on the caller's thread, so callers must handle both.
        if(products.size() == 0) {
            CoreDispatcher.getInstance().executeSerially(new Runnable() {

                @Override
                public void run() {
                    TradeService.loadTradeProducts(context);
                    Message message = Message.obtain();
                    message.obj = products;
                    new Handler(Looper.getMainLooper(), callback).sendMessage(message);
                }
            });
        }else {
            Message message = Message.obtain();
            message.obj = products;
            callback.handleMessage(message);
        }
    }

    public void setProducts(List<TradeProduct> products) {
        // Null or empty input is ignored, so an empty result leaves the previous cache intact.
        if(products != null && products.size() > 0) {
            this.products.clear();
            this.products.addAll(products);
        }
    }


}
