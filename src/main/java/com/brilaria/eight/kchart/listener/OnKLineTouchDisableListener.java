package com.brilaria.eight.kchart.listener;

public interface OnKLineTouchDisableListener {
}
