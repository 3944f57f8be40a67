/*
 * Checks PeriodCalEnum texts: getName of a constant, and getMsg mapping codes A, B and C to texts
 * whichever constant it is called on, with null for the unknown code D or for null.
 */
package kd.pmc.fmm.personplan.common.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class PeriodCalEnumTest {

    @Test
    void getMsgNamesEachCode() {
        assertEquals("按工期正排", PeriodCalEnum.CAL_BY_STARTTIME.getName());
        assertEquals("按工期正排", PeriodCalEnum.DEFAULT.getMsg("A"));
        assertEquals("按工期倒排", PeriodCalEnum.DEFAULT.getMsg("B"));
        assertEquals("按起止时间", PeriodCalEnum.CAL_BY_ENDTIME.getMsg("C"));
        assertNull(PeriodCalEnum.DEFAULT.getMsg("D"));
        assertNull(PeriodCalEnum.DEFAULT.getMsg(null));
    }
}
