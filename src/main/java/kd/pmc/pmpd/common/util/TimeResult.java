/*
 * The begin date, finish date and duration in days computed for one milestone template node.
 */
package kd.pmc.pmpd.common.util;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A mutable holder whose no-argument constructor leaves all three values null until they are set.
 */
public class TimeResult {

    private Date beginDate;
    private Date finishDate;
    private BigDecimal days;

    public TimeResult() {
    }

    /**
     * Stores the given Date objects themselves, so later changes to them show through the getters.
     */
    public TimeResult(Date beginDate, Date finishDate, BigDecimal days) {
        this.beginDate = beginDate;
        this.finishDate = finishDate;
        this.days = days;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(Date finishDate) {
        this.finishDate = finishDate;
    }

    public BigDecimal getDays() {
        return days;
    }

    public void setDays(BigDecimal days) {
        this.days = days;
    }
}
