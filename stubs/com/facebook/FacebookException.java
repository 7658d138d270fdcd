/*
 * Stand-in for com.facebook.FacebookException from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: an SDK error.
 */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException() {
        super();
    }

    public FacebookException(String message) {
        super(message);
    }

    public FacebookException(String message, Throwable cause) {
        super(message, cause);
    }

    public FacebookException(Throwable cause) {
        super(cause);
    }
}
