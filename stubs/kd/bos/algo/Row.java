/* Stand-in for the host platform: one row of a DataSet, read by field name in any letter case. */
package kd.bos.algo;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeMap;

public class Row {

    private final Map<String, Object> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Row(Map<String, Object> values) {
        this.values.putAll(values);
    }

    /** Returns the field's value; a name the row does not hold is an error. */
    public Object get(String field) {
        if (!values.containsKey(field)) {
            throw new IllegalArgumentException("No field " + field + " in row " + values.keySet());
        }
        return values.get(field);
    }

    public String getString(String field) {
        Object value = get(field);
        return value == null ? null : value.toString();
    }

    /** Numbers are converted and numeric strings parsed; null stays null. */
    public Long getLong(String field) {
        Object value = get(field);
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            return new BigDecimal(((String) value).trim()).longValue();
        }
        throw new ClassCastException("Field " + field + " holds " + value.getClass().getName() + ", not a number");
    }

    /** Numbers are converted and numeric strings parsed; null stays null. */
    public BigDecimal getBigDecimal(String field) {
        Object value = get(field);
        if (value == null) {
            return null;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Number || value instanceof String) {
            return new BigDecimal(value.toString().trim());
        }
        throw new ClassCastException("Field " + field + " holds " + value.getClass().getName() + ", not a number");
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
