package com.brilaria.eight.tools.trade;

public class TradeUtils {
}
