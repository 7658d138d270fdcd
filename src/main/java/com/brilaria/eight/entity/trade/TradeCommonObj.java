package com.brilaria.eight.entity.trade;

public class TradeCommonObj {
}
