/*
 * Tests that setCalendarId loads the CalendarData calendar's window, at(0, 0) to at(13, 0), into
 * the min and max times. It also tests that an id of -1 is stored while the window from the
 * previous calendar stays.
 */
package kd.pmc.pmts.common.model;

import static kd.pmc.pmts.common.util.CalendarData.at;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import kd.pmc.pmts.common.util.CalendarData;

class ProjectCalInfoTest {

    @Test
    void setCalendarIdTakesTheCalendarWindow() {
        long cal = CalendarData.setUp().getLong("pjcale.id");
        ProjectCalInfo info = new ProjectCalInfo();
        info.setCalendarId(cal);
        assertEquals(at(0, 0).getTime(), info.getMinTime());
        assertEquals(at(13, 0).getTime(), info.getMaxTime());
        info.setCalendarId(-1L);
        assertEquals(-1L, info.getCalendarId());
        assertEquals(at(0, 0).getTime(), info.getMinTime());
        assertEquals(at(13, 0).getTime(), info.getMaxTime());
    }
}
