package com.brilaria.eight.tools.trade;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.trade.TradeProduct;

import java.util.List;

/**
 * The order dialog of the layouts other than simple and JN. The app has one order dialog,
 * TradeCreateUtil4JN, and this is it.
 */
public class TradeCreateUtilSimple extends TradeCreateUtil4JN {

    public TradeCreateUtilSimple(BaseActivity activity, int direction, TradeProduct product,
                                 List<List<TradeProduct>> productGroups) {
        super(activity, direction, product, productGroups);
    }
}
