package com.brilaria.eight.app;

public class KtDispatcher {
}
