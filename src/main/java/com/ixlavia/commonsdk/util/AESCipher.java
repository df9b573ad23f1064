package com.ixlavia.commonsdk.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Request signing: AES/ECB/PKCS5Padding, key = the key text's UTF-8 bytes cut or zero-padded to 16, Base64 without line breaks. */
public class AESCipher {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public static String encryptData(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(key.getBytes(UTF_8), 16), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            return Base64.encodeToString(cipher.doFinal(data.getBytes(UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
