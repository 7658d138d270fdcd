package com.brilaria.eight.app;

public class MyApplication extends android.app.Application {
}
