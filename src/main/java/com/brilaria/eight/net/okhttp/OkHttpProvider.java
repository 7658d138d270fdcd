package com.brilaria.eight.net.okhttp;

public class OkHttpProvider {
}
