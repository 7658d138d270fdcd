package com.brilaria.eight.kchart.data;

public class KLineHelper {
}
