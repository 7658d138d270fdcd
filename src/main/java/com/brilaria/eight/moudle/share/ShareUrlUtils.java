package com.brilaria.eight.moudle.share;

public class ShareUrlUtils {
}
