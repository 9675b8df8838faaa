/*
 * Provides date helpers that use the pattern "yyyy-MM-dd HH:mm:ss" in the default time zone, along
 * with arithmetic that splits a duration into calendar-style parts. A new SimpleDateFormat is
 * built on every call rather than shared between calls.
 */
package com.talreNex.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    /**
     * unit is a Calendar field constant such as Calendar.DAY_OF_MONTH. If parsing fails, the
     * calendar keeps the current time, so the offset is applied to now.
     */
    public static String addToDate(int unit, String currentDate, int num) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(Objects.requireNonNull(formatter.parse(currentDate)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal.add(unit, num);
        return formatter.format(cal.getTime());
    }

    /**
     * 获取时分数据
     *
     * @return [小时, 分钟]
     */
    private static long[] toHoursAndMinutes(long seconds) {
        // Any leftover seconds are dropped. For example, 3725 s gives 62 minutes, so hours becomes
        // 1 and minutes becomes (3725 − 3600)/60 = 2, returning [1, 2].
        long[] hoursAndMinutes = new long[2];
        long minutes = seconds / 60;
        long hours;
        if (minutes >= 60) {
            hours = minutes / 60;
            minutes = (seconds - (hours * 60 * 60)) / 60;
        } else {
            // 不足一小时
            hours = 0;
        }

        hoursAndMinutes[0] = hours;
        hoursAndMinutes[1] = minutes;

        return hoursAndMinutes;
    }

    /**
     * 时长分拆
     *
     * @param seconds 总秒数
     * @return [天，小时，分钟]
     */
    public static long[] splitDuration(long seconds) {
        long day, hours, minutes;
        long[] duration = new long[3];
        // For example, 90061 s gives day 1 and a left of 3661, which splits into [1, 1, 1].
        // Exactly 86400 takes the next branch and yields [1, 0, 0], while anything shorter leaves
        // the day slot at 0.
        if (seconds > 24 * 60 * 60) {
            day = seconds / (24 * 60 * 60);
            // 剩余秒数
            long left = seconds - (day * 24 * 60 * 60);
            long[] hoursAndMinutes = toHoursAndMinutes(left);
            hours = hoursAndMinutes[0];
            minutes = hoursAndMinutes[1];

            duration[0] = day;
            duration[1] = hours;
            duration[2] = minutes;
        } else if (seconds == 24 * 60 * 60) {
            duration[0] = 1;
        } else {
            long[] hoursAndMinutes = toHoursAndMinutes(seconds);
            hours = hoursAndMinutes[0];
            minutes = hoursAndMinutes[1];
            duration[1] = hours;
            duration[2] = minutes;
        }


        return duration;
    }

    public static String formatTimestamp(long timestamp) {
        // 时间戳转时间
        Calendar xCalendar = Calendar.getInstance();
        // The input is in seconds, whereas formatDate expects milliseconds.
        xCalendar.setTimeInMillis(timestamp * 1000);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getDefault());
        return dateFormat.format(xCalendar.getTime());
    }

    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    public static long toDays(long millis){
        return TimeUnit.MILLISECONDS.toDays(millis);
    }

    /**
     * Each part removes the larger units already counted. For example, 90,061,000 ms gives 1 day,
     * 25 − 24 = 1 hour, 1501 − 1500 = 1 minute and 90061 − 90060 = 1 second.
     */
    public static long toHoursPart(long millis){
        return TimeUnit.MILLISECONDS.toHours(millis) - (toDays(millis) *24);
    }

    public static long toMinutesPart(long millis){
        return TimeUnit.MILLISECONDS.toMinutes(millis) - (TimeUnit.MILLISECONDS.toHours(millis)* 60);
    }

    public static long toSecondsPart(long millis){
        return TimeUnit.MILLISECONDS.toSeconds(millis) - (TimeUnit.MILLISECONDS.toMinutes(millis) *60);
    }

    public static long parseDate(String from) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // A parse failure returns 0, which cannot be told apart from the epoch.
            return format.parse(from).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
