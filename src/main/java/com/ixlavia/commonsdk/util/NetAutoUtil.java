package com.ixlavia.commonsdk.util;

public class NetAutoUtil {

    /** Unix time in seconds, as sent in the signed "time" field. */
    public static String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
