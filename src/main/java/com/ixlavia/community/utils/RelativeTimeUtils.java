/*
 * Turns a Unix time in seconds into a short display string, picking a bucket by the timestamp's
 * age: just now, minutes, hours, today's clock time, yesterday, month and day, or full date. The
 * three format helpers build a fresh SimpleDateFormat on each call in the device's default zone.
 * The string overload parses first and falls back to the just-now text on a bad number.
 */
package com.ixlavia.community.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>描述：相对时间格式化工具类
 * <p>
 */
public class RelativeTimeUtils {

    /**
     * 格式化时间戳为友好的相对时间
     *
     * @param timestamp 时间戳(秒)
     * @return 格式化后的时间字符串
     */
    public static String formatRelativeTime(int timestamp) {
        long years = 31536000L;   //一年的秒数
        long days = 86400L;   //一天的秒数
        long hours = 3600L;    //一小时的秒数
        long minutes = 60L;    //一分钟的秒数
        long currentTimestamp = System.currentTimeMillis() / 1000;
        // temp is the age in seconds; a future timestamp gives a negative value, which skips the
        // first three buckets.
        long temp = currentTimestamp - timestamp;

        // The shift comes after temp is computed, so it moves the midnight and year boundaries but
        // not the age.
        currentTimestamp += 28800;	//东8区 往后推8小时
        //取余得出从今天00:00:00到当前时间这一段时间
        long todayHM = currentTimestamp % days;
        //取余得出从今年开始到当前时间这一段时间
        long todayYM = currentTimestamp % years;
        if (temp >= 0 && temp < minutes) {//一分钟内
            return "刚刚";
        }else if (temp >= minutes && temp < hours) {//一小时内
            // Example: an age of 150 seconds gives 150 / 60 = 2 minutes; 7200 still gives 2 hours,
            // while 7201 moves on to the clock-time buckets.
            return  temp / minutes + "分钟前";
        }else if (temp >= hours && temp <= 7200) {//一到两小时前
            return  temp / hours + "小时前";
        }else if (temp > 7200 && temp < todayHM) {//两小时前且在今天00:00:00之后
            return formatHourMinute(timestamp);
        }else if (temp > todayHM && temp < todayHM + days) {//昨天
            return "昨天 " + formatHourMinute(timestamp);
        }else if(temp < todayYM){
            return formatMonthDay(timestamp);
        }else {
            return formatFullDate(timestamp);
        }

    }

    /**
     * 格式化为小时分钟
     * @param timestamp 时间戳(秒)
     * @return HH:mm格式
     */
    public static String formatHourMinute(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(new Date(timestamp * 1000));
    }

    /**
     * 格式化为月日
     * @param timestamp 时间戳(秒)
     * @return MM-dd格式
     */
    public static String formatMonthDay(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        return sdf.format(new Date(timestamp * 1000));
    }

    /**
     * 格式化为完整日期
     * @param timestamp 时间戳(秒)
     * @return yyyy-MM-dd格式
     */
    public static String formatFullDate(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date(timestamp * 1000));
    }

    /**
     * 支持字符串类型时间戳
     * @param timestamp 时间戳(秒)字符串
     * @return 格式化后的时间字符串
     */
    public static String formatRelativeTimeString(String timestamp) {
        try {
            int timestampInt = Integer.valueOf(timestamp);
            return formatRelativeTime(timestampInt);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "刚刚";
        }
    }
}
