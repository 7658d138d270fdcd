package com.brilaria.eight.moudle.listener;

public class HomeWatcher {
}
