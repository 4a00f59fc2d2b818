package app.clean.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DayUtils {


    public static final int ZERO_VALUE = 0;

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT_DEFAULT = new ThreadLocal<SimpleDateFormat>() {
        @SuppressLint("SimpleDateFormat")
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };
    private static final ThreadLocal<SimpleDateFormat> DATE_FORMAT_ONLY_DAY = new ThreadLocal<SimpleDateFormat>() {
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * Calendar-day difference, positive when the first instant is later. Across year boundaries,
     * the length of each year from the earlier one up to the later one is added: day 2 against day
     * 365 of a 365-day year gives 2 - 365 + 365 = 2.
     */
    public static int getDayDiff(long firstTime, long secondTime) {
        int days;

        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(firstTime);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(secondTime);

        int y1 = cal1.get(Calendar.YEAR);
        int y2 = cal2.get(Calendar.YEAR);
        int d1 = cal1.get(Calendar.DAY_OF_YEAR);
        int d2 = cal2.get(Calendar.DAY_OF_YEAR);
        if (y1 - y2 > 0) {
            days = d1 - d2 + yearDays(cal2, y1 - y2);
        } else if (y1 - y2 < 0) {
            days = d1 - d2 - yearDays(cal1, y2 - y1);
        } else {
            days = d1 - d2;
        }
        return days;

    }

    /** The days in the given number of years, from the year of the given calendar on. */
    private static int yearDays(Calendar from, int years) {
        Calendar year = (Calendar) from.clone();
        int days = 0;
        for (int i = 0; i < years; i++, year.add(Calendar.YEAR, 1)) {
            days += year.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        return days;
    }

    public static String formatChineseDate(long ctime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return CalendarUtils.format(ctime, format);
    }

}
