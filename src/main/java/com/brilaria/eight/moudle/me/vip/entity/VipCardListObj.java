package com.brilaria.eight.moudle.me.vip.entity;

public class VipCardListObj {
}
