/*
 * A mutable pair of an enabled flag and a label, both set in the constructor and changeable
 * through setters.
 */
package com.brilaria.eight.moudle.home;

public class HomeSwitchInfo {

    private boolean enabled;

    private String label;

    public HomeSwitchInfo(boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
