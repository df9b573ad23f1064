package com.ixlavia.commonsdk.util;

public class ConstUtils {

    /** Units of a time span, with their length in milliseconds. */
    public enum TimeUnit {
        MSEC(1L), SEC(1000L), MIN(60 * 1000L), HOUR(60 * 60 * 1000L), DAY(24 * 60 * 60 * 1000L);

        final long millis;

        TimeUnit(long millis) {
            this.millis = millis;
        }
    }
}
