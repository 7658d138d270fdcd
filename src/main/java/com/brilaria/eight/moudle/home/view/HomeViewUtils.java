/*
 * Final class with no members, so it offers nothing to call.
 */
package com.brilaria.eight.moudle.home.view;

public final class HomeViewUtils {
}
