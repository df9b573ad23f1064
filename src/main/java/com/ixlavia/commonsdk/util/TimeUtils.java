/*
 * Converts between date text, Date and epoch milliseconds, measures the distance from now in
 * ConstUtils.TimeUnit, and builds a Chinese relative label. Each call makes a new SimpleDateFormat
 * in the default locale. A failed parse yields -1, which the relative label treats as "show the
 * input text".
 */
package com.ixlavia.commonsdk.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date text in "yyyy-MM-dd HH:mm:ss" unless a pattern is given. */
public class TimeUtils {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(String pattern) {
        // SimpleDateFormat is not thread-safe, so no instance is shared between calls.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static long string2Millis(String time) {
        return string2Millis(time, DEFAULT_PATTERN);
    }

    /** -1 when the text does not fit the pattern. */
    public static long string2Millis(String time, String pattern) {
        try {
            return format(pattern).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static Date string2Date(String time) {
        return new Date(string2Millis(time));
    }

    public static String date2String(Date date) {
        return date2String(date, DEFAULT_PATTERN);
    }

    public static String date2String(Date date, String pattern) {
        return format(pattern).format(date);
    }

    public static String getNowTimeString() {
        return getNowTimeString(DEFAULT_PATTERN);
    }

    public static String getNowTimeString(String pattern) {
        return date2String(new Date(), pattern);
    }

    /** time minus now in the unit: positive for a time still to come. */
    public static long getTimeSpanByNow(String time, ConstUtils.TimeUnit unit) {
        // Integer division truncates toward zero: 90 s ahead in MIN gives 1, and 90 s ago gives
        // -1.
        return (string2Millis(time) - System.currentTimeMillis()) / unit.millis;
    }

    public static long getTimeSpanByNow(Date date, ConstUtils.TimeUnit unit) {
        return (date.getTime() - System.currentTimeMillis()) / unit.millis;
    }

    public static String getFriendlyTimeSpanByNow(String time) {
        return getFriendlyTimeSpanByNow(time, DEFAULT_PATTERN);
    }

    /** 刚刚 / n秒前 / n分钟前 / 今天HH:mm / 昨天HH:mm / yyyy-MM-dd; a future time is shown as the date. */
    public static String getFriendlyTimeSpanByNow(String time, String pattern) {
        long millis = string2Millis(time, pattern);
        // Any negative value, including the -1 from a failed parse, returns the input text
        // unchanged.
        if (millis < 0) {
            return time;
        }
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0) {
            // %tF prints yyyy-MM-dd.
            return String.format(Locale.getDefault(), "%tF", millis);
        } else if (span < 1000) {
            return "刚刚";
        } else if (span < 60 * 1000L) {
            // For example, a span of 45,300 ms gives "45秒前".
            return String.format(Locale.getDefault(), "%d秒前", span / 1000);
        } else if (span < 60 * 60 * 1000L) {
            // Spans of 1 to 59 minutes; 3,600,000 ms and more fall through to the calendar checks.
            return String.format(Locale.getDefault(), "%d分钟前", span / (60 * 1000L));
        }
        // Local midnight of today, used as the boundary between 今天 and 昨天.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long todayStart = cal.getTimeInMillis();
        if (millis >= todayStart) {
            // %tR prints HH:mm, so something older than an hour but still today shows as, e.g.,
            // 今天14:05.
            return String.format(Locale.getDefault(), "今天%tR", millis);
        } else if (millis >= todayStart - 24 * 60 * 60 * 1000L) {
            return String.format(Locale.getDefault(), "昨天%tR", millis);
        }
        return String.format(Locale.getDefault(), "%tF", millis);
    }
}
