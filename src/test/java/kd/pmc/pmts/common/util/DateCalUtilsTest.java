/*
 * Tests DateCalUtils' duration, end-time and start-time arithmetic against the CalendarData
 * calendar, where only some days count as work. Durations come back in the given time unit, scaled
 * by its calrate in seconds. Either the project number "P1" or the calendar id picks the calendar.
 * Dates come from CalendarData.at, so each expected value reads as a day offset and an hour.
 */
package kd.pmc.pmts.common.util;

import static kd.pmc.pmts.common.util.CalendarData.at;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class DateCalUtilsTest {

    private static final BigDecimal TWO = new BigDecimal(2);

    private long cal;
    private DynamicObject day;
    private DynamicObject hour;

    @BeforeEach
    void setUp() {
        cal = CalendarData.setUp().getLong("pjcale.id");
        // the default unit calPeriondByCalendar loads when none is given
        day = unit(1394029198330301440L, "day", 86400L);
        // Id 0 is distinct from the default day unit's id, and its rate makes durations count in
        // hours.
        hour = unit(0L, "hour", 3600L);
    }

    @Test
    void calPeriondDeductsRestHolidayAndHalfDays() {
        assertNumber("7.5", DateCalUtils.calPeriond("P1", at(0, 0), at(12, 0), day));
        // Without a unit the default day unit saved in setUp is loaded, so this matches the
        // explicit call above.
        assertNumber("7.5", DateCalUtils.calPeriondByCalendar(at(0, 0), at(12, 0), null, cal, 0L));
        assertNumber("2", DateCalUtils.calPeriondByCalendar(at(1, 0), at(5, 0), day, cal, 0L));
        // With no project number no calendar applies, so 12 days of 24 hours give 288.
        assertNumber("288", DateCalUtils.calPeriond(null, at(0, 0), at(12, 0), hour));
        // A null start gives zero, not null.
        assertNumber("0", DateCalUtils.calPeriond("P1", null, at(12, 0), day));
    }

    @Test
    void calPeriondInWeeksRoundsToFourPlaces() {
        // 12 days less 4.5 rest, holiday and half days: 7.5 days, not a whole number of weeks
        assertNumber("1.0714", DateCalUtils.calPeriond("P1", at(0, 0), at(12, 0), unit(1L, "week", 604800L)));
    }

    @Test
    void calEndTimePushesEndOverRestDays() {
        assertEquals(at(3, 12), DateCalUtils.calEndTime("P1", at(0, 0), TWO, day));
        assertEquals(at(4, 0), DateCalUtils.calEndTimeByCalendar(at(1, 0), BigDecimal.ONE, null, cal, 0L));
        // Calendar -1 applies no calendar here, so two hours from midnight end at 02:00.
        assertEquals(at(0, 2), DateCalUtils.calEndTimeByCalendar(at(0, 0), TWO, hour, -1L, 0L));
        // the holiday on day 11 pushes as a rest day does
        assertEquals(at(15, 0), DateCalUtils.calEndTimeByCalendar(at(10, 0), TWO, null, cal, 0L));
        // A null unit gives null, and so does calendar id 0 below, even with the default unit.
        assertNull(DateCalUtils.calEndTime("P1", at(0, 0), TWO, null));
        assertNull(DateCalUtils.calEndTimeByCalendar(at(0, 0), TWO, null, 0L, 0L));
        // From day 5 the first working date is day 7. A date already on a working day, such as day
        // 3, keeps its time of day.
        assertEquals(at(7, 0), DateCalUtils.judgeAndGetFirstWorkDate(at(5, 0), cal, 0L));
        assertEquals(at(3, 10), DateCalUtils.judgeAndGetFirstWorkDate(at(3, 10), cal, 0L));
        // getFirstWorkDate cuts to midnight, while day 12, near the calendar's end, comes back as
        // given.
        assertEquals(at(4, 0), DateCalUtils.getFirstWorkDate(at(4, 10), cal, 0L));
        assertEquals(at(12, 0), DateCalUtils.getFirstWorkDate(at(12, 0), cal, 0L));
    }

    @Test
    void calStartTimeByCalendarPullsStartOverRestDays() {
        assertEquals(at(0, 0), DateCalUtils.calStartTimeByCalendar(at(3, 12), TWO, null, cal, 0L));
        assertEquals(at(4, 0), DateCalUtils.calStartTimeByCalendar(at(5, 0), BigDecimal.ONE, day, cal, 0L));
        // Going back one day from day 12 skips the holiday on day 11 and lands on day 10.
        assertEquals(at(10, 0), DateCalUtils.calStartTimeByCalendar(at(12, 0), BigDecimal.ONE, day, cal, 0L));
        // A null calendar id gives null.
        assertNull(DateCalUtils.calStartTimeByCalendar(at(3, 0), TWO, null, null, 0L));
    }

    /**
     * The id is set by hand so the default unit can be found by id; calrate is the unit's length
     * in seconds.
     */
    private static DynamicObject unit(long id, String number, long calrate) {
        DynamicObject unit = BusinessDataServiceHelper.newDynamicObject("pmpd_timeunit");
        unit.set("id", id);
        unit.set("number", number);
        unit.set("calrate", calrate);
        SaveServiceHelper.save(unit);
        return unit;
    }

    private static void assertNumber(String expected, BigDecimal actual) {
        // compareTo ignores scale, so "2" matches 2.00, and the message shows the value actually
        // returned.
        assertEquals(0, new BigDecimal(expected).compareTo(actual), "got " + actual);
    }
}
