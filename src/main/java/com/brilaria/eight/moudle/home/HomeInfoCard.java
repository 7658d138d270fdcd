/*
 * Bundles a View with its HomeInformation, a position and a style; KIND_ONE and KIND_TWO are 1 and
 * 2, but the constructor stores any style without checking.
 */
package com.brilaria.eight.moudle.home;

import android.view.View;

import com.brilaria.eight.entity.home.HomeInformation;

public class HomeInfoCard {

    public final static int KIND_ONE = 1;
    public final static int KIND_TWO = 2;

    public View view;
    public HomeInformation information;
    public int position;
    public int style;

    public HomeInfoCard(View view, HomeInformation information, int position,int style) {
        this.view = view;
        this.information = information;
        this.position = position;
        this.style = style;
    }
}
