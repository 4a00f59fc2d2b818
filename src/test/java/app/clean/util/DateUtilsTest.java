package app.clean.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateUtilsTest {

    private static long at(int year, int month, int day, int hour) {
        return new GregorianCalendar(year, month, day, hour, 0).getTimeInMillis();
    }

    @Test
    public void dayDifferenceCountsAcrossAYearEnd() {
        assertEquals(2, DayUtils.getDayDiff(at(2025, Calendar.JANUARY, 2, 1), at(2024, Calendar.DECEMBER, 31, 23)));
        assertEquals(-2, DayUtils.getDayDiff(at(2024, Calendar.DECEMBER, 31, 23), at(2025, Calendar.JANUARY, 2, 1)));
        assertEquals(1, DayUtils.getDayDiff(at(2024, Calendar.MARCH, 1, 0), at(2024, Calendar.FEBRUARY, 29, 23)));
        assertEquals(0, DayUtils.getDayDiff(at(2024, Calendar.MAY, 5, 0), at(2024, Calendar.MAY, 5, 23)));
    }

    @Test
    public void sameDayAndSameMonth() {
        assertTrue(CalendarUtils.isSameDay(at(2024, Calendar.MAY, 5, 1), at(2024, Calendar.MAY, 5, 23)));
        assertFalse(CalendarUtils.isSameDay(at(2024, Calendar.MAY, 5, 1), at(2024, Calendar.MAY, 6, 1)));
        assertFalse(CalendarUtils.isSameDay(at(2024, Calendar.MAY, 5, 1), at(2025, Calendar.MAY, 5, 1)));
        assertTrue(CalendarUtils.isSameMonth(at(2024, Calendar.MAY, 1, 1), at(2024, Calendar.MAY, 31, 1)));
        // Only the month field counts.
        assertTrue(CalendarUtils.isSameMonth(at(2024, Calendar.MAY, 1, 1), at(2025, Calendar.MAY, 1, 1)));
        assertFalse(CalendarUtils.isSameMonth(at(2024, Calendar.MAY, 31, 1), at(2024, Calendar.JUNE, 1, 1)));
    }

    @Test
    public void yesterdayIsOneDayBackInTheSameYear() {
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DAY_OF_YEAR, -2);
        assertFalse(CalendarUtils.isYesterday(today.getTimeInMillis()));
        assertEquals(yesterday.get(Calendar.YEAR) == today.get(Calendar.YEAR),
                CalendarUtils.isYesterday(yesterday.getTimeInMillis()));
        assertFalse(CalendarUtils.isYesterday(twoDaysAgo.getTimeInMillis()));
    }

    @Test
    public void formatsInTheLocalZone() {
        long time = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 7).getTimeInMillis();
        assertEquals("2024-03-05 14:07", CalendarUtils.formatTime(time, "yyyy-MM-dd HH:mm"));
        assertEquals("2024年03月05日", DayUtils.formatChineseDate(time));
    }
}
