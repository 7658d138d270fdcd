package com.brilaria.eight.net.okhttp;

public interface CallResponseCallback {
}
