package com.brilaria.eight.net.http;

public abstract class HttpCallback<T> {
}
