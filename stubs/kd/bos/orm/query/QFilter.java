/*
 * Stand-in for the host platform: a condition on a field path. and/or attach further conditions to
 * this one and are applied left to right, so a.or(b).and(c) means (a or b) and c. Null never
 * equals anything; numbers compare by value, dates by time, other values as text.
 */
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

public class QFilter {

    private final String property;
    private final String cp;
    private final Object value;
    private final List<QFilter> nests = new ArrayList<>();
    private final List<Boolean> nestIsAnd = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp.trim().toLowerCase();
        this.value = value;
    }

    public QFilter and(QFilter filter) {
        nests.add(filter);
        nestIsAnd.add(true);
        return this;
    }

    public QFilter or(QFilter filter) {
        nests.add(filter);
        nestIsAnd.add(false);
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[] {this};
    }

    /** The field paths this condition and the attached ones read. */
    public List<String> getProperties() {
        List<String> properties = new ArrayList<>();
        properties.add(property);
        nests.forEach(nest -> properties.addAll(nest.getProperties()));
        return properties;
    }

    /** Whether a row passes; valueOf reads a field path of that row. */
    public boolean test(Function<String, Object> valueOf) {
        boolean result = compare(valueOf.apply(property));
        for (int i = 0; i < nests.size(); i++) {
            result = nestIsAnd.get(i) ? result && nests.get(i).test(valueOf) : result || nests.get(i).test(valueOf);
        }
        return result;
    }

    private boolean compare(Object left) {
        switch (cp) {
            case "=":
                return isEqual(left, value);
            case "!=":
            case "<>":
                return left != null && value != null && !isEqual(left, value);
            case "in":
                return values().stream().anyMatch(v -> isEqual(left, v));
            case "is null":
                return left == null;
            case ">=":
                return left != null && compareValues(left, value) >= 0;
            case ">":
                return left != null && compareValues(left, value) > 0;
            case "<=":
                return left != null && compareValues(left, value) <= 0;
            case "<":
                return left != null && compareValues(left, value) < 0;
            default:
                // Any other compare type, such as "like", "not in" or "is not null", throws here,
                // while the platform's QFilter accepts these.
                throw new IllegalArgumentException("unknown compare type " + cp);
        }
    }

    private Collection<?> values() {
        if (value instanceof Collection) {
            return (Collection<?>) value;
        }
        return value instanceof Object[] ? Arrays.asList((Object[]) value) : Collections.singletonList(value);
    }

    private static boolean isEqual(Object left, Object right) {
        if (left == null || right == null) {
            return false;
        }
        if (left instanceof Number || right instanceof Number) {
            BigDecimal a = toNumber(left);
            BigDecimal b = toNumber(right);
            return a != null && b != null && a.compareTo(b) == 0;
        }
        return compareValues(left, right) == 0;
    }

    public static int compareValues(Object left, Object right) {
        if (left instanceof Date && right instanceof Date) {
            return Long.compare(((Date) left).getTime(), ((Date) right).getTime());
        }
        BigDecimal a = toNumber(left);
        BigDecimal b = toNumber(right);
        if (a != null && b != null && (left instanceof Number || right instanceof Number)) {
            return a.compareTo(b);
        }
        return left.toString().compareTo(right.toString());
    }

    private static BigDecimal toNumber(Object value) {
        try {
            return value instanceof Number || value instanceof String ? new BigDecimal(value.toString().trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
