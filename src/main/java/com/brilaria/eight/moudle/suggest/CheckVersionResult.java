package com.brilaria.eight.moudle.suggest;

public class CheckVersionResult {
}
