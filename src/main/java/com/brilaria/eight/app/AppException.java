package com.brilaria.eight.app;

/**
 * A failed call to the backend (no answer or an unreadable one).
 */
public class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
