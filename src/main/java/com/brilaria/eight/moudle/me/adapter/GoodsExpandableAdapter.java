package com.brilaria.eight.moudle.me.adapter;

public class GoodsExpandableAdapter {
}
