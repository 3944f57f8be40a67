/*
 * Holds the inputs of a schedule calculation: a time window in epoch milliseconds, a calendar id,
 * a creating org id and a delay calendar type. Setting the calendar id also loads that calendar's
 * start and end dates into the window bounds, so setCalendarId should run before the bounds are
 * read.
 */
package kd.pmc.pmts.common.model;

import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 计算需要的一些基本信息
 *
 */
public class ProjectCalInfo {
    // 区间下限
    public long minTime = 0L;
    // 区间上限
    public long maxTime = 0L;
    // 日历ID
    public long calendarId = 0L;
    // 创建组织ID
    public long createOrgId = 0L;
    // 延迟时间类型
    public String delayCalendarType;

    public long getMinTime()
    {
        return this.minTime;
    }
    public void setMinTime(long minTime) {
        this.minTime = minTime;
    }
    public long getMaxTime() {
        return this.maxTime;
    }

    public void setMaxTime(long maxTime) {
        this.maxTime = maxTime;
    }

    public long getCalendarId()
    {
        return this.calendarId;
    }

    /**
     * Queries mpdm_calendar by id. The window moves only when the record exists and both dates are
     * set; otherwise the previous bounds stay, which are 0 by default. The id itself is stored in
     * every case.
     */
    public void setCalendarId(long calendarId) {
        DynamicObject calendarObj = QueryServiceHelper.queryOne("mpdm_calendar",
                "startdate, enddate", new QFilter[] { new QFilter("id", "=",
                        calendarId) });
        if (calendarObj != null) {
            Date startDate = calendarObj.getDate("startdate");
            Date endDate = calendarObj.getDate("enddate");
            if ((startDate != null) && (endDate != null)) {
                setMinTime(startDate.getTime());
                setMaxTime(endDate.getTime());
            }
        }
        this.calendarId = calendarId;
    }

    public String getDelayCalendarType() {
        return this.delayCalendarType;
    }

    public void setDelayCalendarType(String delayCalendarType) {
        this.delayCalendarType = delayCalendarType;
    }

    public long getCreateOrgId() {
        return this.createOrgId;
    }

    public void setCreateOrgId(long createOrgId) {
        this.createOrgId = createOrgId;
    }
}
