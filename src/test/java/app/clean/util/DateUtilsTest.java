/*
 * Checks the calendar helpers on timestamps built in the default time zone. It covers day
 * differences counted by calendar date rather than by 24-hour spans, same-day and same-month
 * checks, a yesterday check against a clock the test sets, and pattern formatting. Every instant
 * comes from at(), so the expected values hold in whatever zone the JVM runs in.
 */
package app.clean.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    /**
     * Month is zero-based, as Calendar.JANUARY shows, and minutes, seconds and milliseconds are
     * zero, so at(2025, Calendar.JANUARY, 2, 1) is 01:00 local time on the second of January.
     */
    private static long at(int year, int month, int day, int hour) {
        return new GregorianCalendar(year, month, day, hour, 0).getTimeInMillis();
    }

    @Test
    public void dayDifferenceCountsAcrossAYearEnd() {
        // Only 26 hours separate the first pair, yet the result is 2, so whole calendar dates are
        // counted; the sign is the first argument minus the second. The leap-day pair is one hour
        // apart and gives 1, and 00:00 against 23:00 of one date gives 0.
        assertEquals(2, DayUtils.getDayDiff(at(2025, Calendar.JANUARY, 2, 1), at(2024, Calendar.DECEMBER, 31, 23)));
        assertEquals(-2, DayUtils.getDayDiff(at(2024, Calendar.DECEMBER, 31, 23), at(2025, Calendar.JANUARY, 2, 1)));
        assertEquals(1, DayUtils.getDayDiff(at(2024, Calendar.MARCH, 1, 0), at(2024, Calendar.FEBRUARY, 29, 23)));
        assertEquals(0, DayUtils.getDayDiff(at(2024, Calendar.MAY, 5, 0), at(2024, Calendar.MAY, 5, 23)));
        // Each year between counts with its own length.
        assertEquals(730, DayUtils.getDayDiff(at(2027, Calendar.MARCH, 1, 0), at(2025, Calendar.MARCH, 1, 0)));
        assertEquals(-730, DayUtils.getDayDiff(at(2025, Calendar.MARCH, 1, 0), at(2027, Calendar.MARCH, 1, 0)));
    }

    @Test
    public void sameDayAndSameMonth() {
        assertTrue(CalendarUtils.isSameDay(at(2024, Calendar.MAY, 5, 1), at(2024, Calendar.MAY, 5, 23)));
        assertFalse(CalendarUtils.isSameDay(at(2024, Calendar.MAY, 5, 1), at(2024, Calendar.MAY, 6, 1)));
        assertFalse(CalendarUtils.isSameDay(at(2024, Calendar.MAY, 5, 1), at(2025, Calendar.MAY, 5, 1)));
        assertTrue(CalendarUtils.isSameMonth(at(2024, Calendar.MAY, 1, 1), at(2024, Calendar.MAY, 31, 1)));
        assertFalse(CalendarUtils.isSameMonth(at(2023, Calendar.NOVEMBER, 5, 1), at(2026, Calendar.NOVEMBER, 5, 1)));
        assertFalse(CalendarUtils.isSameMonth(at(2024, Calendar.MAY, 31, 1), at(2024, Calendar.JUNE, 1, 1)));
    }

    @Test
    @Config(instrumentedPackages = "app.clean.util")
    public void yesterdayIsTheCalendarDayBeforeTodayAcrossAYearEnd() {
        // The instrumented package lets the helper's current-time lookups see this clock, set to
        // 09:00 on the first of January; an earlier hour of that same day is today, and only the
        // thirty-first of December counts as yesterday.
        SystemClock.setCurrentTimeMillis(at(2027, Calendar.JANUARY, 1, 9));
        assertFalse(CalendarUtils.isYesterday(at(2027, Calendar.JANUARY, 1, 1)));
        assertTrue(CalendarUtils.isYesterday(at(2026, Calendar.DECEMBER, 31, 12)));
        assertFalse(CalendarUtils.isYesterday(at(2026, Calendar.DECEMBER, 30, 12)));
    }

    @Test
    public void formatsInTheLocalZone() {
        long time = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 7).getTimeInMillis();
        // Both outputs use the local zone that built the instant, so 14:07 comes back unchanged,
        // and the second helper pads month and day to two digits between its fixed characters.
        assertEquals("2024-03-05 14:07", CalendarUtils.formatTime(time, "yyyy-MM-dd HH:mm"));
        assertEquals("2024年03月05日", DayUtils.formatChineseDate(time));
    }
}
