/*
 * One wallet that a cash-out can pay to, with a method id, a method name and an account. All three
 * are strings and read-only here.
 */
package com.brilaria.eight.entity.trade;

import java.io.Serializable;

public class CashoutWalletObj implements Serializable {

    private String methodId;
    private String methodName;
    private String account;

    public String getMethodId() {
        return methodId;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getAccount() {
        return account;
    }
}
