/*
 * Tests FmmProgrameHelper on entities registered in setUp. It checks whether a BOM's type appears
 * in an expand config, the distinct type ids of that config, and group ids read or generated for
 * group rows. It also checks group ids taken from dash-separated randomId paths in JSON rows, a
 * lookup of saved BOM entry rows by entry id, and stage rows built from quantity JSON. Each test
 * builds its own objects with newObj.
 */
package kd.mmc.fmm.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class FmmProgrameHelperTest {

    @BeforeEach
    void setUp() {
        EntityMetadataCache.register("mpdm_bomtype", "t_bomtype", "number");
        EntityMetadataCache.register("mpdm_bomexpandconfig", "t_expandconfig", "number,entryentity[bomtype:mpdm_bomtype]");
        EntityMetadataCache.register("pdm_mftbom", "t_mftbom", "number,type:mpdm_bomtype,entry[qty]");
        EntityMetadataCache.register("fmm_programe", "t_programe", "number,groupentity[cgroupid,pgroupid],"
                + "entryentity[stageentity[batchstartqty,batchendqty,isstagefix,assignstagenumerator,assginstagedenominator,"
                + "assignedstagenumerator,assginedstagedenominator,stagenumerator,stagedenominator,assginstagefixscrap,"
                + "stagefixscrap,stagescraprate,stagetype]]");
    }

    private static DynamicObject newObj(String entity) {
        return BusinessDataServiceHelper.newDynamicObject(entity);
    }

    @Test
    void bomTypes() {
        DynamicObject[] types = {newObj("mpdm_bomtype"), newObj("mpdm_bomtype"), newObj("mpdm_bomtype")};
        SaveServiceHelper.save(types);
        DynamicObject config = newObj("mpdm_bomexpandconfig");
        // types[0] appears twice and types[2] never, which gives a duplicate to collapse and a
        // type to reject.
        for (DynamicObject type : List.of(types[0], types[1], types[0])) {
            config.getDynamicObjectCollection("entryentity").addNew().set("bomtype", type);
        }
        SaveServiceHelper.save(config);
        DynamicObject bom = newObj("pdm_mftbom");

        bom.set("type", types[1]);
        assertTrue(FmmProgrameHelper.checkBomTypeValid(bom, config));
        bom.set("type", types[2]);
        assertFalse(FmmProgrameHelper.checkBomTypeValid(bom, config));
        // Three config rows yield two distinct ids.
        assertEquals(Set.of(types[0].getPkValue(), types[1].getPkValue()), FmmProgrameHelper.getBomTypeIdSet(config));
    }

    @Test
    void groupIds() {
        DynamicObjectCollection groups = newObj("fmm_programe").getDynamicObjectCollection("groupentity");
        DynamicObject withGroup = groups.addNew();
        withGroup.set("cgroupid", 5L);
        DynamicObject withId = groups.addNew();
        // cgroupid is zero here, so the row's own id 7 is expected instead.
        withId.set("cgroupid", 0L);
        withId.set("id", 7L);
        DynamicObject none = groups.addNew();
        assertEquals("5", FmmProgrameHelper.getCGroupId(withGroup));
        assertEquals("7", FmmProgrameHelper.getCGroupId(withId));
        // With neither value set, the row is given a new primary key, which is returned as text.
        String generated = FmmProgrameHelper.getCGroupId(none);
        assertNotEquals(0L, none.getPkValue());
        assertEquals(none.getPkValue().toString(), generated);

        // Only the first two rows are flagged as jump levels. The expected set of 11 and 22 comes
        // from them, and the 11-22-33 row adds nothing.
        JSONArray rows = JSONArray.parseArray("[{\"randomId\":\"11\",\"entryisjumplevel\":true},"
                + "{\"randomId\":\"11-22\",\"entryisjumplevel\":true},{\"randomId\":\"11-22-33\",\"entryisjumplevel\":false}]");
        Set<String> jumps = FmmProgrameHelper.getJumpEntry(rows);
        assertEquals(Set.of("11", "22"), jumps);
        // A null array yields an empty set, not null.
        assertTrue(FmmProgrameHelper.getJumpEntry(null).isEmpty());
        // For the path 11-22-33, the row gets cgroupid 33 and pgroupid 22 as longs, and 11 is
        // returned.
        assertEquals("11", FmmProgrameHelper.setCpGroupId(withGroup, rows.getJSONObject(2), jumps, null));
        assertEquals(22L, withGroup.get("pgroupid"));
        assertEquals(33L, withGroup.get("cgroupid"));
        // A one-segment path keeps the passed parent 9 as pgroupid, still a string, takes 11 as
        // cgroupid, and returns null.
        assertNull(FmmProgrameHelper.setCpGroupId(withId, rows.getJSONObject(0), jumps, "9"));
        assertEquals("9", withId.get("pgroupid"));
        assertEquals(11L, withId.get("cgroupid"));
    }

    @Test
    void getBomEntryMap() {
        DynamicObject[] boms = {newObj("pdm_mftbom"), newObj("pdm_mftbom")};
        long[][] entryIds = {{101L, 102L}, {201L}};
        for (int i = 0; i < boms.length; i++) {
            for (long id : entryIds[i]) {
                boms[i].getDynamicObjectCollection("entry").addNew().set("id", id);
            }
        }
        SaveServiceHelper.save(boms);
        // Each JSON row pairs a saved BOM's primary key with one of its entry ids. Entry 102 is
        // never named.
        JSONArray rows = JSONArray.parseArray(String.format("[{\"id\":%d,\"entry_Id\":101},{\"id\":%d,\"entry_Id\":201}]",
                boms[0].getPkValue(), boms[1].getPkValue()));

        Map<Object, DynamicObject> entries = FmmProgrameHelper.getBomEntryMap(rows);
        // Keys are the requested entry ids, so 102 is absent.
        assertEquals(Set.of(101L, 201L), entries.keySet());
        // The value is the BOM's own row object, not a copy.
        assertSame(boms[1].getDynamicObjectCollection("entry").get(0), entries.get(201L));
    }

    @Test
    void stageEntry() {
        // The expected 10 is commonused 2 times entryqtydenominator 5.
        assertEquals(new BigDecimal("10"),
                FmmProgrameHelper.getNewFz(JSONObject.parseObject("{\"commonused\":2,\"entryqtydenominator\":5}")));
        DynamicObject entry = newObj("fmm_programe").getDynamicObjectCollection("entryentity").addNew();
        // LinkedHashSet keeps insertion order, so the first JSON becomes stage row 0.
        Set<JSONObject> quantities = new LinkedHashSet<>(List.of(
                JSONObject.parseObject("{\"qtyentrybatchstartqty\":0,\"qtyentrybatchendqty\":10,\"qtyentryqtynumerator\":2,"
                        + "\"qtyentryqtydenominator\":5,\"qtyentryfixscrap\":1,\"qtyentryscraprate\":0.5}"),
                JSONObject.parseObject("{\"qtyentrybatchstartqty\":10,\"qtyentryqtynumerator\":4,\"qtyentryqtydenominator\":5}")));

        // Key 2 has no quantity set in the map, so no stages are added.
        FmmProgrameHelper.addStageEntry(Map.of(1L, quantities), 2L, entry, new BigDecimal(3));
        DynamicObjectCollection stages = entry.getDynamicObjectCollection("stageentity");
        assertTrue(stages.isEmpty());
        FmmProgrameHelper.addStageEntry(Map.of(1L, quantities), 1L, entry, new BigDecimal(3));
        assertEquals(2, stages.size());
        DynamicObject first = stages.get(0);
        // The stage numerator is the JSON numerator times the passed 3: 2 x 3 = 6 here, and the
        // second row gives 4 x 3 = 12.
        assertEquals(new BigDecimal(6), first.get("stagenumerator"));
        assertEquals(new BigDecimal(6), first.get("assignstagenumerator"));
        // assignedstagenumerator starts at zero, unlike assignstagenumerator, which equals the
        // stage numerator.
        assertEquals(BigDecimal.ZERO, first.get("assignedstagenumerator"));
        // Denominator, fixed scrap and batch end are copied from the JSON without the factor of 3.
        assertEquals(5, first.get("stagedenominator"));
        assertEquals(1, first.get("stagefixscrap"));
        assertEquals(10, first.get("batchendqty"));
        assertEquals(new BigDecimal(12), stages.get(1).get("stagenumerator"));
        // Each stage row gets its own nonzero primary key.
        assertNotEquals(0L, first.getPkValue());
        assertNotEquals(first.getPkValue(), stages.get(1).getPkValue());
    }
}
