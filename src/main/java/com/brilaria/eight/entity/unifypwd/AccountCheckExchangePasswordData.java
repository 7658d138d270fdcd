/*
 * Carries a mobile number and a token that can only be read. With no setters, both fields are
 * filled through reflection or serialization.
 */
package com.brilaria.eight.entity.unifypwd;

import java.io.Serializable;

/**
 * Answer of the trade-password reset steps.
 */
public class AccountCheckExchangePasswordData implements Serializable {

    private String mobile;
    private String token;

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }
}
