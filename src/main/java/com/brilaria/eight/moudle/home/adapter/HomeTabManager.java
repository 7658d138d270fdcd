package com.brilaria.eight.moudle.home.adapter;

public class HomeTabManager {
}
