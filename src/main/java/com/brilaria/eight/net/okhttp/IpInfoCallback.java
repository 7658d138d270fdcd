package com.brilaria.eight.net.okhttp;

/**
 * Gets the answer of the IP geolocation lookup (raw JSON).
 */
public interface IpInfoCallback extends CallResponseCallback {
}
