package com.brilaria.eight.entity.trade;

public class WithdrawItems {
}
