/*
 * Wraps a single rule text, which is null when not supplied.
 */
package com.brilaria.eight.entity.home;

import java.io.Serializable;

public class HomeRankRule implements Serializable {

    private String rule;

    public String getRule() {
        return rule;
    }
}
