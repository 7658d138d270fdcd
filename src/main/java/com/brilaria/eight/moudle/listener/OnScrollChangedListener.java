package com.brilaria.eight.moudle.listener;

public interface OnScrollChangedListener {
}
