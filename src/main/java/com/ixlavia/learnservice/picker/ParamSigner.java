/*
 * sign returns a fresh TreeMap and leaves the caller's map untouched. The signature entry is added
 * only after hashing, so it never signs itself.
 */
package com.ixlavia.learnservice.picker;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a billing request: the non-null parameters sorted by name, plus "sign", the MD5 (lower-case
 * hex) of "k1=v1&k2=v2...&key=SIGN_KEY".
 */
public final class ParamSigner {
    /** Placeholder; the billing server's real key is not part of the project. */
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    private ParamSigner() {
    }

    public static Map<String, Object> sign(Map<String, Object> params) {
        // String keys sort in natural order, which fixes the order of the text. A null key throws,
        // and a sign key already in params is hashed and then replaced.
        Map<String, Object> signed = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                signed.put(entry.getKey(), entry.getValue());
            }
        }
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : signed.entrySet()) {
            // Values go through String.valueOf, so toString decides their text; {b=2, a=1, c=null}
            // yields a=1&b=2& before the key part.
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        text.append("key=").append(SIGN_KEY);
        signed.put("sign", md5(text.toString()));
        return signed;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps the signed byte to 0..255 and %02x pads it to two digits, so the
                // 16-byte digest becomes 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
