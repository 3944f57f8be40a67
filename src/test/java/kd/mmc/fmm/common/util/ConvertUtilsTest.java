/*
 * Checks ConvertUtils: date text with dash or slash separators, with or without a time, becomes
 * LocalDate and Date values, and a Date input is handled directly. The number, string, boolean and
 * BigDecimal converters fall back to 0, empty text, false or zero on null.
 */
package kd.mmc.fmm.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConvertUtilsTest {

    @Test
    void dates() {
        LocalDate day = LocalDate.of(2024, 3, 5);
        Date midnight = ConvertUtils.toDateByLocalDate(day);
        // Compared through getTime below, since Timestamp.equals is false for any argument that is
        // not itself a Timestamp.
        Date noon = Timestamp.valueOf(LocalDateTime.of(2024, 3, 5, 12, 30));
        for (String text : List.of("2024-03-05 12:30:00", "2024/03/05 12:30:00")) {
            assertEquals(day, ConvertUtils.toLocalDate(text));
            assertEquals(noon.getTime(), ConvertUtils.safeToDate(text).getTime());
            // The short form drops the 12:30 time, so it matches the midnight Date.
            assertEquals(midnight, ConvertUtils.safeToShortDate(text));
        }
        for (String text : List.of("2024-03-05", "2024/03/05")) {
            assertEquals(day, ConvertUtils.toLocalDate(text));
            assertEquals(midnight, ConvertUtils.safeToDate(text));
        }
        assertEquals(day, ConvertUtils.toLocalDate(noon));
        // A Date argument comes back as the same instance.
        assertSame(noon, ConvertUtils.safeToDate(noon));
        assertEquals(noon.getTime(), ConvertUtils.toDate("2024-03-05 12:30:00").getTime());
        assertNull(ConvertUtils.toDate(null));
        assertSame(midnight, ConvertUtils.toDate(null, midnight));
        assertNull(ConvertUtils.toLocalDate(null));
        // Dot-separated text fits neither pattern: safeToDate gives null, while toLocalDate lets
        // the parse exception escape.
        assertNull(ConvertUtils.safeToDate("05.03.2024"));
        assertThrows(DateTimeParseException.class, () -> ConvertUtils.toLocalDate("05.03.2024"));
    }

    @Test
    void values() {
        assertEquals(12L, ConvertUtils.toLong("12"));
        assertEquals(0L, ConvertUtils.toLong(null));
        assertEquals(5L, ConvertUtils.toLong(null, 5L));
        assertEquals(7, ConvertUtils.toInteger(7L));
        assertEquals(0, ConvertUtils.toInteger(null));
        assertEquals("3.5", ConvertUtils.toString(new BigDecimal("3.5")));
        assertEquals("", ConvertUtils.toString(null));
        assertTrue(ConvertUtils.toBoolean("true"));
        assertFalse(ConvertUtils.toBoolean(null));
        // BigDecimal.equals also compares scale, so this checks that the two decimal places of the
        // text survive.
        assertEquals(new BigDecimal("1.50"), ConvertUtils.toBigDecimal("1.50"));
        assertEquals(BigDecimal.ZERO, ConvertUtils.toBigDecimal(null));
    }
}
