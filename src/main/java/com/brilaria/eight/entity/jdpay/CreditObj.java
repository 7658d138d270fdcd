/*
 * Read-only rule with start, end and give values, all text, so numeric use needs parsing first.
 */
package com.brilaria.eight.entity.jdpay;

import java.io.Serializable;

public class CreditObj implements Serializable {

    private String start;
    private String end;
    private String give;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getGive() {
        return give;
    }
}
