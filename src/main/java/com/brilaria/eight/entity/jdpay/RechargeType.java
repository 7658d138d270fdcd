package com.brilaria.eight.entity.jdpay;

public class RechargeType {
}
