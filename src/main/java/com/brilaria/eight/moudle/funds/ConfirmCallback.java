package com.brilaria.eight.moudle.funds;

public interface ConfirmCallback {
}
