/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.brilaria.eight.moudle.outterapp;

public final class PlaceholderHolder {
}
