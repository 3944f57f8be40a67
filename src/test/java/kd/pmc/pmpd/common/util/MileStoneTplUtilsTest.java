/*
 * Tests MileStoneTplUtils scheduling of template tree rows, with and without the project calendar,
 * and of a single row. It also tests the milestonemultask setting and a data upgrade that copies
 * the link columns of milestone entries into pre- and post-task sub-entry tables. setUp gets a
 * project from CalendarData.setUp and starts an empty template, and each node call appends one row
 * to that template. Upgrade tests seed tables through plain JDBC inside fixed id ranges, and
 * cleanUp deletes those ranges after each test.
 */
package kd.pmc.pmpd.common.util;

import static kd.pmc.pmts.common.util.CalendarData.at;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bd.mpdm.common.utils.ManuSysParameterUtil;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.DB;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.pmc.pmts.common.util.CalendarData;

class MileStoneTplUtilsTest {

    private static final BigDecimal PERIOD = new BigDecimal(30);
    /**
     * Reads the upgraded pre-task sub-entries in the entry id range the tests use, ordered by
     * entry id so the row lists compare in a fixed order.
     */
    private static final String PRE = "select fentryid, ffronttasknew, ffronttaskidnew, ffrontrelationnew, ffrontdelaynew"
            + " from t_fmm_mst_pretasksubentry where fentryid between 700100 and 700399 order by fentryid";
    private static final String POST = "select fentryid, fposttasknew, fposttaskidnew, fpostrelationnew, fpostdelaynew"
            + " from t_fmm_mst_postasksubentry where fentryid between 700100 and 700399 order by fentryid";

    private final Date start = at(0, 0);
    private DynamicObject project;
    private DynamicObject tpl;

    @BeforeEach
    void setUp() {
        project = CalendarData.setUp();
        EntityMetadataCache.register("pmpd_milestonetpl", "t_milestonetpl",
                "number,treeentryentity[fronttaskid,posttaskid,planperiod,planbegin,planfinish,percent,postrelation,postdelay]");
        tpl = BusinessDataServiceHelper.newDynamicObject("pmpd_milestonetpl");
    }

    @AfterEach
    void cleanUp() throws SQLException {
        // Uses the same id ranges as the seeded rows, so each test starts without leftovers.
        sql("delete from t_fmm_mstentry where fid between 7001 and 7003",
                "delete from t_fmm_mst_pretasksubentry where fentryid between 700100 and 700399",
                "delete from t_fmm_mst_postasksubentry where fentryid between 700100 and 700399");
    }

    @Test
    void calTplTimePlacesEachRelationInNaturalDays() {
        // In the chain from node 1 to node 5, each row's relation and delay place its successor.
        // Node 2 begins at node 1's finish 2 plus 1 = 3, and node 3 finishes at node 2's finish 6
        // plus 2 = 8. Node 4 begins at node 3's begin 7 plus 1 = 8, and node 5 finishes at node
        // 4's begin 8 plus 3 = 11.
        node(1, 0, 2, "2", 0, 0, "0", "1", "1");
        node(2, 1, 3, "3", 0, 0, "0", "2", "2");
        node(3, 2, 4, "1", 0, 0, "0", "3", "1");
        node(4, 3, 5, "2", 0, 0, "0", "4", "3");
        node(5, 4, 0, "2", 0, 0, "0", null, null);
        node(6, 0, 0, "5", 0, 0, "25", null, null);
        node(7, 0, 0, "0", 3, 10, "0", null, null);
        node(8, 0, 0, "2", 0, 5, "0", null, null);
        node(9, 0, 0, "1.5", 2, 0, "0", null, null);
        // fronttaskid 99 names no row, so node 10 gets no result, which leaves nine.
        node(10, 99, 0, "1", 0, 0, "0", null, null);
        Map<Long, TimeResult> res = MileStoneTplUtils.calTplTime(tpl, start, PERIOD);
        assertEquals(9, res.size());
        check(res.get(1L), plus(0), plus(2));
        check(res.get(2L), plus(3), plus(6));
        check(res.get(3L), plus(7), plus(8));
        check(res.get(4L), plus(8), plus(10));
        check(res.get(5L), plus(9), plus(11));
        // 30 days at 25% rounds 7.5 up to 8
        check(res.get(6L), plus(8), plus(13));
        // Node 6 ends at 8 + 5 = 13. Without links, planbegin and planfinish are used directly:
        // node 7 spans days 3 to 10, node 8 ends on 5 and so begins on 5 - 2 = 3, and node 9
        // begins on 2 and ends on 2 + 1.5 = 3.5.
        check(res.get(7L), plus(3), plus(10));
        check(res.get(8L), plus(3), plus(5));
        check(res.get(9L), plus(2), plus(3.5));
        // A null template gives an empty map.
        assertTrue(MileStoneTplUtils.calTplTime(null, start, PERIOD).isEmpty());
    }

    @Test
    void calTplTimeWithCalendarSkipsRestDays() {
        node(1, 0, 2, "2", 0, 0, "0", "1", "1");
        node(2, 1, 3, "2", 0, 0, "0", "2", "1");
        node(3, 2, 0, "3", 0, 0, "0", null, null);
        // On the project calendar, begin and finish differ from the natural-day results, yet node
        // 3 still reports its period 3 as days.
        Map<Long, TimeResult> res = MileStoneTplUtils.calTplTimeWithCalendar(tpl, start, PERIOD, project);
        check(res.get(1L), at(0, 0), at(3, 12));
        check(res.get(2L), at(4, 12), at(8, 12));
        check(res.get(3L), at(4, 12), at(9, 12));
        assertEquals(new BigDecimal("3"), res.get(3L).getDays());
    }

    @Test
    void calTimeCountsDaysInclusively() {
        // 86399 seconds is the last second of a day: 24 x 3600 - 1.
        int eod = 86399;
        // Days are counted inclusively, so period 3 from day 0 ends at the close of day 2.
        check(MileStoneTplUtils.calTime(node(1, 0, 0, "3", 0, 0, "0", null, null), start, PERIOD), day(0, 0), day(2, eod));
        // 7.5 again becomes 8, but offsets are 1-based here, so the begin falls on day 7.
        check(MileStoneTplUtils.calTime(node(2, 0, 0, "3", 0, 0, "25", null, null), start, PERIOD), day(7, 0), day(9, eod));
        // A zero period still covers one whole day, which is counted as one.
        TimeResult zero = MileStoneTplUtils.calTime(node(3, 0, 0, "0", 0, 0, "10", null, null), start, PERIOD);
        check(zero, day(2, 0), day(2, eod));
        assertEquals(BigDecimal.ONE, zero.getDays());
        // planbegin 3 means the third day, day 2, and period 2 then ends on day 3.
        check(MileStoneTplUtils.calTime(node(4, 0, 0, "2", 3, 0, "0", null, null), start, PERIOD), day(2, 0), day(3, eod));
        // planfinish 5 ends on day 4, and period 2 puts the begin on day 3.
        check(MileStoneTplUtils.calTime(node(5, 0, 0, "2", 0, 5, "0", null, null), start, PERIOD), day(3, 0), day(4, eod));
        // With both ends given, days is finish minus begin, 10 - 3 = 7.00, even though days 2 to 9
        // span eight days.
        TimeResult both = MileStoneTplUtils.calTime(node(6, 0, 0, "0", 3, 10, "0", null, null), start, PERIOD);
        check(both, day(2, 0), day(9, eod));
        assertEquals(new BigDecimal("7.00"), both.getDays());
        assertNull(MileStoneTplUtils.calTime(node(7, 0, 0, "1", 0, 0, "0", null, null), null, PERIOD).getBeginDate());
    }

    @Test
    void isMilestoneMulTaskReadsTheSetting() {
        try {
            ManuSysParameterUtil.setQmcSystemProp("pmpd_milestonetpl", "milestonemultask", "TRUE");
            assertTrue(MileStoneTplUtils.isMilestoneMulTask());
            // yes is not read as true.
            ManuSysParameterUtil.setQmcSystemProp("pmpd_milestonetpl", "milestonemultask", "yes");
            assertFalse(MileStoneTplUtils.isMilestoneMulTask());
        } finally {
            // Resetting to null in finally keeps the setting from leaking into other tests. The
            // unset setting then reads as false.
            ManuSysParameterUtil.setQmcSystemProp("pmpd_milestonetpl", "milestonemultask", null);
        }
        assertFalse(MileStoneTplUtils.isMilestoneMulTask());
    }

    @Test
    void dataUpgradeMovesLinksIntoSubEntries() throws SQLException {
        // Entry 700101 has only a post link and 700102 only a front link. Entry 7002 is outside
        // the requested set, and the old pre row of 700102 is expected to be replaced.
        sql("insert into t_fmm_mstentry values (7001, 700101, null, 0, null, null, 'T2', 700102, '1', 1.5)",
                "insert into t_fmm_mstentry values (7001, 700102, 'T1', 700101, '2', 0.5, null, 0, null, null)",
                "insert into t_fmm_mstentry values (7002, 700201, 'T9', 9, '1', 0, null, 0, null, null)",
                "insert into t_fmm_mst_pretasksubentry values (700199, 700102, 'old', 1, '1', 0)");
        Map<String, Object> res = new MileStoneTplUtils().dataUpgrade(Set.of(7001L));
        assertEquals("0000", res.get("code"));
        // Only entries with a link produce sub-entries. The old pre row of 700102 is gone, and
        // 700201 gets nothing.
        assertEquals(List.of("700102 T1 700101 2 0.5"), rows(PRE));
        assertEquals(List.of("700101 T2 700102 1 1.5"), rows(POST));
        // a second run replaces the sub-entry rows instead of adding them again
        new MileStoneTplUtils().dataUpgrade(Set.of(7001L));
        assertEquals(List.of("700101 T2 700102 1 1.5"), rows(POST));
    }

    @Test
    void dataUpgradeRollsBackWhenAnInsertFails() throws SQLException {
        // Entry 7003 has both links, and the check constraint rejects any post row for 700301, so
        // the post-task insert fails.
        sql("insert into t_fmm_mstentry values (7003, 700301, 'A', 11, '1', 0, 'B', 12, '1', 0)",
                "insert into t_fmm_mst_pretasksubentry values (700399, 700301, 'old', 1, '1', 0)",
                "alter table t_fmm_mst_postasksubentry add constraint ck_mst_fail check (fentryid <> 700301)");
        Map<String, Object> res;
        try {
            res = new MileStoneTplUtils().dataUpgrade(Set.of(7003L));
        } finally {
            // Dropped in finally so the constraint cannot outlive the test, even if the call
            // throws.
            sql("alter table t_fmm_mst_postasksubentry drop constraint ck_mst_fail");
        }
        // The code 1001, together with the fixed message prefix, reports the failure.
        assertEquals("1001", res.get("code"));
        assertTrue(res.get("msg").toString().startsWith("更新失败："));
        // The old pre row survives and no post row exists, so the whole upgrade was rolled back.
        assertEquals(List.of("700301 old 1 1 0"), rows(PRE));
        assertEquals(List.of(), rows(POST));
    }

    /**
     * Appends one tree row to tpl. A null delay is stored as null, not zero.
     */
    private DynamicObject node(long id, long front, long post, String period, int begin, int finish, String percent,
            String relation, String delay) {
        DynamicObject row = tpl.getDynamicObjectCollection("treeentryentity").addNew();
        row.set("id", id);
        row.set("fronttaskid", front);
        row.set("posttaskid", post);
        row.set("planperiod", new BigDecimal(period));
        row.set("planbegin", begin);
        row.set("planfinish", finish);
        row.set("percent", new BigDecimal(percent));
        row.set("postrelation", relation);
        row.set("postdelay", delay == null ? null : new BigDecimal(delay));
        return row;
    }

    /**
     * Converts fractional days to milliseconds, so 3.5 days is 302400000 ms after start.
     */
    private Date plus(double days) {
        return new Date(start.getTime() + (long) (days * 86400000L));
    }

    private static Date day(int days, int seconds) {
        return new Date(at(days, 0).getTime() + seconds * 1000L);
    }

    private static void check(TimeResult res, Date begin, Date finish) {
        assertEquals(begin, res.getBeginDate());
        assertEquals(finish, res.getFinishDate());
    }

    private static void sql(String... statements) throws SQLException {
        try (Connection con = DB.openConnection(); Statement st = con.createStatement()) {
            for (String s : statements) {
                st.execute(s);
            }
        }
    }

    private static List<String> rows(String query) throws SQLException {
        List<String> rows = new ArrayList<>();
        try (Connection con = DB.openConnection(); Statement st = con.createStatement(); ResultSet rs = st.executeQuery(query)) {
            while (rs.next()) {
                List<String> values = new ArrayList<>();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    Object v = rs.getObject(i);
                    // Trailing zeros are stripped, so a stored 1.50 prints as 1.5 and 0.00 as 0.
                    // Other values, null included, go through String.valueOf.
                    values.add(v instanceof BigDecimal ? ((BigDecimal) v).stripTrailingZeros().toPlainString() : String.valueOf(v));
                }
                rows.add(String.join(" ", values));
            }
        }
        return rows;
    }
}
