package com.brilaria.eight.moudle.mpush.android;

public class MPushService {
}
