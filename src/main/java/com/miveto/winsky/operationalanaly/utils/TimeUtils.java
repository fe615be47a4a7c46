/*
 * Formats the current date and time and parses date text. Each call creates its own
 * SimpleDateFormat.
 */
package com.miveto.winsky.operationalanaly.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    //    当前日期 yyyy-MM-dd
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    //    当前时间 yyyy-MM-dd HH:mm:ss
    public static String getCurrentTime2() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    //    按格式把时间转为毫秒，无法解析返回0
    public static long strToDate(String strDate, String pattern) {
        try {
            // Any failure returns 0, including null input or an invalid pattern, so a result of 0
            // cannot be told apart from the epoch.
            return new SimpleDateFormat(pattern).parse(strDate).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    //    开始时间晚于结束时间（或无法解析）时返回true，即时间段不合法
    public static boolean endTimeMoreStartTime(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Only days are compared. Equal days return false, so a range that starts and ends on
            // the same day is accepted.
            return format.parse(startTime).getTime() > format.parse(endTime).getTime();
        } catch (ParseException e) {
            return true;
        }
    }
}
