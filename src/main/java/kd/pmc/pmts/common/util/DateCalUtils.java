/*
 * Converts between plan start dates, finish dates and durations, taking a project's working
 * calendar into account. Duration work runs from calPeriond into calPeriondByCalendar, which works
 * in milliseconds: it gets a raw span from TimeUnitUtils, scales it by the time unit's calrate,
 * subtracts a day for each rest or holiday date and half a day for each type "2" date, then scales
 * back. calEndTimeByCalendar and calStartTimeByCalendar work the other way, adding or subtracting
 * calendar rest time from a start or end instant. Every calendar path first moves a date off a
 * rest day through judgeAndGetFirstWorkDate or getFirstWorkDate.
 */
package kd.pmc.pmts.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;

import kd.bd.mpdm.common.calendar.CalendarHelper;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.util.CollectionUtils;
import kd.pmc.pmpd.common.util.TimeUnitUtils;

public class DateCalUtils {

    /**
     * Half of ONE_DAY in milliseconds, charged for each type "2" date.
     */
    public static final BigDecimal HAFL_DAY = BigDecimal.valueOf(43200000L);
    /**
     * Milliseconds in 24 hours; all duration and instant arithmetic below is done in milliseconds.
     */
    public static final BigDecimal ONE_DAY = BigDecimal.valueOf(86400000L);

    /**
     * 计算时长，使用日历计算
     * 
     * @param projectNum
     *            项目编号
     * @param startdate
     *            计划开始时间
     * @param finishdate
     *            计划完成时间
     * @param timeunit
     *            时间单位，如果不传则默认为天
     * @return 时长
     */
    public static BigDecimal calPeriond(final String projectNum, final Date startdate, final Date finishdate, final DynamicObject timeunit) {

        // The project is looked up only when all three values are present; otherwise calendars are
        // ignored and the raw time-unit period is returned, or zero when no unit is given.
        if (projectNum != null && startdate != null && finishdate != null) {
            DynamicObject pj =
                QueryServiceHelper.queryOne("pmpd_project", "number,pjcale,createorg", new QFilter[] { new QFilter("number", "=", projectNum) });
            Long pjcaleId = pj.getLong("pjcale");// 项目日历id
            // Passing the project's calendar id and creating org sends the call down the calendar
            // path of calPeriondByCalendar.
            return calPeriondByCalendar(startdate, finishdate, timeunit, pjcaleId, pj.getLong("createorg"));
        } else {
            if (timeunit != null) {
                String timeUnitNo = timeunit.getString("number");
                return TimeUnitUtils.calPeriod(timeUnitNo, startdate, finishdate);
            } else {
                return BigDecimal.ZERO;
            }
        }
    }

    /**
     * Returns the duration in units of timeunit; without a unit the cached default pmpd_timeunit
     * record is used. A null start or finish yields zero.
     */
    public static BigDecimal calPeriondByCalendar(final Date startdate, final Date finishdate, DynamicObject timeunit, Long pjcaleId,
        final Long createorgId) {
        // 如果没有传项目日历和组织则按时间单位计算，没有传按天计算
        BigDecimal period = BigDecimal.ZERO;
        if (startdate != null && finishdate != null) {

            // On the non-calendar path this stays one, so the final divide leaves the
            // TimeUnitUtils result unchanged.
            BigDecimal calrate = BigDecimal.ONE;
            if (timeunit == null) {
                timeunit = BusinessDataServiceHelper.loadSingleFromCache(1394029198330301440L, "pmpd_timeunit");
            }
            // Both ids are required; if either is missing, no calendar adjustment is made.
            if (pjcaleId != null && createorgId != null) {
                // 按毫秒计算时长
                // PROJECT_CALENDAR = "C"; 项目日历
                String finishDateType = CalendarHelper.getWorkDateType(createorgId, "A", "C", pjcaleId, finishdate);
                String startDateType = CalendarHelper.getWorkDateType(createorgId, "A", "C", pjcaleId, startdate);
                Date firstStartWorkDate = startdate;// 第一个开始日期
                boolean startRestDate = false;// 开始时间是否是休息日
                boolean endRestDate = false;// 结束时间是否是休息日
                // A date outside the calendar has a null type and is treated like a working day.
                if (startDateType != null && finishDateType != null) {
                    // WORKDATETYPE_RESTDAY = "4";休息日 WORKDATETYPE_HOLIDAY = "3";节假日
                    //起始日期为休息日或节假日则取后一个工作日为起始日期，非节假日的工作时间需要减去
                    startRestDate = StringUtils.equals(startDateType, "4") || StringUtils.equals(startDateType, "3");
                    endRestDate = StringUtils.equals(finishDateType, "4") || StringUtils.equals(finishDateType, "3");
                }
                // Because the start is moved onto a working day, the first day walked below is
                // never deducted.
                if(startRestDate) {
                    firstStartWorkDate = getFirstWorkDate(startdate, pjcaleId, createorgId);
                }
                Date firstFinishWorkDate = finishdate;// 第一个完成日期
                // 完成日期为休息日或节假日则取工作日为结束日期，非节假日的工作时间需要减去
                if (endRestDate) {
                    firstFinishWorkDate = getFirstWorkDate(finishdate, pjcaleId, createorgId);
                }
                if (timeunit != null) {
                    String timeUnitNo = timeunit.getString("number");
                    period = TimeUnitUtils.calPeriod(timeUnitNo, firstStartWorkDate, firstFinishWorkDate);
                    // calrate is multiplied by 1000 to turn one unit into milliseconds; for
                    // example, calrate 3600 gives 3,600,000 per unit.
                    calrate = new BigDecimal(timeunit.getLong("calrate") * 1000);
                    period = period.multiply(calrate);
                    Calendar calendar = Calendar.getInstance();
                    // Checks each day whose instant is before the finish. Example with calrate
                    // 3600: a raw span of 72 becomes 259,200,000 ms; if one day in the range is
                    // type "4", it drops to 172,800,000, and the final divide gives 48.
                    while (firstStartWorkDate.compareTo(firstFinishWorkDate) < 0) {
                        String workDateType = CalendarHelper.getWorkDateType(createorgId, "A", "C", pjcaleId, firstStartWorkDate);
                        // A null type means the date is past the calendar's entries, so the walk
                        // stops and the remaining days are not deducted.
                        if (workDateType == null) {
                            break;
                        }
                        if (StringUtils.equals(workDateType, "4") || StringUtils.equals(workDateType, "3")) {
                            period = period.subtract(ONE_DAY);
                        } else if (StringUtils.equals(workDateType, "2")) {
                            period = period.subtract(HAFL_DAY);
                        }
                        // 日期+1
                        calendar.setTime(firstStartWorkDate);
                        // Calendar keeps the time of day, so every probed date has the same clock
                        // time as the adjusted start.
                        calendar.add(Calendar.DATE, 1);
                        firstStartWorkDate = calendar.getTime();
                    }
                }
            } else {
                if (timeunit != null) {
                    period = TimeUnitUtils.calPeriod(timeunit.getString("number"), startdate, finishdate);
                }
            }
            // Turns milliseconds back into units of the time unit.
            return period.divide(calrate, 4, RoundingMode.HALF_UP);
        }
        return period;
    }

    /**
     * If the calendar helper finds no working day, the given date is returned unchanged.
     */
    public static Date getFirstWorkDate(final Date startdate, Long pjcaleId, final Long createorgId) {
        Date firstWorkDate = CalendarHelper.getFirstWorkDate(createorgId, "A", "C", pjcaleId, startdate, Boolean.TRUE);
        if (firstWorkDate != null) {
          // 只保留返回日期对应的起始时刻（时间0点0分0秒）
            LocalDate  localDate = firstWorkDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            // Truncates to midnight in the JVM default zone; the result is a java.sql.Date, which
            // callers still receive as a java.util.Date.
            return java.sql.Date.valueOf(localDate);
        }
        return startdate;
    }

    /**
     * 根据计划开始时间、时长、时间单位计算计划完成日期，支持项目日历
     * 
     * @param projectNum
     *            项目编号
     * @param planStartDate
     *            计划开始日期
     * @param planTime
     *            时长
     * @param timeunit
     *            时间单位
     * @return planEndTime 计划结束时间
     */
    public static Date calEndTime(final String projectNum, final Date planStartDate, final BigDecimal planTime, final DynamicObject timeunit) {
        Date planEndTime = null;// --计划结束日期
        // A non-positive planTime, or a missing unit, project or start, gives null instead of an
        // end date.
        if (timeunit != null && projectNum != null && planStartDate != null && planTime.compareTo(BigDecimal.ZERO) > 0) {
            DynamicObject pj =
                QueryServiceHelper.queryOne("pmpd_project", "number,pjcale,createorg", new QFilter[] { new QFilter("number", "=", projectNum) });
            planEndTime = calEndTimeByCalendar(planStartDate, planTime, timeunit, pj.getLong("pjcale"), pj.getLong("createorg"));
        }
        return planEndTime;
    }

    /**
     * 根据日历获取结束日期
     * 
     * @param planStartDate
     * @param planTime
     * @param timeunit
     * @param caleId
     * @param createOrgId
     * @return
     */
    public static Date calEndTimeByCalendar(Date planStartDate, final BigDecimal planTime, final DynamicObject timeunit, final Long caleId,
        final Long createOrgId) {
        // A missing or zero calendar id returns null, so callers must handle having no result.
        if (planStartDate == null || planTime == null || caleId == null || caleId == 0) {
            return null;
        }
        planStartDate = judgeAndGetFirstWorkDate(planStartDate, caleId, createOrgId);
        BigDecimal calrate;
        if (timeunit == null) {
            // Without a time unit, planTime is read as a number of days.
            calrate = ONE_DAY;
        } else {
            calrate = new BigDecimal(timeunit.getLong("calrate") * 1000);
        }
        BigDecimal startTime = BigDecimal.valueOf(planStartDate.getTime());// 开始时间
        BigDecimal totalTime = calrate.multiply(planTime);
        // This is the raw end before rest days are added; for example, a Monday 00:00 start with
        // planTime 2 and no unit gives Wednesday 00:00.
        BigDecimal endTime = totalTime.add(startTime);
        QFilter qFilter = new QFilter("id", "=", caleId);
        qFilter.and(new QFilter("dateentry.workdate", ">=", planStartDate));
        DynamicObject calendarObj = BusinessDataServiceHelper.loadSingleFromCache("mpdm_calendar", "dateentry,workdate,datetype",
            new QFilter[] {qFilter});
        if (calendarObj != null) {
            DynamicObjectCollection dateentry = (DynamicObjectCollection)calendarObj.get("dateentry");
            // The early break relies on entries arriving in ascending workdate order. Each rest
            // day pushes the end later, which can pull more days into the window. Trace: Monday
            // ends at Tuesday 00:00, before the end, so the loop continues; Tuesday is type "4"
            // and moves the end to Thursday 00:00; Wednesday ends at Thursday 00:00, which reaches
            // the end, so the result is Thursday 00:00.
            for (DynamicObject dynamicObject : dateentry) {
                Date workDate = (Date)dynamicObject.get("workdate");
                BigDecimal workTime = BigDecimal.valueOf(workDate.getTime()).add(ONE_DAY);
                // Skips entries whose day ends at or before the start.
                if (workTime.compareTo(startTime) > 0) {
                    // 工作类型 1 工作日 2 半天休息 3 节假日 4 休息日
                    if (StringUtils.equals(dynamicObject.getString("datetype"), "2")) {
                        endTime = endTime.add(HAFL_DAY);
                    } else if (StringUtils.equals(dynamicObject.getString("datetype"), "4")
                            || StringUtils.equals(dynamicObject.getString("datetype"), "3")) {
                        endTime = endTime.add(ONE_DAY);
                    }
                    if (workTime.compareTo(endTime) >= 0) {
                        break;
                    }
                }
            }
        } else {
            // When no calendar record matches, the time-unit helper computes the end instead;
            // without a unit, the plain arithmetic end is kept.
            if (timeunit != null) {
                return TimeUnitUtils.calEndDate(timeunit.getString("number"), planStartDate, planTime);
            }
        }
        return new Date(endTime.longValue());
    }

    /**
     * Only type "3" and "4" dates are moved; a working day or a null type is returned unchanged.
     */
    public static Date judgeAndGetFirstWorkDate(Date planStartDate, final Long caleId, final Long createOrgId) {
        // 判断开始日期是否为假期休息日，如果是则取后一个工作日为开始日期
        String startDateType = CalendarHelper.getWorkDateType(createOrgId, "A", "C", caleId, planStartDate);
        if (StringUtils.equals(startDateType, "4") || StringUtils.equals(startDateType, "3")) {
            Date firstWorkDate = getFirstWorkDate(planStartDate, caleId, createOrgId);
            planStartDate = firstWorkDate == null ? planStartDate : firstWorkDate;
        }
        return planStartDate;
    }

    /**
     * 计算开始时间
     * 
     * @param planEndDate
     *            结束时间
     * @param planTime
     * @param timeunit
     * @param caleId
     * @param createOrgId
     * @return
     */
    public static Date calStartTimeByCalendar(Date planEndDate, final BigDecimal planTime, final DynamicObject timeunit, final Long caleId,
        final Long createOrgId) {
        if (planEndDate == null || planTime == null || caleId == null || caleId == 0) {
            return null;
        }
        // 判断结束日期是否为假期休息日，如果是则取工作日为结束日期
        planEndDate = judgeAndGetFirstWorkDate(planEndDate, caleId, createOrgId);
        BigDecimal calrate;
        if (timeunit == null) {
            calrate = ONE_DAY;
        } else {
            calrate = new BigDecimal(timeunit.getLong("calrate") * 1000);
        }
        BigDecimal totalTime = calrate.multiply(planTime);
        BigDecimal endTime = BigDecimal.valueOf(planEndDate.getTime());// 结束时间
        // This is the raw start before rest days are removed; for example, a Thursday 00:00 end
        // with planTime 2 and no unit gives Tuesday 00:00.
        BigDecimal startTime = endTime.subtract(totalTime);
        QFilter qFilter = new QFilter("id", "=", caleId);
        qFilter.and(new QFilter("dateentry.workdate", "<", planEndDate));
        // Descending order lets the walk go backward from the end, and the early break depends on
        // it.
        DynamicObjectCollection calendarColl = QueryServiceHelper.query("mpdm_calendar", "dateentry.workdate workdate,dateentry.datetype datetype",
            new QFilter[] {qFilter}, "dateentry.workdate desc");
        // With no calendar rows the raw start is returned; unlike the end-time method, there is no
        // time-unit fallback.
        if (CollectionUtils.isNotEmpty(calendarColl)) {
            // Trace: Wednesday starts after Tuesday 00:00, so the loop continues; Tuesday is type
            // "4" and pulls the start to Monday 00:00; Monday's workdate is not after the start,
            // so the loop stops at Monday 00:00.
            for (DynamicObject dynamicObject : calendarColl) {
                Date workDate = (Date)dynamicObject.get("workdate");
                BigDecimal workTime = BigDecimal.valueOf(workDate.getTime());
                // Rows whose day starts at or after the end instant are skipped.
                if (workTime.compareTo(endTime) < 0) {
                    // 工作类型 1 工作日 2 半天休息 3 节假日 4 休息日
                    if (StringUtils.equals(dynamicObject.getString("datetype"), "2")) {
                        startTime = startTime.subtract(HAFL_DAY);
                    } else if (StringUtils.equals(dynamicObject.getString("datetype"), "4")
                            || StringUtils.equals(dynamicObject.getString("datetype"), "3")) {
                        startTime = startTime.subtract(ONE_DAY);
                    }
                    if (workTime.compareTo(startTime) <= 0) {
                        break;
                    }
                }
            }
        }
        return new Date(startTime.longValue());
    }

}
