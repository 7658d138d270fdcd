package com.brilaria.eight.tools;

public class NumberFormatUtils {
}
