/*
 * Compares and formats millisecond timestamps through Calendar and SimpleDateFormat in the default
 * time zone. isSameDay and isSameMonth compare calendar fields of two instants. isYesterday
 * compares one instant with the current moment moved back a day. formatTime builds a formatter
 * from a pattern and hands it to format.
 */
package app.clean.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtils {

    public static final int ZERO_VALUE = 0;
    private static final SimpleDateFormat YYYY_MM_DD_HH_MM_SS = new SimpleDateFormat(
            "yyyyMMddHHmmss", Locale.getDefault());
    private static final SimpleDateFormat HH_MM_24 = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private static final SimpleDateFormat HH_MM_12 = new SimpleDateFormat("hh:mm", Locale.getDefault());

    /**
     * Year, month and day of month must all match, so the same date in two different years gives
     * false.
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        Date date1 = new Date();
        date1.setTime(timestamp1);

        Date date2 = new Date();
        date2.setTime(timestamp2);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH)) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);

    }


    /**
     * Two instants count as the same month when year and month match in the local time zone.
     */
    public static boolean isSameMonth(long timestamp1, long timestamp2) {
        Date date1 = new Date();
        date1.setTime(timestamp1);

        Date date2 = new Date();
        date2.setTime(timestamp2);

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(date2);
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH));
    }

    /**
     * True when the stored instant falls on the calendar day before today, across a year end too.
     */
    public static boolean isYesterday(long lastDayOfMillis) {
        boolean yesterdayFlag = false;
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));
        // Calendar.add rolls over the year, so on 1 January this lands on 31 December of the
        // previous year.
        now.add(Calendar.DAY_OF_YEAR, -1);

        Calendar lastDay = Calendar.getInstance();
        lastDay.setTime(new Date(lastDayOfMillis));

        // Both fields are needed: day of year alone would also accept the same day one year
        // earlier.
        if (lastDay.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            if (lastDay.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
                yesterdayFlag = true;
            }
        }

        return yesterdayFlag;
    }

    /**
     * A new formatter is built on each call with the default locale; an invalid pattern makes the
     * SimpleDateFormat constructor throw IllegalArgumentException.
     */
    public static String formatTime(long millisecondTime, String formatStyle) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStyle);
        return format(millisecondTime, sdf);
    }

    /**
     * The given formatter is used as is, with its own pattern, locale and time zone.
     */
    public static String format(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
