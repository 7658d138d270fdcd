package com.brilaria.eight.tools;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way encoding of the passwords the app sends: lowercase hex SHA-256 of the UTF-8 text. It is
 * deterministic, so the server stores what register/reset sent and compares what login sends.
 * encrypt and encode give the same text, so a password set by one flow is accepted by the other.
 */
public class CryptoUtils {

    public static String encrypt(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(plain.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(String plain) {
        return encrypt(plain);
    }
}
