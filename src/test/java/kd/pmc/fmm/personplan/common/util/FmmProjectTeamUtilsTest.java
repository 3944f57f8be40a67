/*
 * Saves project team bills for several projects and statuses. It then checks that
 * getPersonByProject returns the member ids of the project's status C bill, across its team rows
 * in order, or null when the project has no such bill.
 */
package kd.pmc.fmm.personplan.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class FmmProjectTeamUtilsTest {

    @BeforeEach
    void setUp() {
        EntityMetadataCache.register("pmpd_projectteam", "t_projectteam",
                "billno,pmpdproject,billstatus,entryentity[teamname,subentryentity[enterprisehmresposys]]");
    }

    @Test
    void getPersonByProjectReadsAuditedTeams() {
        team(1L, "C", new long[] {11, 12}, new long[] {13});
        // The A bill of project 1 and the C bill of project 2 must not contribute.
        team(1L, "A", new long[] {99});
        team(2L, "C", new long[] {77});
        team(3L, "B", new long[] {55});
        assertEquals(List.of(11L, 12L, 13L), FmmProjectTeamUtils.getPersonByProject(1L));
        // Project 3 has only a B bill, so the result is null, not an empty list.
        assertNull(FmmProjectTeamUtils.getPersonByProject(3L));
    }

    /**
     * Each long[] becomes one entryentity row, whose subentryentity has one row per member id.
     */
    private static void team(long project, String status, long[]... teams) {
        DynamicObject bill = BusinessDataServiceHelper.newDynamicObject("pmpd_projectteam");
        bill.set("pmpdproject", project);
        bill.set("billstatus", status);
        for (long[] members : teams) {
            DynamicObjectCollection rows = bill.getDynamicObjectCollection("entryentity").addNew()
                    .getDynamicObjectCollection("subentryentity");
            for (long member : members) {
                rows.addNew().set("enterprisehmresposys", member);
            }
        }
        SaveServiceHelper.save(bill);
    }
}
