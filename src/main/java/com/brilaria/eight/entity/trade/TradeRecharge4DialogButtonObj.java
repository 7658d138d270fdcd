package com.brilaria.eight.entity.trade;

public class TradeRecharge4DialogButtonObj {
}
