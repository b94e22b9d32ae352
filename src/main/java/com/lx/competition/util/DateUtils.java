/*
 * Formats event and schedule times for display and sorts a schedule into not started, under way or
 * ended by comparing timestamp strings in PATTERN_MATCH. getCommonDate1 produces the current time
 * in that same pattern so it can be passed as current to the compare methods, and
 * compareTimeSecondsString maps the numeric result to display text.
 */
package com.lx.competition.util;

import com.lx.competition.R;
import com.lx.competition.app.LXApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 赛事、赛程时间的格式化与比较
 */
public class DateUtils {

    /**
     * 赛程时间的格式(观赛接口的 start_time、end_time)
     */
    private static final String PATTERN_MATCH = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    /**
     * 报名时间(毫秒)的显示，如 "2018-07-01 10:00"
     */
    public static String parseCommonDate(long time) throws ParseException {
        // A new SimpleDateFormat per call means no formatter instance is shared between threads;
        // the device's default time zone applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /**
     * 赛事截止时间(毫秒)的显示，如 "07月01日 10:00"
     */
    public static String parseMatchEndTime(long time) throws ParseException {
        return new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(time));
    }

    /**
     * 当前时间，格式与赛程时间相同
     */
    public static String getCommonDate1() {
        return new SimpleDateFormat(PATTERN_MATCH).format(new Date());
    }

    /**
     * 比较 current 与赛程的开始、结束时间(精确到秒): 0 未开始, 1 进行中, 2 已结束；时间无法解析时按未开始处理
     */
    public static int compareTimeSecondsInt(String startTime, String endTime, String current) {
        if (startTime == null || endTime == null || current == null) {
            // Any null input counts as not started.
            return 0;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(PATTERN_MATCH);
            // Dividing by 1000 drops the milliseconds, so times that differ only within one second
            // compare equal.
            long now = format.parse(current).getTime() / 1000;
            long start = format.parse(startTime).getTime() / 1000;
            // The end time is parsed only after this test, so before the start a malformed end
            // time still gives 0.
            if (now < start) {
                return 0;
            }
            long end = format.parse(endTime).getTime() / 1000;
            // The end second itself still counts as under way: now == end gives 1, one second
            // later gives 2.
            return now <= end ? 1 : 2;
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 同 compareTimeSecondsInt，返回 未开始/进行中/已结束
     */
    public static String compareTimeSecondsString(String startTime, String endTime, String current) {
        // Any status other than 0 or 1, which here can only be 2, maps to the ended text.
        int status = compareTimeSecondsInt(startTime, endTime, current);
        if (status == 0) {
            return LXApplication.getInstance().getString(R.string.txt_no_begin);
        } else if (status == 1) {
            return LXApplication.getInstance().getString(R.string.txt_under_way);
        } else {
            return LXApplication.getInstance().getString(R.string.txt_has_end);
        }
    }
}
