/*
 * Replaces a month-day label with 今天, 明天 or 昨天 by formatting today, tomorrow and yesterday the
 * same way and comparing the strings.
 */
package com.lx.competition.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期的显示
 */
public class DayUtils {

    /**
     * 把 "MM月dd日" 形式的日期换成 今天/明天/昨天，其余日期原样返回
     */
    public static String getTitleDay(String day) {
        // The year is not part of the pattern, so only month and day are compared.
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        if (sf.format(calendar.getTime()).equals(day)) {
            return "今天";
        }
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        if (sf.format(calendar.getTime()).equals(day)) {
            return "明天";
        }
        // The calendar is already one day ahead, so -2 moves it to yesterday.
        calendar.add(Calendar.DAY_OF_MONTH, -2);
        if (sf.format(calendar.getTime()).equals(day)) {
            return "昨天";
        }
        return day;
    }
}
