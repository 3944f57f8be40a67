/* Stand-in for the host platform: converts numbers, strings, booleans, decimals and dates. */
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ObjectConverter {

    public static Object convert(Object value, Class<?> cls, boolean enableNull) {
        if (value == null) {
            return enableNull ? null : defaultValue(cls);
        }
        if (cls.isInstance(value)) {
            return value;
        }
        String text = value.toString().trim();
        if (cls == String.class) {
            return value.toString();
        }
        if (cls == Boolean.class) {
            return value instanceof Number ? ((Number) value).intValue() != 0 : "1".equals(text) || Boolean.parseBoolean(text);
        }
        if (cls == Date.class) {
            Date date = value instanceof Number ? new Date(((Number) value).longValue()) : parseDate(text);
            if (date == null && !enableNull) {
                throw new IllegalArgumentException("not a date: " + text);
            }
            return date;
        }
        BigDecimal number = value instanceof Boolean ? ((Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO)
                : value instanceof Date ? BigDecimal.valueOf(((Date) value).getTime()) : new BigDecimal(text);
        if (cls == Long.class) {
            return number.longValue();
        }
        if (cls == Integer.class) {
            return number.intValue();
        }
        if (cls == BigDecimal.class) {
            return number;
        }
        throw new IllegalArgumentException("cannot convert to " + cls.getName());
    }

    private static Date parseDate(String text) {
        for (String pattern : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern).parse(text);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    private static Object defaultValue(Class<?> cls) {
        if (cls == Long.class) {
            return 0L;
        }
        if (cls == Integer.class) {
            return 0;
        }
        if (cls == BigDecimal.class) {
            return BigDecimal.ZERO;
        }
        return cls == Boolean.class ? Boolean.FALSE : null;
    }
}
