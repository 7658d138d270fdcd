package com.brilaria.eight.service.trade;

public class TradeService {
}
