/*
 * Static helpers that reparse timestamp strings with SimpleDateFormat and reformat them into
 * shorter display text; the inputs are space-separated, ISO-style with 'T', or epoch milliseconds.
 * Each call builds fresh formatters, so the methods share no state and need no call order. The
 * 'T'-style helpers turn empty or unparseable input into empty text, while the space-separated
 * helpers pass ParseException on to the caller. _format instead turns a future instant into a UTC
 * calendar that holds the remaining duration.
 */
package com.lx.competition.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class LXTimeUtils {
    public static final String _getMonth(String time) throws ParseException {
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
        return sf.format(sf1.parse(time));
    }

    public static final String[] _getTime(String time) throws ParseException {
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sf2 = new SimpleDateFormat("HH:mm:ss");
        // Index 0 holds the month-day and index 1 the time of day, both taken from the same input.
        return new String[]{sf.format(sf1.parse(time)), sf2.format(sf1.parse(time))};
    }

    /**
     * Same split as _getTime, but the input must carry no milliseconds part.
     */
    public static final String[] _getTime1(String time) throws ParseException {
        SimpleDateFormat sf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sf = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sf2 = new SimpleDateFormat("HH:mm:ss");
        return new String[]{sf.format(sf1.parse(time)), sf2.format(sf1.parse(time))};
    }

    public static final String _getDate(String time) throws ParseException {
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd");
        return sf2.format(sf.parse(time));
    }

    public static final String _getStartOrEndTime(String time) {
        // The string must hold epoch milliseconds; non-numeric text makes parseLong throw
        // NumberFormatException.
        Date date = new Date(Long.parseLong(time));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Empty, null or unparseable input gives "".
     */
    public static final String _getMatchDate(String time) {

        if (TextUtils.isEmpty(time))
            return "";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // The month-day text is passed to DayUtils.getTitleDay, whose result is what this method
        // returns.
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd日");
        return DayUtils.getTitleDay(sf.format(date));
    }

    public static final String _getMatchTime(String time) {

        if (TextUtils.isEmpty(time))
            return "";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
        return sf.format(date);
    }

    public static final String _getMatchTime1(String time) {

        if (TextUtils.isEmpty(time))
            return "";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(date);
    }

    public static final String _getMatchFunTime(String startTime, String endTime) {
        String etTime = "";
        String estTime = "";
        SimpleDateFormat sf = new SimpleDateFormat("MM/dd HH:mm");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

        // Each side is formatted on its own, and an empty or unparseable side contributes empty
        // text, so the dash is always present; for example, both sides empty gives "-".
        if (TextUtils.isEmpty(startTime)) {

        } else {
            Date date = null;
            try {
                date = format.parse(startTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {

            } else {
                estTime = sf.format(date);
            }
        }

        if (TextUtils.isEmpty(endTime)) {

        } else {
            Date date = null;
            try {
                date = format.parse(endTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {

            } else {
                etTime = sf.format(date);
            }
        }

        return estTime + "-" + etTime;
    }

    /**
     * 任务时间转换
     */
    public static String _taskTimeTransform(String time) {
        String etT = null;
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The X pattern accepts an ISO 8601 zone such as Z or +08:00, and df then renders the
            // instant in the device's default time zone.
            SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX");
            Date date = df2.parse(time);
            etT = df.format(date);
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return "";
        }
        return etT;
    }

    /**
     * 时间格式
     */
    public static Calendar _format(long time) {
        // The gap between the target and now is treated as an instant after the epoch, so the UTC
        // calendar fields read as the remaining duration. For example, a target 90 minutes ahead
        // gives hour 1 and minute 30 on the epoch day. A target in the past gives a negative
        // offset, which lands before the epoch.
        Date d = new Date(time - System.currentTimeMillis());
        LogUtils.i("Current time--->" + System.currentTimeMillis() + "--->" + time);
        // 以UTC时间为默认时区
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+00:00"));
        c.setTime(d);
        return c;
    }

}
