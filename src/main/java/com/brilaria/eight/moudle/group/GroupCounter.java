/*
 * Holds one static int counter shared across the whole process.
 */
package com.brilaria.eight.moudle.group;

public class GroupCounter {
    public static int counter;
}
