/*
 * Checks that DateCommonUtils parses and formats full date-time text, and that DateIsUnion is true
 * when the second range starts exactly where the first ends.
 */
package kd.mmc.fmm.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;

class DateCommonUtilsTest {

    @Test
    void longDates() {
        Date date = DateCommonUtils.parseLongDate("2024-03-05 08:09:10");
        assertEquals("2024-03-05 08:09:10", DateCommonUtils.formatLongDate(date));
        // Date-only text lacks the time part, so parsing fails with a KDBizException that carries
        // the fixed message checked below.
        KDBizException e = assertThrows(KDBizException.class, () -> DateCommonUtils.parseLongDate("2024-03-05"));
        assertEquals("日期转换异常，详情请查看日志。", e.getMessage());
    }

    @Test
    void dateIsUnion() {
        Date d1 = DateCommonUtils.parseLongDate("2024-03-01 00:00:00");
        Date d2 = DateCommonUtils.parseLongDate("2024-03-10 00:00:00");
        Date d3 = DateCommonUtils.parseLongDate("2024-03-20 00:00:00");
        assertTrue(DateCommonUtils.DateIsUnion(d1, d2, d2, d3));
        // A one-millisecond gap between the ranges makes it false.
        assertFalse(DateCommonUtils.DateIsUnion(d1, d2, new Date(d2.getTime() + 1), d3));
    }
}
