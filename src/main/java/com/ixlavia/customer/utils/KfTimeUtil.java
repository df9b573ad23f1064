package com.ixlavia.customer.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class KfTimeUtil {
    /** Style 3 is date and time ("yyyy-MM-dd HH:mm"); any other style is the time of day only. */
    public static String formatTime(long time, int style) {
        String pattern = style == 3 ? "yyyy-MM-dd HH:mm" : "HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
