package com.ixlavia.ouc.mvp.model;

/** Base64 text of bytes, as PerfectInfoModel signs its profile edits. */
public class Base64 {
    public static class Encoder {
        public String encode(byte[] data) {
            return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
        }
    }
}
