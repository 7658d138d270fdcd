package com.brilaria.eight.moudle.product;

/**
 * Posted when the app skin changes.
 */
public class SkinChangeEvent {
}
