/*
 * Formats the current time as date, hour-minute or full timestamp strings and names the weekday of
 * a date in Chinese.
 */
package com.cytaren.consumer.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * A new formatter per call, since SimpleDateFormat is not thread-safe; the default time zone
     * applies.
     */
    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    public static String getDate() {
        return now("yyyy-MM-dd");
    }

    public static String getDateH() {
        return now("HH:mm");
    }

    public static String getDateS() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    public static String getWeekOfDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus 1 indexes WEEK_DAYS,
        // which starts with Sunday.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
