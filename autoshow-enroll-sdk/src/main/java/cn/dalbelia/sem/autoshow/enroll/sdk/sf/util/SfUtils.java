/*
 * RSA helpers: decode a Base64 X.509 public key, then encrypt text with it, returning Base64.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.sf.util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * 顺丰 RSA 工具
 */
public class SfUtils {

    /**
     * 由 Base64 编码的 X.509 公钥得到 RSA 公钥
     */
    public static RSAPublicKey getPublicKey(String base64X509) throws Exception {
        byte[] encoded = Base64.getDecoder().decode(base64X509);
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /**
     * 公钥加密 (RSA/ECB/PKCS1Padding)，结果为 Base64 文本
     */
    public static String publicEncrypt(String text, RSAPublicKey key) throws Exception {
        // A fresh stateful Cipher per call lets concurrent callers share this static method.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // PKCS#1 padding limits input to key bytes minus 11: a 2048-bit key takes at most 245
        // UTF-8 bytes.
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
