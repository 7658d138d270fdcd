/*
 * Callback contract for choosing a payment type together with its recharge amount data.
 */
package com.brilaria.eight.moudle.trade.fragment;

import com.brilaria.eight.entity.trade.TradeRechargeTypeAndMoneyData;

public interface RechargeSelectListener {
    void onTypeAndMoneySelected(String payType, TradeRechargeTypeAndMoneyData moneyData);
}
