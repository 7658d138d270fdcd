/*
 * A plain record with public fields: an enabled flag, a label and a detail string.
 */
package com.brilaria.eight.moudle.home;

public class HomeFlagInfo {

    public boolean enabled;

    public String label;

    public String detail;
}
