/*
 * Converts arbitrary values into LocalDate, Date, Long, Integer, String, Boolean and BigDecimal.
 * Strings are parsed against a fixed list of dash and slash patterns, with or without a time. Date
 * and LocalDate are bridged through the JVM's default zone. The typed to* methods all go through
 * the private convert pair: it returns the caller's default for null, returns a value of the
 * target class as is, and hands anything else to ObjectConverter.
 */
package kd.mmc.fmm.common.util;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Date;

import kd.bos.dataentity.entity.ObjectConverter;
import kd.bos.util.ThreadLocals;

public class ConvertUtils {

    /**
     * Read once at class load and used for every Date and LocalDate bridge below.
     */
    private static final ZoneId DEFAULT_ZONEID = ZoneId.systemDefault();

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own array.
     * SimpleDateFormat.parse accepts trailing text, so each date-time pattern must come before its
     * date-only form, or a date-time string would lose its time.
     */
    private static final ThreadLocal<SimpleDateFormat[]> THREAD_LOCAL = ThreadLocals.create(() -> {
        return new SimpleDateFormat[]{new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"),
                new SimpleDateFormat("yyyy-MM-dd"), new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"),
                new SimpleDateFormat("yyyy/MM/dd")
        };
    });

    /**
     * A match on a pattern with a time still yields only the date part.
     */
    private static final DateTimeFormatter[] LOCAL_DATE_FORMATTERS = {DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
            DateTimeFormatter.ISO_LOCAL_DATE, DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"),
            DateTimeFormatter.ofPattern("yyyy/MM/dd")
    };

    public static LocalDate toLocalDate(Object value) {
        if (value == null) {
            return null;
        }
        // isAssignableFrom is the reverse of instanceof here. The Timestamp test is also true for
        // a plain java.util.Date, since Date is a superclass of Timestamp, so both take the
        // zone-based path.
        if (value.getClass().isAssignableFrom(LocalDate.class)) {
            return (LocalDate) value;
        } else if (value.getClass().isAssignableFrom(Timestamp.class)) {
            return toLocalDateByDate((Date) value);
        }
        String str = String.valueOf(value);
        for (DateTimeFormatter localDateFormatter : LOCAL_DATE_FORMATTERS) {
            try {
                return localDateFormatter.parse(str, LocalDate::from);
            } catch (DateTimeParseException e) {
                // ignore
            }
        }
        // Reached only after every pattern has failed. Repeating a parse makes bad input throw
        // DateTimeParseException, whereas safeToDate returns null for the same input.
        return DateTimeFormatter.ISO_LOCAL_DATE.parse(str, LocalDate::from);
    }

    public static Date safeToDate(Object value) {
        if (value == null) {
            return null;
        }
        if (value.getClass().isAssignableFrom(Timestamp.class)) {
            return (Date) value;
        }
        String str = String.valueOf(value);
        SimpleDateFormat[] dateFormats = THREAD_LOCAL.get();
        for (SimpleDateFormat dateFormat : dateFormats) {
            try {
                return dateFormat.parse(str);
            } catch (ParseException e) {
                // ignore
            }
        }
        return null;
    }

    public static Date safeToShortDate(Object value) {
        Date date = safeToDate(value);
        if (date == null) {
            return null;
        }
        // The LocalDate round trip drops the time, giving the start of that day in the default
        // zone.
        return toDateByLocalDate(toLocalDateByDate(date));
    }


    public static Date toDateByLocalDate(LocalDate localDate) {
        if (localDate == null) {
            return null;
        }
        ZonedDateTime zonedDateTime = localDate.atStartOfDay(DEFAULT_ZONEID);
        return Date.from(zonedDateTime.toInstant());
    }

    public static LocalDate toLocalDateByDate(Date date) {
        return toLocalDate(date, DEFAULT_ZONEID);
    }

    public static LocalDate toLocalDate(Date date, ZoneId zoneId) {
        if (date == null) {
            return null;
        }
        return date.toInstant().atZone(zoneId).toLocalDate();
    }

    public static Date toDate(Object value) {
        return toDate(value, null);
    }

    public static Date toDate(Object value, Date defaultValue) {
        return convert(value, Date.class, true, defaultValue);
    }

    public static Long toLong(Object value) {
        return toLong(value, 0L);
    }

    public static Long toLong(Object value, Long defaultValue) {
        return convert(value, Long.class, false, defaultValue);
    }

    public static Integer toInteger(Object value) {
        return toInteger(value, 0);
    }

    public static Integer toInteger(Object value, Integer defaultValue) {
        return convert(value, Integer.class, false, defaultValue);
    }

    public static String toString(Object value) {
        return toString(value, "");
    }

    public static String toString(Object value, String defaultValue) {
        return convert(value, String.class, false, defaultValue);
    }

    public static Boolean toBoolean(Object value) {
        return toBoolean(value, Boolean.FALSE);
    }

    public static Boolean toBoolean(Object value, Boolean defaultValue) {
        return convert(value, Boolean.class, false, defaultValue);
    }

    public static BigDecimal toBigDecimal(Object value) {
        return toBigDecimal(value, BigDecimal.ZERO);
    }

    public static BigDecimal toBigDecimal(Object value, BigDecimal defaultValue) {
        return convert(value, BigDecimal.class, false, defaultValue);
    }


    /**
     * The value is cast directly when its class is the target or a supertype of it. A Long asked
     * for as Long is returned as is, while an Integer asked for as Long goes to ObjectConverter.
     */
    private static <T> T convert(Object value, Class<T> cls, boolean enableNull) {
        return (value != null && value.getClass().isAssignableFrom(cls))
                ? (T) value
                : (T) ObjectConverter.convert(value, cls, enableNull);
    }

    private static <T> T convert(Object value, Class<T> cls, boolean enableNull, T defaultValue) {
        // Null never reaches ObjectConverter. The one-argument overloads default to null for Date,
        // zero for the numbers, an empty string for String and FALSE for Boolean.
        return value == null ? defaultValue : convert(value, cls, enableNull);
    }

}
