package com.brilaria.eight.moudle.listener.screen;

public class ScreenManager {
}
