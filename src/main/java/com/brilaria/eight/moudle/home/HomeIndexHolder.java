/*
 * Wraps one mutable int in a public field that the constructor sets.
 */
package com.brilaria.eight.moudle.home;

public class HomeIndexHolder {

    public int value;

    public HomeIndexHolder(int value) {
        this.value = value;
    }
}
