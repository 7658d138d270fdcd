package com.brilaria.eight.kchart.util;

public class KNumberUtil {
}
