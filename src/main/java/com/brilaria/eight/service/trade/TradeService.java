/*
 * Each public call builds a string map of form fields, hands it to send, which signs it and posts
 * it synchronously to AppConfig.getUrl of the path, and then object or list parses the text into
 * an envelope holding one entity or a list. object and list give null both when no text came and
 * when parsing throws, while an envelope with success false is returned as it is.
 * loadTradeProducts parses on its own, regroups the flat list, applies the saved order and fills
 * two caches; the one-line methods forward their arguments unchanged.
 */
package com.brilaria.eight.service.trade;

import android.content.Context;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.InstallConfig;
import com.brilaria.eight.config.ProductConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trade.TradeDetail;
import com.brilaria.eight.entity.trade.TradeInfoData;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.entity.trade.TradeVoucher;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.trade.utils.TradeProductSorter;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.TradeListUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.trade.model.RechargePopup;
import app.trade.model.TradeCheckResult;
import trade.AccountHoldInfo;

/**
 * The trading calls. They block (callers run them on a background task) and answer the parsed
 * envelope, or null when no answer came. Requests are signed (ApiErrorHandler.buildRequestParams)
 * and go to the paths of config.AppConfig. The trade gate is the trade token that the logins
 * store in InstallConfig.
 */
public class TradeService {

    /**
     * Sent as the pageSize field of each paged call; kept as text because every form value here is
     * a string.
     */
    private static final String PAGE_SIZE = "20";

    /**
     * The last groups passed to cacheProducts, replaced whole on each successful load; null until
     * the first one.
     */
    private static List<List<TradeProduct>> cachedProducts;

    // ---- gate

    /** A user is signed in. */
    public static boolean isLoggedIn(Context context) {
        return new UserInfoDao(context).isLoggedIn();
    }

    /** Signed in and holding a trade token. */
    public static boolean isTradeLoggedIn(Context context) {
        // Checks only what is stored on the device; the && means the token is not read at all when
        // no user is signed in.
        return isLoggedIn(context) && !StringUtils.isEmpty(InstallConfig.getInstance(context).getTradeToken(context));
    }

    /**
     * Alias: the same answer as isTradeLoggedIn.
     */
    public static boolean isTradeLogin(Context context) {
        return isTradeLoggedIn(context);
    }

    public static boolean canTrade(Context context) {
        return isTradeLoggedIn(context);
    }

    // ---- products

    /** The trade products with prices, grouped by contract and in the user's saved order. */
    public static CommonResponse4List<List<TradeProduct>> loadTradeProducts(Context context) {
        Map<String, String> params = new HashMap<>();
        // The only field of this call besides those added by signing: 1 asks for prices along with
        // the products.
        params.put("includePrice", "1");
        String json = send(context, AppConfig.URL_TRADE_PRODUCT_LIST, params);
        // No answer gives null; a parsed success=false envelope is not null and comes back below
        // with its error fields.
        if (json == null) {
            return null;
        }
        CommonResponse4List<TradeProduct> flat = CommonResponse4List.fromJson(json, TradeProduct.class);
        // A fresh envelope is needed because data changes from a flat list to a list of groups;
        // the status fields are copied so a failure reaches the caller unchanged.
        CommonResponse4List<List<TradeProduct>> result = new CommonResponse4List<>();
        result.setSuccess(flat.isSuccess());
        result.setErrorCode(flat.getErrorCode());
        result.setErrorInfo(flat.getErrorInfo());
        // Regrouping and both caches are touched only for a success with data; otherwise data is
        // left unset and the earlier caches stay as they were.
        if (flat.isSuccess() && flat.getData() != null) {
            List<List<TradeProduct>> groups = TradeListUtil.groupProductsByContract(flat.getData());
            // The saved order is applied after grouping, so it rearranges whole contract groups
            // rather than single products.
            groups = new TradeProductSorter().sortByUserOrder(context, groups);
            result.setData(groups);
            cacheProducts(groups);
            // ProductConfig gets the flat list as parsed, while cacheProducts above keeps the
            // grouped and sorted one.
            ProductConfig.getInstance().setProducts(flat.getData());
        }
        return result;
    }

    /**
     * This and the next three methods are aliases returning exactly what loadTradeProducts
     * returns.
     */
    public static CommonResponse4List<List<TradeProduct>> loadProducts(Context context) {
        return loadTradeProducts(context);
    }

    public static CommonResponse4List<List<TradeProduct>> getTradeProducts(Context context) {
        return loadTradeProducts(context);
    }

    public static CommonResponse4List<List<TradeProduct>> getProductList(Context context) {
        return loadTradeProducts(context);
    }

    public static CommonResponse4List<List<TradeProduct>> getOptionalProducts(Context context) {
        return loadTradeProducts(context);
    }

    /** Keeps the last product groups of this run. */
    public static synchronized void cacheProducts(List<List<TradeProduct>> products) {
        cachedProducts = products;
    }

    /** Saves the user's order of the product groups (used by the next loads). */
    public static void saveProductOrder(List<List<TradeProduct>> products) {
        if (products == null) {
            return;
        }
        new TradeProductSorter().saveProductOrder(MyApplication.getAppContext(), products);
    }

    // ---- account

    public static CommonResponse<UserInfo> getUserInfo(Context context) {
        // No extra fields: send turns the null map into an empty one before signing.
        return object(send(context, AppConfig.URL_TRADE_USER_INFO, null), UserInfo.class);
    }

    /** What an order of this product needs: balance, margin, vouchers. type "1" = pending order. */
    public static CommonResponse<TradeInfoData> getTradeInfo(Context context, TradeProduct product, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("versionNo", "2");
        // Without a product no productId field is sent at all, rather than an empty value.
        if (product != null) {
            params.put("productId", product.getProductId());
        }
        params.put("type", type);
        return object(send(context, AppConfig.URL_TRADEINFO, params), TradeInfoData.class);
    }

    /** The vouchers usable for a product. */
    public static CommonResponse<TradeVoucher> getVoucher(Context context, String productId) {
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        return object(send(context, AppConfig.URL_TRADE_VOUCHER, params), TradeVoucher.class);
    }

    public static CommonResponse<AccountHoldInfo> getHoldPositions(Context context) {
        return object(send(context, AppConfig.URL_TRADE_HOLD_LIST, null), AccountHoldInfo.class);
    }

    public static CommonResponse4List<TradeOrder> getTradeOrders(Context context, int page) {
        // page goes out unchecked as decimal text, together with the fixed page size added by
        // page(page).
        return list(send(context, AppConfig.URL_TRADE_ORDER_LIST, page(page)), TradeOrder.class);
    }

    public static CommonResponse4List<TradeDetail> getTradeDetails(Context context, int page) {
        return list(send(context, AppConfig.URL_TRADE_DETAIL_LIST, page(page)), TradeDetail.class);
    }

    // ---- orders

    /**
     * Asks the server whether the shown price still holds for an order: type 1 sell, 2 buy; the
     * answer's status 2/3 refuses it with the current prices.
     */
    public static CommonResponse<TradeCheckResult> checkPrice(Context context, TradeProduct product, int type,
                                                              String price, int orderNumber, String productId,
                                                              int isEntrust) {
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        // Numbers go out as decimal text: type 2, orderNumber 3 and isEntrust 0 become the fields
        // "2", "3" and "0".
        params.put("type", String.valueOf(type));
        // A null price is sent as an empty string, so the field is always present.
        params.put("price", price == null ? "" : price);
        params.put("orderNumber", String.valueOf(orderNumber));
        params.put("isEntrust", String.valueOf(isEntrust));
        return object(send(context, AppConfig.URL_TRADE_CHECK_PRICE, params), TradeCheckResult.class);
    }

    public static CommonResponse<TradeCheckResult> checkOrder(Context context, TradeProduct product, int type,
                                                              String price, int orderNumber, String productId,
                                                              int isEntrust) {
        // Alias: forwards every argument unchanged to checkPrice.
        return checkPrice(context, product, type, price, orderNumber, productId, isEntrust);
    }

    /** Closes a position (orderId; a comma list closes several). closeType 1 = by the user. */
    public static CommonResponse<RechargePopup> closeOrder(Context context, String orderId, TradeOrder order,
                                                           String closeType) {
        Map<String, String> params = new HashMap<>();
        // orderId goes out as one field, so a comma list reaches the server in a single request.
        params.put("orderId", orderId);
        params.put("closeType", closeType);
        return object(send(context, AppConfig.URL_TRADE_CLOSE, params), RechargePopup.class);
    }

    /** POSTs params as the caller built and signed them; the answer text, or null. */
    public static String post(Context context, String url, Map<String, String> params) {
        // Unlike send, the params skip the signing step here and url is not passed through
        // AppConfig.getUrl.
        return HttpClientHelper.postFormSync(context, url, params);
    }

    // ---- wire

    private static Map<String, String> page(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", PAGE_SIZE);
        return params;
    }

    private static String send(Context context, String path, Map<String, String> params) {
        // A null map becomes an empty one so the signer always gets a map; a non-null map is
        // handed over itself, not a copy.
        Map<String, String> signed = ApiErrorHandler.buildRequestParams(context,
                params == null ? new HashMap<String, String>() : params);
        // The path is joined to the base URL only here; the signed map is what goes out as the
        // form body.
        return HttpClientHelper.postFormSync(context, AppConfig.getUrl(context, path), signed);
    }

    @SuppressWarnings("unchecked")
    private static <T> CommonResponse<T> object(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        try {
            return (CommonResponse<T>) CommonResponse.fromJson(json, cls);
        } catch (Exception e) {
            // Any exception while parsing is printed and turned into null, so the caller sees the
            // same null as for no answer.
            e.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> CommonResponse4List<T> list(String json, Class<T> cls) {
        // Same handling as object, with data read as a list of cls.
        if (json == null) {
            return null;
        }
        try {
            return (CommonResponse4List<T>) CommonResponse4List.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
