package com.brilaria.eight.moudle.share;

public enum ShareType {
}
