/*
 * Turns the time since the stored clean finish into a multiplier: under 6 minutes gives 0.5, under
 * 10 gives 0.7, otherwise 1.0. The gap in minutes is whole calendar days from DayUtils.getDayDiff
 * times 1440, plus the hour and minute difference within a day.
 */
package app.clean.util;

import android.content.SharedPreferences;

import java.util.Calendar;

public class CleanTimeFactor {
    public final SharedPreferences prefs;

    public CleanTimeFactor() {
        prefs = SpUtil.getPreferences(app.AppContext.getContext(), "no_clear_flash_loan");
    }

    public static double getCleanTimeFactor() {
        CleanTimeFactor manager = new CleanTimeFactor();
        long lastCleanTime = manager.prefs.getLong("clean_finish_time", 0);
        long currentTime = System.currentTimeMillis();

        //分钟
        Calendar ca1 = Calendar.getInstance();
        ca1.setTimeInMillis(currentTime);
        Calendar ca2 = Calendar.getInstance();
        ca2.setTimeInMillis(lastCleanTime);
        int minute1 = ca1.get(Calendar.MINUTE);
        int minute2 = ca2.get(Calendar.MINUTE);

        //小时
        Calendar caHour1 = Calendar.getInstance();
        caHour1.setTimeInMillis(currentTime);
        Calendar caHour2 = Calendar.getInstance();
        caHour2.setTimeInMillis(lastCleanTime);
        int hour1 = caHour1.get(Calendar.HOUR_OF_DAY);
        int hour2 = caHour2.get(Calendar.HOUR_OF_DAY);

        //今天 减去 上次时间 分钟
        int todayDiff = (hour1 - hour2) * 60 + (minute1 - minute2);

        //总分钟差
        int allDiff = DayUtils.getDayDiff(currentTime, lastCleanTime) * 24 * 60 + todayDiff;

        // A missing timestamp reads as 0, so the gap is very large and the factor is 1.0; seconds
        // are ignored throughout.
        if (allDiff < 6) return 0.5;
        else if (allDiff < 10) return 0.7;
        else return 1.0;
    }
}
