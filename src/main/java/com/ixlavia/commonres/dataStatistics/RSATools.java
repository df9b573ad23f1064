/*
 * Static RSA helpers using "RSA/ECB/PKCS1Padding", with ciphertext carried as Base64 text.
 * loadPublicKey and loadPrivateKey turn Base64 X.509 or PKCS#8 bytes into key objects, which
 * encrypt and decrypt then use; the statistics helper pairs loadPublicKey with encrypt. encrypt
 * and decrypt catch their failures and return null, while the load methods let exceptions
 * propagate.
 */
package com.ixlavia.commonres.dataStatistics;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RSATools {

    public static String decrypt(RSAPrivateKey key, String encString) {

        try {
            // Null or empty input returns null without touching the key.
            if (encString == null || encString.equals("")) {
                return null;
            }
            // The key is rebuilt from its modulus and private exponent only, so any CRT parameters
            // of the passed key are not used.
            BigInteger b1 = new BigInteger(String.valueOf(key.getModulus()));
            BigInteger b2 = new BigInteger(String.valueOf(key.getPrivateExponent()));
            KeyFactory kf = KeyFactory.getInstance("RSA");
            RSAPrivateKey privateKey = (RSAPrivateKey) kf.generatePrivate(new RSAPrivateKeySpec(b1, b2));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] plainBinary = cipher.doFinal(Base64.decode(encString,Base64.DEFAULT));
            return new String(plainBinary, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加密
     *
     * @param pk PublicKey
     * @param str 明文
     * @return 密文
     */
    public static String encrypt(RSAPublicKey pk, String str) {
        try {
            BigInteger b1 = new BigInteger(String.valueOf(pk.getModulus()));
            BigInteger b2 = new BigInteger(String.valueOf(pk.getPublicExponent()));
            KeyFactory kf = KeyFactory.getInstance("RSA");
            RSAPublicKey publicKey = (RSAPublicKey) kf.generatePublic(new RSAPublicKeySpec(b1, b2));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Plaintext is encoded as UTF-8. PKCS#1 v1.5 limits input to the key size in bytes
            // minus 11, which is 245 bytes for a 2048-bit key; longer input makes doFinal throw
            // IllegalBlockSizeException, and null is returned.
            byte[] encryptBytes = cipher.doFinal(str.getBytes("UTF-8"));
            // Base64.DEFAULT output wraps lines and ends with a newline. Base64.decode in decrypt
            // accepts that format.
            return Base64.encodeToString(encryptBytes, Base64.DEFAULT);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从base64编码的字符串加载私钥
     */
    public static RSAPrivateKey loadPrivateKey(String privateKeyStr) throws Exception {
        // Malformed Base64 throws IllegalArgumentException. Bytes that are not an RSA PKCS#8 key
        // fail in generatePrivate.
        byte[] buffer = Base64.decode(privateKeyStr, Base64.DEFAULT);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
    }

    /**
     * 得到公钥
     */
    public static RSAPublicKey loadPublicKey(String publicKeyStr) throws Exception {
        // The bytes must be an X.509 SubjectPublicKeyInfo encoding; other formats fail in
        // generatePublic.
        byte[] buffer = Base64.decode(publicKeyStr, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        return (RSAPublicKey) keyFactory.generatePublic(keySpec);
    }

}
