/*
 * Static helpers for trade lists: grouping orders by code and products by contract, ordering
 * optionals by title keywords, and applying the user's product order. Both grouping methods list
 * groups in order of first appearance and skip items whose key is empty.
 */
package com.brilaria.eight.tools.trade;

import android.content.Context;

import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.moudle.trade.utils.TradeProductSorter;
import com.brilaria.eight.tools.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @explain 交易工具类
 */
public class TradeListUtil {

    /**
     * Returns its argument unchanged; groupOrdersByCode passes its result through it.
     */
    public static List<List<TradeOrder>> ensureGrouped(List<List<TradeOrder>> grouped){
        return grouped;
    }


    /**根据订单编号分类*/
    public static List<List<TradeOrder>> groupOrdersByCode( List<? extends TradeOrder> orders){
        List<List<TradeOrder>> mProductLists = new ArrayList<>();
        List<TradeOrder> mProductList;
        // Null or empty input yields an empty outer list, not null.
        if ((orders != null) && (orders.size() > 0)) {
            Map<String, String> hasContractInProductLists = new HashMap<String, String>();

            for (int i = 0; i < orders.size(); i++) {
                // For codes A, B, A the result is [[o0, o2], [o1]]. Orders with an empty code join
                // no group, and the inner scan over all orders makes the work quadratic in list
                // size.
                String code = orders.get(i).getCode();
                //属于新合约
                if (!StringUtils.isEmpty(code) && !hasContractInProductLists.containsKey(code)) {
                    mProductList = new ArrayList<>();
                    mProductLists.add(mProductList);
                    hasContractInProductLists.put(code, code);

                    //将该合约编码的商品统一加到后面的队列里面
                    for (int j = 0; j < orders.size(); j++) {
                        if (code.equals(orders.get(j).getCode())) {
                            mProductList.add(orders.get(j));
                        }
                    }
                }
            }
        }
        return ensureGrouped(mProductLists);
    }




    /**根据合约编号分组*/
    public static List<List<TradeProduct>> groupProductsByContract( List<TradeProduct> mProducts) {
        // Unlike groupOrdersByCode, null input returns null, while an empty list returns an empty
        // one.
        if (mProducts == null) return null;
        List<List<TradeProduct>> lists = new ArrayList<>();
        List<TradeProduct> mProductList;
        if (mProducts.size() > 0) {
            Map<String, String> hasContractInProductLists = new HashMap<String, String>();

            for (int i = 0; i < mProducts.size(); i++) {
                String contractCode = mProducts.get(i).getContract();
                //属于新合约
                if (!StringUtils.isEmpty(contractCode) && !hasContractInProductLists.containsKey(contractCode)) {
                    mProductList = new ArrayList<>();
                    lists.add(mProductList);
                    hasContractInProductLists.put(contractCode, contractCode);

                    //将该合约编码的商品统一加到后面的队列里面
                    for (int j = 0; j < mProducts.size(); j++) {
                        if (contractCode.equals(mProducts.get(j).getContract())) {
                            mProductList.add(mProducts.get(j));
                        }
                    }
                    //同一合约的商品按价格排序
                    Collections.sort(mProductList, new Comparator<TradeProduct>() {
                        // Each group is sorted ascending by price right after it is filled, once
                        // per new contract.
                        @Override
                        public int compare(TradeProduct tradeProduct, TradeProduct t1) {
                            try {
                                // An unparsable price sorts after all parsable prices.
                                return Double.compare(parsePrice(tradeProduct.getPrice()), parsePrice(t1.getPrice()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Reached only if reading a price throws, because parsePrice catches
                            // its own parse failures.
                            return -1;
                        }
                    });

                }
            }
        }

        return lists;
    }

    /**
     * Yields NaN instead of throwing for null or unparsable text.
     */
    private static double parsePrice(String price) {
        try {
            return Double.parseDouble(price);
        } catch (Exception e) {
            e.printStackTrace();
            return Double.NaN;
        }
    }

    /**
     * 自选排序方案：原油，贵金属，其它产品
     */
    public static List<Optional> sortOptionalsByType(List<Optional> optionals) {
        // The result is always a new list; null input gives an empty one.
        List<Optional> newOptionals = new ArrayList<>();
        if (optionals == null) {
            return newOptionals;
        }

        List<Optional> others = new ArrayList<>();
        int size = optionals.size();
        for (int i = 0; i < size; i++) {
            // Matching titles are inserted at the front, so they end up in reverse order: [A油, B银,
            // C油, D] builds [C油, A油, B银], and D is appended after. A title matching both tests
            // counts as the first group, and every optional needs a non-null title.
            if (optionals.get(i).getTitle().contains("油") || optionals.get(i).getTitle().contains("尿素")) {
                newOptionals.add(0, optionals.get(i));
            } else if (optionals.get(i).getTitle().contains("银")) {
                newOptionals.add(optionals.get(i));
            } else {
                others.add(optionals.get(i));
            }
        }
        newOptionals.addAll(others);

        return newOptionals;
    }

    //根据排序方案显示分组的产品
    public static int showGroupedProducts(  List<List<TradeProduct>> mProductList, Context context) {
        TradeProductSorter productSorter = new TradeProductSorter();
        productSorter.sortByUserOrder(context, mProductList);
        // sortByUserOrder works on the passed list; the returned number is a constant that does
        // not depend on the input.
        return 11;
    }
}
