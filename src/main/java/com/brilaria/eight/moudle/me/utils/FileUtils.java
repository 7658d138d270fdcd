package com.brilaria.eight.moudle.me.utils;

public class FileUtils {
}
