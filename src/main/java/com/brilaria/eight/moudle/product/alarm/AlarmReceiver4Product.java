package com.brilaria.eight.moudle.product.alarm;

public class AlarmReceiver4Product {
}
