/*
 * Wraps an int view type; TYPE_FIRST to TYPE_THIRD are 1 to 3, but any int is accepted.
 */
package com.brilaria.eight.moudle.home;

public class HomeViewType {
    public static int TYPE_FIRST=1;
    public static int TYPE_SECOND=2;
    public static int TYPE_THIRD=3;
    public int type;
    public HomeViewType(int type){
        this.type=type;
    }
}
