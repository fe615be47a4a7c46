/*
 * Encrypts text to Base64 and decrypts it back with AES in CBC mode with PKCS5 padding. Both
 * directions get their Cipher from cipher(mode), so they share one key and IV, and decrypt
 * reverses only what encrypt produced.
 */
package com.miveto.winsky.operationalanaly.constants;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Aes {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final byte[] KEY = "wsky0peranaly4k9".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "iv0pamapi2018x7q".getBytes(StandardCharsets.UTF_8);

    /**
     * Builds a fresh Cipher on every call, since a Cipher carries state between calls and is not
     * safe to share across threads.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
        return cipher;
    }

    //    加密，结果为Base64文本
    public static String encrypt(String content) {
        try {
            byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(data);
        } catch (Exception e) {
            // Any failure, including a null content, becomes an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    //    解密，无法解密时返回null
    public static String decrypt(String content) {
        try {
            // Surrounding whitespace is trimmed before Base64 decoding. Null input, bad Base64, or
            // a wrong key or padding all end in the null return below.
            byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(content.trim()));
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
