/*
 * Encrypts and decrypts text with AES in ECB mode and PKCS5 padding, using the key string's UTF-8
 * bytes as the key and Base64 for the cipher text.
 */
package com.aldabex.domain.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/ECB/PKCS5 with the 16-character key agreed in the key exchange, as Base64 text. Request
 * bodies and encrypted replies use it.
 */
public final class AesCrypto {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AesCrypto() {
    }

    public static String encrypt(String plain, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // The key must give 16, 24 or 32 UTF-8 bytes, or init throws; each call builds a fresh
        // Cipher.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String cipherText, String key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // Trimming lets a reply with surrounding whitespace or a trailing newline decode; the
        // basic decoder rejects line breaks inside.
        return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText.trim())), StandardCharsets.UTF_8);
    }
}
