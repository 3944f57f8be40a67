/*
 * Builds the shared calendar and project that the date tests load by id. The calendar has one row
 * per character of TYPES, each at midnight of its day, and project P1 points at it. at turns a day
 * offset and an hour into a Date, so expected values in the tests read as day and hour.
 */
package kd.pmc.pmts.common.util;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

/** Project P1 on a two-week calendar from Monday MON: day types 1421144 1111344. */
public final class CalendarData {

    public static final LocalDate MON = LocalDate.of(2024, 1, 8);

    /**
     * One character per day gives fourteen days, day 0 to day 13, and each character becomes that
     * day's datetype.
     */
    private static final String TYPES = "14211441111344";

    private CalendarData() {
    }

    /**
     * The calendar is saved before the project so the project's pjcale reference has a key;
     * callers read it back through "pjcale.id".
     */
    public static DynamicObject setUp() {
        EntityMetadataCache.register("mpdm_calendar", "t_calendar", "number,startdate,enddate,dateentry[workdate,datetype]");
        EntityMetadataCache.register("pmpd_project", "t_project", "number,pjcale:mpdm_calendar,createorg:bos_org");
        EntityMetadataCache.register("pmpd_timeunit", "t_timeunit", "number,calrate");
        DynamicObject cal = BusinessDataServiceHelper.newDynamicObject("mpdm_calendar");
        cal.set("startdate", at(0, 0));
        // The end date is the last day's midnight, so the calendar window runs from at(0, 0) to
        // at(13, 0).
        cal.set("enddate", at(TYPES.length() - 1, 0));
        for (int i = 0; i < TYPES.length(); i++) {
            DynamicObject day = cal.getDynamicObjectCollection("dateentry").addNew();
            day.set("workdate", at(i, 0));
            day.set("datetype", String.valueOf(TYPES.charAt(i)));
        }
        SaveServiceHelper.save(cal);
        DynamicObject project = BusinessDataServiceHelper.newDynamicObject("pmpd_project");
        project.set("number", "P1");
        project.set("pjcale", cal);
        SaveServiceHelper.save(project);
        return project;
    }

    /** The given hour of day MON + days in the default zone. */
    public static Date at(int days, int hour) {
        // This uses the default zone, as CalendarHelper does when it cuts days, so workdate rows
        // fall on the same day boundaries it queries.
        return Date.from(MON.plusDays(days).atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant());
    }
}
