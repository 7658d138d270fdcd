package com.brilaria.eight.moudle.mpush.coreoption;

public class PushManager {
}
