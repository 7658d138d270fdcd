package com.brilaria.eight.moudle.trade.entity;

public class NearBlastActivityInfoObj {
}
