package com.brilaria.eight.net.okhttp;

public abstract class ListResponseCallback<T> {
}
