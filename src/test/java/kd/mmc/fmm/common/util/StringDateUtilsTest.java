/*
 * Checks StringDateUtils conversions between Date and text in yyyy-MM-dd HH:mm:ss or yyyy-MM-dd
 * form. It also covers shifts by days, months and a year, and moves to the start or the last
 * second of a day. Each tested blank, malformed or null input yields null instead of an exception.
 */
package kd.mmc.fmm.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import org.junit.jupiter.api.Test;

class StringDateUtilsTest {

    private static Date date(String text) {
        return StringDateUtils.StringToDate(text);
    }

    @Test
    void dateText() {
        Date time = date("2015-06-18 14:55:00");
        assertEquals("2015-06-18 14:55:00", StringDateUtils.DateToString(time));
        assertEquals("20150618", StringDateUtils.DateToString(time, "yyyyMMdd"));
        assertEquals("2015-06-18", StringDateUtils.LongDateToDate(time));
        // Date-only text parses to midnight.
        assertEquals("2015-06-18 00:00:00", StringDateUtils.DateToString(date("2015-06-18")));
        assertNull(StringDateUtils.DateToString(null));
        assertNull(StringDateUtils.DateToString(null, "yyyyMMdd"));
        assertNull(date(""));
        // Text without seconds is rejected.
        assertNull(date("2015-06-18 14:55"));
    }

    @Test
    void shifts() {
        // Jan 31 plus one month clamps to Feb 28, as 2015 has no Feb 29, and the result is printed
        // at midnight.
        assertEquals("2015-02-28 00:00:00", StringDateUtils.getAfterXMonthsDataStr("2015-01-31", 1));
        // June 18 plus 14 days crosses into July: 18 + 14 - 30 gives July 2.
        assertEquals("2015-07-02 00:00:00", StringDateUtils.getAfterXDaysDataStr("2015-06-18", 14));
        // A negative count moves back and keeps the 14:55 time.
        assertEquals(date("2015-06-16 14:55:00"), StringDateUtils.getAfterXDaysData("2015-06-18 14:55:00", -2));
        assertEquals(date("2015-07-02"), StringDateUtils.getAfterXDaysData(date("2015-06-18"), 14));
        // Leap day 2016-02-29 plus one year clamps to 2017-02-28 and keeps 08:00.
        assertEquals(date("2017-02-28 08:00:00"), StringDateUtils.getAfterXYearDate(date("2016-02-29 08:00:00"), 1));
        assertNull(StringDateUtils.getAfterXMonthsDataStr("bad", 1));
        assertNull(StringDateUtils.getAfterXDaysDataStr("", 1));
        assertNull(StringDateUtils.getAfterXDaysData("bad", 1));
        // The cast selects the Date overload.
        assertNull(StringDateUtils.getAfterXDaysData((Date) null, 1));
    }

    @Test
    void truncations() {
        Date time = date("2015-06-18 14:55:00");
        assertEquals(date("2015-06-18"), StringDateUtils.setDateHMSToZero(time));
        assertEquals(date("2015-06-18"), StringDateUtils.setDateHMSToZero("2015-06-18 14:55:00"));
        assertEquals("2015-06-18 00:00:00", StringDateUtils.setDateHMSToZeroString("2015-06-18 14:55:00"));
        // The end of day is 23:59:59, whether from text or from a Date that has a time set.
        assertEquals("2015-06-18 23:59:59", StringDateUtils.setDateHMSToEndString("2015-06-18"));
        assertEquals("2015-06-18 23:59:59", StringDateUtils.DateToString(StringDateUtils.setDateHMSToEnd("2015-06-18")));
        assertEquals("2015-06-18 23:59:59", StringDateUtils.DateToString(StringDateUtils.setDateHMSToEnd(time)));
        assertNull(StringDateUtils.setDateHMSToZero((Date) null));
        assertNull(StringDateUtils.setDateHMSToZeroString(""));
        assertNull(StringDateUtils.setDateHMSToEnd(""));
        assertNull(StringDateUtils.setDateHMSToZero("bad"));
        assertNull(StringDateUtils.setDateHMSToZeroString("bad"));
        assertNull(StringDateUtils.setDateHMSToEndString("bad"));
        assertNull(StringDateUtils.setDateHMSToEnd("bad"));
    }
}
