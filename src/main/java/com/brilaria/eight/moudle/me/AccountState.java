package com.brilaria.eight.moudle.me;

public class AccountState {
}
