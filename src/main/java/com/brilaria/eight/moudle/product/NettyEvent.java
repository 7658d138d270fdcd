package com.brilaria.eight.moudle.product;

public class NettyEvent {
}
