/*
 * Tests that getFormField maps the generic key "entry" to each form's entry name, maps
 * entryvaliddate to itself for routes, and returns an empty map for an unknown form.
 */
package kd.mmc.fmm.common.constants;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class QueryConditionConstTest {

    @Test
    void getFormField() {
        assertEquals("processentry", QueryConditionConst.getFormField("pdm_route").get("entry"));
        assertEquals("entryvaliddate", QueryConditionConst.getFormField("pdm_route").get("entryvaliddate"));
        assertEquals("entry", QueryConditionConst.getFormField("pdm_mftbom").get("entry"));
        assertTrue(QueryConditionConst.getFormField("pdm_none").isEmpty());
    }
}
