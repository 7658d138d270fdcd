package com.brilaria.eight.moudle.rookie.entity;

public class LimitDepositObj {
}
