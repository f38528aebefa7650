/*
 * Turns epoch-millisecond timestamps into date strings, checks whether a timestamp falls on the
 * current local day, and renders counts of seconds as Chinese duration text. The string helpers
 * all go through getTimeLongToDate with different patterns, so they all use the device's default
 * time zone and locale.
 */
package com.taldelia.zenvito.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {


    /**
     * Joins the two formatted days with a hyphen, so two times on the same day give a range whose
     * halves are equal.
     */
    public static String getTimePeriod(long startTime, long endTime) {
        String s = getTimeLongToDate(startTime, "yyyy/MM/dd");
        String e = getTimeLongToDate(endTime, "yyyy/MM/dd");
        return s + "-" + e;
    }

    public static String getTimeDay(long mLongTime) {
        return getTimeLongToDate(mLongTime, "yyyy/MM/dd");
    }

    public static String getTimeSecond(long mLongTime) {
        // The yy pattern gives a two-digit year, unlike the four-digit yyyy of the other helpers.
        return getTimeLongToDate(mLongTime, "yy/MM/dd HH:mm:ss");
    }

    public static String getTimeLongToDate(long mLongTime, String formatDef) {
        String dataTime = "";
        Date date;
        // A new SimpleDateFormat is built on each call because that class keeps mutable state
        // while formatting, so one instance cannot be shared across threads.
        SimpleDateFormat transFormat = new SimpleDateFormat(formatDef);
        date = new Date(mLongTime);
        dataTime = transFormat.format(date);
        return dataTime;
    }

    /**
     * 判断是否为今日
     * @param timestamp 时间戳
     */
    public static boolean isToday(long timestamp) {
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
        todayCalendar.set(Calendar.MINUTE, 0);
        todayCalendar.set(Calendar.SECOND, 0);
        todayCalendar.set(Calendar.MILLISECOND, 0);
        long todayZeroMillis = todayCalendar.getTimeInMillis();
        // Adding one calendar day, rather than a fixed 86400000 ms, keeps the upper bound at the
        // next local midnight even on days with a clock change.
        todayCalendar.add(Calendar.DAY_OF_MONTH, 1);
        long tomorrowZeroMillis = todayCalendar.getTimeInMillis();
        // Today runs from local midnight, inclusive, up to the next local midnight, exclusive.
        return timestamp >= todayZeroMillis && timestamp < tomorrowZeroMillis;
    }

    public static String getTimeDayAndHOUR(long mLongTime) {
        return getTimeLongToDate(mLongTime, "yyyy/MM/dd HH:mm:ss");
    }

    /**
     * Seconds are truncated, never rounded: 90061 gives 1天1小时, 7200 gives 2小时, 3599 gives 59分钟 and
     * 59 gives 0分钟. The day branch drops leftover minutes, so 88200 gives 1天.
     */
    public static String formatSeconds(long totalSeconds) {
        if (totalSeconds <= 0) {
            return "0分钟";
        }

        // 1. 超过1天：显示 xx天xx小时（可选显示位）
        if (totalSeconds >= 86400) { // 1天 = 24*3600 = 86400秒
            long day = totalSeconds / 86400;
            long hour = (totalSeconds % 86400) / 3600;
            if (hour > 0) {
                return day + "天" + hour + "小时";
            } else {
                return day + "天";
            }
        }

        // 2. 超过1小时：显示 xx小时xx分钟（可选显示位）
        if (totalSeconds >= 3600) { // 1小时 = 3600秒
            long hour = totalSeconds / 3600;
            long minute = (totalSeconds % 3600) / 60;
            if (minute > 0) {
                return hour + "小时" + minute + "分钟";
            } else {
                return hour + "小时";
            }
        }

        // 3. 不足1小时：显示 xx分钟
        return (totalSeconds / 60) + "分钟";
    }

}
