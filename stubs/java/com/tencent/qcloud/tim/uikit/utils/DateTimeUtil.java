// Stand-in for the app's modified Tencent TUIKit DateTimeUtil: dates for the booking picker and elapsed seconds.
package com.tencent.qcloud.tim.uikit.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    /**
     * The day distanceDay days from today as "yyyy-MM-dd HH:mm": its start (00:00) when endOfDay is
     * false, its end (23:59) when true.
     */
    public static String getOldDate(int distanceDay, boolean endOfDay) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, distanceDay);
        c.set(Calendar.HOUR_OF_DAY, endOfDay ? 23 : 0);
        c.set(Calendar.MINUTE, endOfDay ? 59 : 0);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(c.getTime());
    }

    /** Whole seconds from a time written by Date.toString() to now; Integer.MAX_VALUE (long ago) if the text does not parse. */
    public static int calLastedTime(String dateText) {
        try {
            return calLastedTime(new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(dateText));
        } catch (ParseException | NullPointerException e) {
            return Integer.MAX_VALUE;
        }
    }

    /** Whole seconds from date to now. */
    public static int calLastedTime(Date date) {
        return (int) ((System.currentTimeMillis() - date.getTime()) / 1000);
    }
}
