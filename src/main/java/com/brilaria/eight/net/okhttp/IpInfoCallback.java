package com.brilaria.eight.net.okhttp;

public interface IpInfoCallback {
}
