package com.brilaria.eight.moudle.home.fragment;

/**
 * The home page's refresh flag. Login and new or closed orders set needRefresh; the home tab
 * (HomeFragment) reloads its account summary the next time it is shown and clears the flag.
 */
public class HomeFragment2 {

    public static boolean needRefresh;
}
