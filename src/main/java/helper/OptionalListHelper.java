package helper;

import android.content.Context;

import com.brilaria.eight.app.AppException;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.OptionalDao;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.TradeListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Quote rows (Optional) of the tradable products and of the user's watchlist. The rows come from
 * the product list with prices (one row per contract, summarized by its first product, as
 * TradeProductViewModel builds them); the watchlist is the rows kept in OptionalDao. Every call
 * blocks on the network: run it off the main thread.
 */
public class OptionalListHelper {

    /** The quote rows of every contract, in the order of the product list. */
    private static List<Optional> fetchQuoteRows(Context context) throws AppException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("includePrice", "1");
        String json;
        try {
            json = HttpClientHelper.postFormSync(context, AppConfig.getUrl(context, "URL_TRADE_PRODUCT_LIST"),
                    ApiErrorHandler.buildRequestParams(context, params));
        } catch (Exception e) {
            throw new AppException(e);
        }
        @SuppressWarnings("unchecked")
        CommonResponse4List<TradeProduct> response = json == null ? null
                : CommonResponse4List.fromJson(json, TradeProduct.class);
        if (response == null) {
            throw new AppException("no answer to the product list");
        }
        List<Optional> rows = new ArrayList<Optional>();
        if (!response.isSuccess() || response.getData() == null) {
            return rows;
        }
        for (List<TradeProduct> children : TradeListUtil.groupProductsByContract(response.getData())) {
            if (children == null || children.isEmpty()) {
                continue;
            }
            TradeProduct first = children.get(0);
            Optional optional = new Optional();
            optional.setTitle(first.getContract());
            optional.setType(first.getExcode());
            optional.setProductCode(first.getQuotationCode());
            optional.setSellone(first.getSell());
            optional.setBuyone(first.getBuy());
            optional.setMargin(first.getMargin());
            optional.setInitData(true);
            optional.multiply = first.multiply;
            optional.lastPrices = first.lastPrices;
            rows.add(optional);
        }
        return rows;
    }

    private static String key(Optional o) {
        return o.getType() + "|" + o.getProductCode();
    }

    private static Map<String, Optional> byKey(List<Optional> rows) {
        Map<String, Optional> map = new LinkedHashMap<String, Optional>();
        for (Optional o : rows) {
            map.put(key(o), o);
            map.put(o.getCodeTag(), o);
        }
        return map;
    }

    /** Copies the live quote of fresh onto row, keeping row's own identity and settings. */
    private static void copyQuote(Optional fresh, Optional row) {
        row.setSellone(fresh.getSellone());
        row.setBuyone(fresh.getBuyone());
        row.setMargin(fresh.getMargin());
        row.setInitData(true);
        row.multiply = fresh.multiply;
        row.lastPrices = fresh.lastPrices;
    }

    /**
     * The quote rows of one exchange (type); an empty type gives every row. Rows on the user's
     * watchlist are marked as optional.
     */
    public static List<Optional> fetchOptionals(Context context, String type, String source) throws AppException {
        List<Optional> rows = fetchQuoteRows(context);
        Map<String, Optional> mine = byKey(new OptionalDao(context).queryAll());
        List<Optional> result = new ArrayList<Optional>();
        for (Optional o : rows) {
            if (StringUtils.isEmpty(type) || type.equals(o.getType())
                    || (source != null && source.equals(o.getType()))) {
                o.setOptional(mine.containsKey(key(o)));
                result.add(o);
            }
        }
        return result;
    }

    /** The quote rows of "type|code" entries (comma separated), in that order; unknown ones are left out. */
    public static List<Optional> loadOptionals(Context context, String codes) throws AppException {
        List<Optional> result = new ArrayList<Optional>();
        if (StringUtils.isEmpty(codes)) {
            return result;
        }
        Map<String, Optional> rows = byKey(fetchQuoteRows(context));
        for (String code : codes.split(",")) {
            Optional o = rows.get(code.trim());
            if (o != null && !result.contains(o)) {
                result.add(o);
            }
        }
        return result;
    }

    /** The quote row of the product that op names (its type and code), or null. */
    public static Optional queryOptional(Context context, Optional op) throws AppException {
        if (op == null) {
            return null;
        }
        Map<String, Optional> rows = byKey(fetchQuoteRows(context));
        Optional o = rows.get(key(op));
        return o != null ? o : rows.get(op.getCodeTag());
    }

    /** The given rows with their quotes refreshed; rows no longer listed keep their last quote. */
    public static List<Optional> updateOptionals(Context context, List<Optional> optionals) {
        if (optionals == null || optionals.isEmpty()) {
            return optionals;
        }
        Map<String, Optional> rows;
        try {
            rows = byKey(fetchQuoteRows(context));
        } catch (AppException e) {
            e.printStackTrace();
            return optionals;
        }
        for (Optional row : optionals) {
            Optional fresh = rows.get(key(row));
            if (fresh != null) {
                copyQuote(fresh, row);
            }
        }
        return optionals;
    }

    /**
     * The user's watchlist (in its stored order) with the quotes of the given rows; with no
     * watchlist the given rows are kept.
     */
    public static List<Optional> replaceWithMyOptional(Context context, List<Optional> optionals) {
        List<Optional> mine = new OptionalDao(context).queryAll();
        if (mine == null || mine.isEmpty() || optionals == null) {
            return optionals;
        }
        Map<String, Optional> rows = byKey(optionals);
        List<Optional> result = new ArrayList<Optional>();
        for (Optional row : mine) {
            Optional fresh = rows.get(key(row));
            if (fresh != null) {
                copyQuote(fresh, row);
            }
            row.setOptional(true);
            result.add(row);
        }
        return result;
    }
}
