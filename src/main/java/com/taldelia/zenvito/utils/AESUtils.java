/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding, using a key and IV supplied by
 * the caller. The byte-array methods do the cipher work and return null on any failure after
 * printing the stack trace. The string methods turn the key, IV and plaintext into UTF-8 bytes and
 * convert the ciphertext to and from Base64, so output from base64Encrypt feeds base64Decrypt when
 * both use the same key and IV.
 */
package com.taldelia.zenvito.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    private static final String ALGORITHM = "AES";

    private static final String CIPHER_MODE = "AES/CBC/PKCS5Padding";

    private static final String charset = "UTF-8";

    public static String base64Encrypt(String ivKey, String key, String content) {
        String result = null;
        try {
            // The UTF-8 key must come to 16, 24 or 32 bytes and the IV to 16 bytes, or cipher init
            // fails and encrypt returns null; a null argument throws here and is not caught.
            byte[] encrypted = encrypt(ivKey.getBytes(charset), key.getBytes(charset), content.getBytes(charset));
            if (encrypted != null) {
                // Base64.DEFAULT wraps long output with line breaks and ends it with a newline,
                // and Base64.decode in base64Decrypt accepts that form.
                result = Base64.encodeToString(encrypted, Base64.DEFAULT);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
    public static byte[] encrypt(byte[] ivKey, byte[] dataKey, byte[] content) {
        try {
            //创建向量矩阵
            IvParameterSpec ive = new IvParameterSpec(ivKey);
            //根据密钥生成key
            SecretKeySpec keySpec = new SecretKeySpec(dataKey, ALGORITHM);
            //根据算法获取加密实例
            Cipher cipher = Cipher.getInstance(CIPHER_MODE);
            //加密模式, ive向量矩阵
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ive);
            //加密处理
            return cipher.doFinal(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String base64Decrypt(String ivKey, String key, String content) {
        String result = null;
        try {
            byte[] bytes = Base64.decode(content, Base64.DEFAULT);
            byte[] r2 = decrypt(ivKey.getBytes(charset), key.getBytes(charset), bytes);
            // If decrypt returned null, this constructor throws and the catch turns that into a
            // null result; the bytes are decoded with the platform charset, which is UTF-8 on
            // Android.
            result = new String(r2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static byte[] decrypt(byte[] ivKey, byte[] dataKey, byte[] content) {
        try {
            //创建向量矩阵
            IvParameterSpec ive = new IvParameterSpec(ivKey);
            //根据密钥生成key
            SecretKeySpec keySpec = new SecretKeySpec(dataKey, ALGORITHM);
            //根据算法获取解密器
            Cipher cipher = Cipher.getInstance(CIPHER_MODE);
            //解密模式, ive向量矩阵
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ive);
            //解密处理
            return cipher.doFinal(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



}
