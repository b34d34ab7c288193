package com.aldabex.domain.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * One-way transform of passwords before they leave the device: lowercase hex MD5 of the text
 * followed by the salt. The server stores and compares only this value.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String encrypt(String text, String salt) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((text + salt).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
