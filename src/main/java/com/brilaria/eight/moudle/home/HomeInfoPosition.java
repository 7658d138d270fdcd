/*
 * Pairs a HomeInformation with an int position in public, mutable fields, with no null or range
 * checks.
 */
package com.brilaria.eight.moudle.home;

import com.brilaria.eight.entity.home.HomeInformation;

public class HomeInfoPosition {

    public HomeInformation information;
    public int position;

    public HomeInfoPosition(HomeInformation information, int position) {

        this.information = information;
        this.position = position;
    }
}
