/*
 * Holds one registration flag, false until setReg sets it or it is filled from outside.
 */
package com.brilaria.eight.entity;

import java.io.Serializable;

public class RegData implements Serializable {

    private boolean isReg;

    public boolean isReg() {
        return isReg;
    }

    public void setReg(boolean isReg) {
        this.isReg = isReg;
    }
}
