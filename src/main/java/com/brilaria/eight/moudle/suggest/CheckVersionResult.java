/*
 * Serializable result with one read-only flag, needSuggest, which defaults to false.
 */
package com.brilaria.eight.moudle.suggest;

import java.io.Serializable;

public class CheckVersionResult implements Serializable {

    private boolean needSuggest;

    public boolean isNeedSuggest() {
        return needSuggest;
    }
}
