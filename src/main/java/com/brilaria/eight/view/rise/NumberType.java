/*
 * Marks a number as either decimal or integer.
 */
package com.brilaria.eight.view.rise;

/**
 * 数字的类型｜Number type
 */
public enum NumberType {
    DECIMAL, INTEGER
}
