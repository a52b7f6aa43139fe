package com.bratetra.jewelry.widget.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The text form of the picker's times: "yyyy-MM-dd HH:mm", or "yyyy-MM-dd" without the time.
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm";

    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return new SimpleDateFormat(isPreciseTime ? DATE_TIME_FORMAT : DATE_FORMAT, Locale.CHINA).format(new Date(timestamp));
    }

    /**
     * Reads either form; text that is neither gives -1.
     */
    static long str2Long(String dateStr) {
        if (dateStr == null) {
            return -1;
        }
        for (String pattern : new String[]{DATE_TIME_FORMAT, DATE_FORMAT}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr.trim()).getTime();
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return -1;
    }
}
