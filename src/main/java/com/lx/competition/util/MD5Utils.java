/*
 * Computes the MD5 digest of a byte array and returns it as 32 lowercase hex characters, two per
 * digest byte, high nibble first.
 */
package com.lx.competition.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class MD5Utils {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    /**
     * 返回 32 位小写十六进制的 MD5 值
     */
    public static String getMessageDigest(byte[] buffer) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] md = digest.digest(buffer);
            // MD5 gives 16 bytes, so the char array holds 32 characters.
            char[] str = new char[md.length * 2];
            int k = 0;
            for (byte b : md) {
                // The byte is sign-extended to int, and the mask keeps only bits 4 to 7. For
                // example, (byte) 0xA7 gives 'a' here and '7' on the next line.
                str[k++] = HEX_DIGITS[b >>> 4 & 0xf];
                str[k++] = HEX_DIGITS[b & 0xf];
            }
            return new String(str);
        } catch (NoSuchAlgorithmException e) {
            // Callers get null instead of an exception if the platform has no MD5 provider.
            return null;
        }
    }
}
