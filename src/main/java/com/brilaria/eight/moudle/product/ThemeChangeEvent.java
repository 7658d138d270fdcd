package com.brilaria.eight.moudle.product;

/**
 * Posted when the app theme changes.
 */
public class ThemeChangeEvent {
}
