/*
 * Stand-in for com.facebook.HttpMethod from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: the method of a Graph request.
 */
package com.facebook;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
