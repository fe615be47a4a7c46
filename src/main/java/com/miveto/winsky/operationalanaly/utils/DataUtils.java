/*
 * Date helpers that check whether a date string is today or yesterday, and compute the month,
 * year-month or year a given offset from now. All of them use the device's default calendar and
 * time zone through Calendar.getInstance.
 */
package com.miveto.winsky.operationalanaly.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DataUtils {

    //    是否今天，取字符串开头的 yyyy-MM-dd
    public static boolean IsToday(String day) throws ParseException {
        return isSameDay(day, 0);
    }

    //    是否昨天
    public static boolean IsYesterday(String day) throws ParseException {
        return isSameDay(day, -1);
    }

    /**
     * Both sides go through the same yyyy-MM-dd formatter, so only the calendar day is compared.
     * parse reads the leading date and ignores trailing text such as a time.
     */
    private static boolean isSameDay(String day, int offsetDays) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = format.parse(day);
        Calendar calendar = Calendar.getInstance();
        // An offset of -1 moves the reference back one day, rolling over month and year
        // boundaries.
        calendar.add(Calendar.DAY_OF_MONTH, offsetDays);
        return format.format(date).equals(format.format(calendar.getTime()));
    }

    //    当前月份加offset个月后的月份(1-12)
    public static int getDurationMonth(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, offset);
        // Calendar.MONTH is zero-based, hence the +1. Example: in December with offset 1 the
        // result is 1.
        return calendar.get(Calendar.MONTH) + 1;
    }

    //    当前月份加offset个月后的 yyyy-MM
    public static String getDurationYearMonth(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, offset);
        return new SimpleDateFormat("yyyy-MM").format(calendar.getTime());
    }

    //    当前年份加offset年
    public static int getDurationYear(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, offset);
        return calendar.get(Calendar.YEAR);
    }
}
