package com.brilaria.eight.moudle.timer;

public class CountDownTask {
}
