package com.brilaria.eight.moudle.home.activity;

public class LoadingActivity extends com.brilaria.eight.base.BaseActivity {
}
