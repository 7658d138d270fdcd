/*
 * Pairs a choice name with an integer color index in a serializable bean. It has a full
 * constructor and an empty one for filling through the setters.
 */
package com.brilaria.eight.moudle.group.entity;

import java.io.Serializable;

public class ColorChoice implements Serializable {

    private String chooseName;
    private int colorIndex;

    public String getChooseName() {
        return chooseName;
    }
    public int getColorIndex() {
        return colorIndex;
    }
    public void setChooseName(String chooseName) {
        this.chooseName = chooseName;
    }
    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public ColorChoice(String chooseName, int colorIndex) {
        this.chooseName = chooseName;
        this.colorIndex = colorIndex;
    }

    /**
     * This form leaves chooseName null and colorIndex 0 until the setters run.
     */
    public ColorChoice() {
    }
}
