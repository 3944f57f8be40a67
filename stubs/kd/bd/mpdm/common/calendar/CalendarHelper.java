/* Stand-in for the host platform: reads the day rows (dateentry: workdate, datetype) of saved mpdm_calendar records. */
package kd.bd.mpdm.common.calendar;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class CalendarHelper {

    /** The datetype of the calendar's row on the day of date, null when the calendar has none. */
    public static String getWorkDateType(Long orgId, String type, String calendarType, Long calendarId, Date date) {
        QFilter filter = new QFilter("id", "=", calendarId);
        filter.and(new QFilter("dateentry.workdate", ">=", dayStart(date, 0)));
        filter.and(new QFilter("dateentry.workdate", "<", dayStart(date, 1)));
        DynamicObject day = QueryServiceHelper.queryOne("mpdm_calendar", "dateentry.datetype datetype", filter.toArray());
        return day == null ? null : day.getString("datetype");
    }

    /** The first working day (datetype "1") from the day of date on, or after it; null when none. */
    public static Date getFirstWorkDate(Long orgId, String type, String calendarType, Long calendarId, Date date, Boolean includeDate) {
        QFilter filter = new QFilter("id", "=", calendarId);
        filter.and(new QFilter("dateentry.workdate", ">=", dayStart(date, Boolean.TRUE.equals(includeDate) ? 0 : 1)));
        filter.and(new QFilter("dateentry.datetype", "=", "1"));
        DynamicObjectCollection days = QueryServiceHelper.query("mpdm_calendar", "dateentry.workdate workdate", filter.toArray(),
                "dateentry.workdate asc");
        return days.isEmpty() ? null : days.get(0).getDate("workdate");
    }

    private static Date dayStart(Date date, int plusDays) {
        LocalDate day = Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate().plusDays(plusDays);
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
