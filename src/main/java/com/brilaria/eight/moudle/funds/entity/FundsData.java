package com.brilaria.eight.moudle.funds.entity;

public class FundsData {
}
