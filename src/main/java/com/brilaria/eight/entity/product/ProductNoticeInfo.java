package com.brilaria.eight.entity.product;

public class ProductNoticeInfo {
}
