package com.brilaria.eight.moudle.me.profile.vm;

public enum CreditCardAuthStatus {
}
