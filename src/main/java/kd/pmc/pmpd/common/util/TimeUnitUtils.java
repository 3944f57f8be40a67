/*
 * Measures spans and adds durations in a time unit. The unit is the pmpd_timeunit record with the
 * given number; its calrate is the number of seconds in one unit.
 */
package kd.pmc.pmpd.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class TimeUnitUtils {

    /**
     * The span from start to finish in units, to 4 decimal places; zero when a date is missing or
     * no unit has that number.
     */
    public static BigDecimal calPeriod(String unitNumber, Date start, Date finish) {
        BigDecimal unitMillis = getUnitMillis(unitNumber);
        if (start == null || finish == null || unitMillis == null) {
            return BigDecimal.ZERO;
        }
        return BigDecimal.valueOf(finish.getTime() - start.getTime()).divide(unitMillis, 4, RoundingMode.HALF_UP);
    }

    /**
     * The start plus planTime units; null when a value is missing or no unit has that number.
     */
    public static Date calEndDate(String unitNumber, Date start, BigDecimal planTime) {
        BigDecimal unitMillis = getUnitMillis(unitNumber);
        if (start == null || planTime == null || unitMillis == null) {
            return null;
        }
        return new Date(start.getTime() + planTime.multiply(unitMillis).longValue());
    }

    private static BigDecimal getUnitMillis(String unitNumber) {
        DynamicObject unit = QueryServiceHelper.queryOne("pmpd_timeunit", "calrate",
                new QFilter[] {new QFilter("number", "=", unitNumber)});
        return unit == null ? null : BigDecimal.valueOf(unit.getLong("calrate") * 1000);
    }
}
