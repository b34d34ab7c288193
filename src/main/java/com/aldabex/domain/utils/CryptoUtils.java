/*
 * Provides three helpers: a hex MD5 digest of text joined with a salt, RSA encryption of text
 * under a Base64 X.509 public key that returns Base64, and random strings drawn from a fixed
 * alphabet with one shared SecureRandom. None of the methods depends on another's output or on
 * call order.
 */
package com.aldabex.domain.utils;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import javax.crypto.Cipher;

/**
 * encrypt is the one-way transform of passwords before they leave the device: lowercase hex MD5
 * of the text followed by the salt. The server stores and compares only this value. encryptRsa
 * and randomCode serve the key exchange.
 */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String encrypt(String text, String salt) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((text + salt).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The mask makes negative bytes format as two digits (byte -1 becomes "ff"), so
                // the 16-byte digest always yields 32 characters.
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Wraps the checked exception so callers need not handle it.
            throw new IllegalStateException(e);
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * RSA 公钥加密
     *
     * @param key:  公钥Base64
     * @param text: 需要加密的文本
     * @return Base64
     */
    public static String encryptRsa(String key, String text) {

        // Stays empty if any step below throws, so callers get "" instead of an exception.
        String encryptResult = "";
        try {
            //进行base64解码，得到byte数组
            byte[] keyBuff = null;
            // java.util.Base64 exists only from API 26; older devices decode with
            // android.util.Base64.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                keyBuff = Base64.getDecoder().decode(key);
            } else {
                keyBuff = android.util.Base64.decode(key.getBytes(), android.util.Base64.NO_WRAP);
            }

            KeyFactory fac = KeyFactory.getInstance("RSA");
            //进行key转换，byte数组转key对象
            PublicKey publicKey = fac.generatePublic(new X509EncodedKeySpec(keyBuff));
            //进行加密
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // With PKCS#1 padding the text's bytes may be at most the key size in bytes minus 11
            // (117 for a 1024-bit key); longer text throws and the method returns "".
            byte[] enBytes = cipher.doFinal(text.getBytes());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                encryptResult = Base64.getEncoder().encodeToString(enBytes);
            } else {
                encryptResult = android.util.Base64.encodeToString(enBytes, android.util.Base64.NO_WRAP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptResult;
    }

    /*
     print hex
     */
    private static void printHex(byte[] bb) {
        for (byte b : bb) {
            System.out.printf("%02X", b & 0xFF);
        }
        System.out.println();
    }

    /**
     * 生成指定长度的随机字符串
     */
    public static String randomCode(int num) {
        StringBuilder ranCode = new StringBuilder();
        String str = "ABCDEFGHJKMNPQRSTWXYZabcdefhijkmnprstwxyz2345678";
        for (int i = 0; i < num; i++) {
            // 48 is the length of str, so every character can be drawn; num of zero or less gives
            // "".
            ranCode.append(str.charAt(RANDOM.nextInt(48)));
        }
        return ranCode.toString();
    }
}
