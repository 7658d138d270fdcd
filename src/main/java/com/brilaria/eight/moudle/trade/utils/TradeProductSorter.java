/*
 * Orders lists of product groups, each compared by its first TradeProduct, first by sortNum and
 * then by a per-user id order kept in preferences as a comma-joined string. saveProductOrder
 * writes that string; sortByUserOrder, getOrderedProducts and hasNoSavedOrder read it back under a
 * key built from the current user id. userId and mProductIds are shared fields rewritten by each
 * read, and userId keeps its last value when no user is logged in. Every inner list must be
 * non-empty, because only get(0) is compared.
 */
package com.brilaria.eight.moudle.trade.utils;

import android.content.Context;

import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.tools.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util.PrefsUtil;

/**
 * 产品排序
 */

public class TradeProductSorter {

    private String userId = "";
    private String mProductIds;

    /**
     * Appends the group, sorts all groups by sortNum, and returns the first position whose
     * productId matches. E.g. sortNums 1 and 5 plus a new 3 give index 1. The sort is stable, so
     * on equal sortNum the new group lands after existing ones; a null list returns 0.
     */
    public int insertSortedAndFindIndex(List<TradeProduct> product, List<List<TradeProduct>> dataList) {

        int index = 0;
        if (dataList != null) {
            dataList.add(product);
            Collections.sort(dataList, new Comparator<List<TradeProduct>>() {
                @Override
                public int compare(List<TradeProduct> lhs, List<TradeProduct> rhs) {
                    if (lhs.get(0).getSortNum() < rhs.get(0).getSortNum()) {
                        return -1;
                    } else if (lhs.get(0).getSortNum() > rhs.get(0).getSortNum()) {
                        return 1;
                    }
                    return 0;
                }
            });

            for (int i = 0; i < dataList.size(); i++) {
                List<TradeProduct> item = dataList.get(i);
                if (item.get(0).getProductId().equals(product.get(0).getProductId())) {
                    index = i;
                    break;
                }
            }

        }

        return index;
    }

    /**
     * Fill with products up to 11 total items.
     */
    public List<List<TradeProduct>> fillWithProducts(List<List<TradeProduct>> dataList, List<List<TradeProduct>> products) {
        // Tops dataList up to 11 with groups from products whose productId is not already present,
        // in products order, changing dataList in place. E.g. 8 existing groups take the first 3
        // new ones. With 11 or more already, a new list of the first 11 is returned instead.
        int count = 11 - dataList.size();
        int i = 0;
        if (count > 0) {
            boolean flag;
            while (true) {
                if (i >= products.size() || count <= 0) {
                    break;
                }
                List<TradeProduct> data = products.get(i);

                flag = false;
                for (List<TradeProduct> ls : dataList) {
                    if (ls.get(0).getProductId().equals(data.get(0).getProductId())) {
                        flag = true;
                    }
                }
                if (!flag) {
                    dataList.add(data);
                    count--;
                }
                i++;
            }
        } else {
            dataList = new ArrayList<>(dataList.subList(0, 11));
        }

        return dataList;
    }

    /**
     * Sort products using saved user order.
     */
    public List<List<TradeProduct>> sortByUserOrder(Context context, List<List<TradeProduct>> products) {
        UserInfoDao userInfoDao = new UserInfoDao(context);
        if (userInfoDao.hasUser()) {
            userId = userInfoDao.getUser().getUserId();
        }

        // The key joins a fixed prefix with the user id, so each user keeps their own order.
        mProductIds = PrefsUtil.getString(context,
                "TradeMoreProductSort", "key_more_product" + userId);

        Collections.sort(products,
                new Comparator<List<TradeProduct>>() {
                    @Override
                    public int compare(List<TradeProduct> lhs, List<TradeProduct> rhs) {
                        if (lhs.get(0).getSortNum() < rhs.get(0).getSortNum()) {
                            return -1;
                        } else if (lhs.get(0).getSortNum() > rhs.get(0).getSortNum()) {
                            return 1;
                        }
                        return 0;
                    }
                });

        // Reorder products if user order exists
        if (StringUtils.isNotEmpty(mProductIds)) {
            // Walking the saved ids from last to first and moving each match to the front leaves
            // the first saved id at index 0. E.g. saved "B,A" on [A,B,C]: A moves first, giving
            // [A,B,C], then B, giving [B,A,C]. Unsaved groups follow in sortNum order, and unknown
            // ids are skipped.
            String[] productOrder = mProductIds.split(",");
            for (int j = productOrder.length - 1; j >= 0; j--) {
                String id = productOrder[j];
                if (StringUtils.isNotEmpty(id)) {
                    for (int k = 0; k < products.size(); k++) {
                        List<TradeProduct> product = products.get(k);
                        if (id.equals(product.get(0).getProductId())) {
                            // The insert shifts the matched group from k to k+1, so the old entry
                            // is removed at k+1.
                            products.add(0, product);
                            products.remove(k + 1);
                            break;
                        }
                    }
                }
            }
        }
        return products;
    }

    /**
     * 获取产品排序
     */
    public List<List<TradeProduct>> getOrderedProducts(Context context,
                                                              List<List<TradeProduct>> products) {
        UserInfoDao userInfoDao = new UserInfoDao(context);
        if (userInfoDao.hasUser()) {
            userId = userInfoDao.getUser().getUserId();
        }

        mProductIds = PrefsUtil.getString(context,
                "TradeMoreProductSort", "key_more_product" + userId);

        List<List<TradeProduct>> finalList = new ArrayList<>();

        // Sort by sortNum
        Collections.sort(products,
                new Comparator<List<TradeProduct>>() {
                    @Override
                    public int compare(List<TradeProduct> lhs, List<TradeProduct> rhs) {
                        if (lhs.get(0).getSortNum() < rhs.get(0).getSortNum()) {
                            return -1;
                        } else if (lhs.get(0).getSortNum() > rhs.get(0).getSortNum()) {
                            return 1;
                        }
                        return 0;
                    }
                });

        // Reorder according to saved product order
        if (StringUtils.isNotEmpty(mProductIds)) {
            // Uses the same reverse walk, but prepends matches to a separate list. finalList
            // therefore follows the saved order and holds only groups named in it; an id listed
            // twice appears twice.
            String[] productOrder = mProductIds.split(",");
            for (int j = productOrder.length - 1; j >= 0; j--) {
                String id = productOrder[j];
                if (StringUtils.isNotEmpty(id)) {
                    for (int k = 0; k < products.size(); k++) {
                        List<TradeProduct> product = products.get(k);
                        if (id.equals(product.get(0).getProductId())) {
                            finalList.add(0, product);
                            break;
                        }
                    }
                }
            }
        }

        // If user order not found
        if(mProductIds == null){
            // With no saved string, products is compared against itself, so nothing is added and
            // the result is the sortNum-ordered list capped at 11.
            finalList = fillWithProducts(products, products);
        }


        return finalList;
    }

    /**
     * Returns true when no user is logged in or that user's saved order is empty.
     */
    public boolean hasNoSavedOrder(Context context) {
        UserInfoDao userInfoDao = new UserInfoDao(context);
        if (userInfoDao.hasUser()) {
            userId = userInfoDao.getUser().getUserId();
            mProductIds = PrefsUtil.getString(context,
                    "TradeMoreProductSort", "key_more_product" + userId);

            if (StringUtils.isNotEmpty(mProductIds)) {
                return false;
            }
        }
        return true;
    }

    public void saveProductOrder(Context context, List<List<TradeProduct>> products) {
        UserInfoDao userInfoDao = new UserInfoDao(context);
        if (userInfoDao.hasUser()) {
            userId = userInfoDao.getUser().getUserId();
        }
        // Each id is followed by a comma, e.g. "A,B,". split drops the trailing empty piece when
        // the string is read back.
        StringBuilder productIds = new StringBuilder();
        for (List<TradeProduct> product : products) {
            productIds.append(product.get(0).getProductId()).append(",");
        }
        PrefsUtil.putString(context,
                "TradeMoreProductSort", "key_more_product" + userId, productIds.toString());
    }
}
