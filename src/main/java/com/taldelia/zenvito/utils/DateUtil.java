/*
 * Turns Date values and millisecond timestamps into display strings and compares dates by calendar
 * fields. Most methods measure the target against the device clock, read at call time through
 * Calendar.getInstance() in the default time zone, so their results change as time passes. Every
 * method builds its own Calendar and SimpleDateFormat on each call and the class has no fields, so
 * the methods share no state and can be called in any order.
 */
package com.taldelia.zenvito.utils;

import com.taldelia.zenvito.util.Logger;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    /**
     * Picks a label by elapsed time from now. Under one minute gives "刚刚", and so does any future
     * date, because its difference is negative. Under one hour gives whole minutes, under 24 hours
     * gives "今天" or "昨天" by calendar day, and anything older gives a month-day or a full
     * timestamp. A null date or any exception yields the empty string.
     */
    public static String getTextFormatDate(Date today) {
        String str = "";
        if (today == null) return str;
        try {

            SimpleDateFormat dateFormatMMDDHHMMSS = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINESE);
            SimpleDateFormat dateFormatYYYYMMDDHHMMSS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);

            long currentTimestamp = System.currentTimeMillis();
            long targetTimestamp = today.getTime();

            // Today's day, month and year must be read before setTime(today) reuses the same
            // Calendar for the target; swapping the order would compare the target with itself.
            Calendar calendar = Calendar.getInstance();
            int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
            int nowMonth = calendar.get(Calendar.MONTH);
            int nowYear = calendar.get(Calendar.YEAR);
            calendar.setTime(today);

            int targetDay = calendar.get(Calendar.DAY_OF_MONTH);
            int targetMonth = calendar.get(Calendar.MONTH);
            int targetYear = calendar.get(Calendar.YEAR);


            long different = currentTimestamp - targetTimestamp;
            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            long YearInMilli = daysInMilli * 365;
            if (different < minutesInMilli) {
                str = "刚刚";
            } else if (different < hoursInMilli) {
                // Integer division floors, so a gap of 150000 ms becomes 2 and shows as 2 minutes.
                different = different / minutesInMilli;
                str = String.format(Locale.CHINESE, "%d分钟前", different);
            } else if (different < daysInMilli) {
                // Inside 24 hours the label follows the calendar day, not the hour count: at
                // 01:00, a target of 23:30 the previous evening is 90 minutes old and gets "昨天".
                if (nowYear == targetYear && nowMonth == targetMonth && nowDay == targetDay) {
                    str = "今天";
                } else {
                    str = "昨天";
                }
            } else if (different < YearInMilli && nowYear == targetYear) {
                str = dateFormatMMDDHHMMSS.format(today);
            } else {
                str = dateFormatYYYYMMDDHHMMSS.format(today);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * formatStr goes straight to SimpleDateFormat, so an invalid pattern throws
     * IllegalArgumentException to the caller; only a null date is screened, returning "".
     */
    public static String getTextFormatDate(Date today, String formatStr) {
        String str = "";
        if (today == null) return str;
        SimpleDateFormat formatTool = new SimpleDateFormat(formatStr, Locale.CHINESE);
        str = formatTool.format(today);
        return str;
    }

    /**
     * createDate is in epoch milliseconds. The gap is cut to whole seconds and bucketed with
     * inclusive upper bounds: 60 s shows as seconds, 3600 s as 60 minutes, 86400 s as 24 hours and
     * 90000 s as 1 day.
     */
    public static String liveRefreshTimeFormat(long createDate) {
        try {
            long currentTimestamp = System.currentTimeMillis();
            long difference = (currentTimestamp - createDate) / 1000;
            String result;
            if (difference <= 60) {
                // A createDate ahead of the device clock gives a negative gap, which always lands
                // in this first branch and is shown by its magnitude: 300 s in the future reads as
                // 300 seconds.
                if (difference < 0)
                    difference = Math.abs(difference);
                result = String.format(Locale.CHINESE, "%d秒之前更新", (int) difference);
            } else if (difference <= 3600) {
                result = String.format(Locale.CHINESE, "%d分钟之前更新", (int) (difference / 60));
            } else if (difference <= 86400) {
                result = String.format(Locale.CHINESE, "%d小时之前更新", (int) (difference / 60 / 60));
            } else {
                result = String.format(Locale.CHINESE, "%d天之前更新", (int) (difference / 60 / 60 / 24));
            }
            // The logged difference is the adjusted value in seconds, not the raw millisecond gap.
            Logger.d("服务器返回时间：%d \n当前系统时间：%d \n时间戳差值：%d \n处理后文案：%s", createDate, currentTimestamp, difference, result);
            return result;
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return "";
        }
    }

    /**
     * One Calendar is reused, so the first date's fields are read before it is set to the second;
     * year, month and day-of-year are compared in the default time zone.
     */
    public static boolean isSameDay(Date one, Date two) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(one);
        int year1 = cal1.get(Calendar.YEAR);
        int month1 = cal1.get(Calendar.MONTH);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        cal1.setTime(two);

        int year2 = cal1.get(Calendar.YEAR);
        int month2 = cal1.get(Calendar.MONTH);
        int day2 = cal1.get(Calendar.DAY_OF_YEAR);
        return year1 == year2 && month1 == month2 && day1 == day2;
    }

    public static boolean isSameMonth(Date one, Date two) {

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(one);
        int year1 = cal1.get(Calendar.YEAR);
        int month1 = cal1.get(Calendar.MONTH);
        cal1.setTime(two);
        int year2 = cal1.get(Calendar.YEAR);
        int month2 = cal1.get(Calendar.MONTH);
        if ((year1 == year2) && (month1 == month2)) {
            return true;
        }
        return false;


    }

    /**
     * Returns true when the dates are more than timeLong ms apart in either order. An equal gap
     * returns false (1000 against 1000), and a null on either side counts as apart.
     */
    public static boolean isBetweenSomeMS(Date one, Date two, long timeLong) {

        if (one == null || two == null) return true;

        long gap = Math.abs(one.getTime() - two.getTime());
        return gap > timeLong;
    }

    // 计算两个日期之间跨越的天数（首尾两天都计入）
    public static int daysBetween(Date data1, Date data2) {
        // Both ends are ordered first so argument order does not matter, then truncated to local
        // midnight so time of day cannot change the count.
        Calendar early = Calendar.getInstance();
        Calendar late = Calendar.getInstance();
        if (data1.getTime() < data2.getTime()) {
            early.setTime(data1);
            late.setTime(data2);
        } else {
            early.setTime(data2);
            late.setTime(data1);
        }
        early.set(Calendar.HOUR_OF_DAY, 0);
        early.set(Calendar.SECOND, 0);
        early.set(Calendar.MINUTE, 0);
        early.set(Calendar.MILLISECOND, 0);

        late.set(Calendar.HOUR_OF_DAY, 0);
        late.set(Calendar.SECOND, 0);
        late.set(Calendar.MINUTE, 0);
        late.set(Calendar.MILLISECOND, 0);

        if (early.compareTo(late) == 0) {
            return 1;
        }
        // Starting at 1 for the early day, each step moves early forward one day and counts it
        // until it reaches late. Jan 1 15:00 and Jan 3 08:00 step through Jan 2 and Jan 3, for a
        // result of 3.
        int days = 1;
        do {
            days++;
            early.add(Calendar.DAY_OF_MONTH, 1);
        } while (early.compareTo(late) != 0);
        return days;
    }

    /**
     * Splits a duration in milliseconds into hours, minutes and seconds with no day part, dropping
     * leftover milliseconds: 3725000 gives "01:02:05". The "00" pattern sets only a minimum width,
     * so 125 hours prints as "125".
     */
    public static String milliSecondToTime(long time) {
        int hour = (int) (time / 1000 / 60 / 60);
        time = time - hour * 60 * 60 * 1000;
        int minute = (int) (time / 1000 / 60);
        time = time - minute * 1000 * 60;
        int second = (int) (time / 1000);
        DecimalFormat decimalFormat = new DecimalFormat("00");
        return String.format(Locale.CHINESE, "%s:%s:%s", decimalFormat.format(hour), decimalFormat.format(minute), decimalFormat.format(second));
    }

    //消息列表显示时间格式
    public static String messageListTimeFormat(Date target) {

        // All three calendars are truncated to midnight so compareTo tests whole days; yesterday
        // is derived by stepping today's midnight back one day.
        Calendar todayCal = Calendar.getInstance();
        Calendar yesterdayCal = Calendar.getInstance();
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTime(target);

        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);

        yesterdayCal.set(Calendar.HOUR_OF_DAY, 0);
        yesterdayCal.set(Calendar.MINUTE, 0);
        yesterdayCal.set(Calendar.SECOND, 0);
        yesterdayCal.set(Calendar.MILLISECOND, 0);

        targetCal.set(Calendar.HOUR_OF_DAY, 0);
        targetCal.set(Calendar.MINUTE, 0);
        targetCal.set(Calendar.SECOND, 0);
        targetCal.set(Calendar.MILLISECOND, 0);
        yesterdayCal.add(Calendar.DAY_OF_MONTH, -1);

        String result = null;
        //不同年
        if (todayCal.get(Calendar.YEAR) != targetCal.get(Calendar.YEAR)) {
            result = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE).format(target);
            //今天
        } else if (targetCal.compareTo(todayCal) == 0) {
            // "aa" puts the locale's AM/PM marker in front of a 24-hour HH field.
            result = new SimpleDateFormat("aa HH:mm", Locale.CHINESE).format(target);
            //昨天
        } else if (targetCal.compareTo(yesterdayCal) == 0) {
            result = "昨天";
        } else {
            result = new SimpleDateFormat("MM月dd日", Locale.CHINESE).format(target);
        }
        return result;
    }

    //聊天对话框显示时间格式
    public static String chatDialogBoxTimeFormat(Date target) {

        Calendar todayCal = Calendar.getInstance();
        Calendar yesterdayCal = Calendar.getInstance();
        Calendar targetCal = Calendar.getInstance();
        targetCal.setTime(target);

        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);

        yesterdayCal.set(Calendar.HOUR_OF_DAY, 0);
        yesterdayCal.set(Calendar.MINUTE, 0);
        yesterdayCal.set(Calendar.SECOND, 0);
        yesterdayCal.set(Calendar.MILLISECOND, 0);

        targetCal.set(Calendar.HOUR_OF_DAY, 0);
        targetCal.set(Calendar.MINUTE, 0);
        targetCal.set(Calendar.SECOND, 0);
        targetCal.set(Calendar.MILLISECOND, 0);
        yesterdayCal.add(Calendar.DAY_OF_MONTH, -1);

        String result = null;
        //不同年
        if (todayCal.get(Calendar.YEAR) != targetCal.get(Calendar.YEAR)) {
            result = new SimpleDateFormat("yyyy年MM月dd日 aa HH:mm", Locale.CHINESE).format(target);
            //今天
        } else if (targetCal.compareTo(todayCal) == 0) {
            result = new SimpleDateFormat("aa HH:mm", Locale.CHINESE).format(target);
            //昨天
        } else if (targetCal.compareTo(yesterdayCal) == 0) {
            result = new SimpleDateFormat("昨天 aa HH:mm", Locale.CHINESE).format(target);
        } else {
            result = new SimpleDateFormat("MM月dd日 aa HH:mm", Locale.CHINESE).format(target);
        }
        return result;
    }

    public static String getDate() {
        // Formats the current device time as "yyyy-MM-dd HH:mm" in the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);
        return simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }
}
