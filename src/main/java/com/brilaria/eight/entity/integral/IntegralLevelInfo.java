/*
 * Holds one level's rebate rate as text, null when not supplied.
 */
package com.brilaria.eight.entity.integral;

import java.io.Serializable;

public class IntegralLevelInfo implements Serializable {

    private String rebateRate;

    public String getRebateRate() {
        return rebateRate;
    }
}
