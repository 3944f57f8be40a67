/*
 * Tests the replace-number checks of BOMReplaceNoInfoUtils on BOMs held in memory, against records
 * saved through the host services. Each test saves a BOM type that names a replace entity, saves
 * records of that entity, and then runs check. check gathers data from every BOM, queries the
 * entities and each org's records, and checks each BOM in turn. Besides the returned messages, the
 * tests assert what the check writes back onto each BOM: record id, code, name, record reference
 * and entity. The cases cover lookup by code, by name, by stored record id and by record
 * reference, a bill model entity, and errors raised at the type level.
 */
package kd.mmc.fmm.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class BOMReplaceNoInfoUtilsTest {

    /**
     * Org O1 and the mpdm_replaceno entity record are created again before each test. Tests save
     * further orgs when a BOM has to be queried in an org of its own.
     */
    private DynamicObject org;
    private DynamicObject entity;

    @BeforeEach
    void setUp() {
        EntityMetadataCache.register("bos_org", "t_org", "number");
        EntityMetadataCache.register("bos_entityobject", "t_entityobject", "number,name,modeltype");
        EntityMetadataCache.register("mpdm_bomtype", "t_bomtype", "name,issurereplace,replaceobj:bos_entityobject");
        EntityMetadataCache.register("mpdm_replaceno", "t_replaceno", "number,name,status,enable");
        // pdm_notable3 is registered with an empty table name, and replaceErrors uses it as the
        // entity whose data table is reported missing.
        EntityMetadataCache.register("pdm_notable3", "", "number,name");
        EntityMetadataCache.register("pdm_mftbom", "t_mftbom", "createorg:bos_org,type:mpdm_bomtype,"
                + "replaceentity:bos_entityobject,replacenonum,replacenoname,replaceno:mpdm_replaceno,newreplaceno");
        org = saved("bos_org", "number", "O1");
        // The entity record's id is set to the name mpdm_replaceno, the same string as the
        // registration above, so a BOM type pointing at it leads the check to that entity's
        // records.
        entity = saved("bos_entityobject", "id", "mpdm_replaceno", "number", "mpdm_replaceno", "name", "Replace no",
                "modeltype", "BaseFormModel");
    }

    /**
     * Takes name/value pairs like the other tests' helpers but saves the object at once, so the
     * check's queries can find it.
     */
    private static DynamicObject saved(String entity, Object... values) {
        DynamicObject o = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < values.length; i += 2) {
            o.set((String) values[i], values[i + 1]);
        }
        SaveServiceHelper.save(o);
        return o;
    }

    /**
     * Sets only org, type and code, leaving the other replace fields empty for the check to fill
     * in.
     */
    private static DynamicObject bom(DynamicObject org, DynamicObject type, String code) {
        DynamicObject bom = BusinessDataServiceHelper.newDynamicObject("pdm_mftbom");
        bom.set("createorg", org);
        bom.set("type", type);
        bom.set("replacenonum", code);
        return bom;
    }

    /** Runs the checks the way a save validator does: gather, query per org, check each BOM. */
    private static List<String> check(DynamicObject... boms) {
        // All three collections are filled from every BOM before any query, so each org is queried
        // once with all of its codes. errors is shared, so failures found while querying come back
        // in the per-BOM messages.
        Set<String> entityPks = new HashSet<>();
        Map<Long, Map<String, Set<String>>> orgCodes = new HashMap<>();
        Map<String, Set<Long>> entityPkMap = new HashMap<>();
        for (DynamicObject bom : boms) {
            BOMReplaceNoInfoUtils.assembleReplaceData(bom, entityPks, orgCodes, entityPkMap);
        }
        Map<String, DynamicObject> entities = BOMReplaceNoInfoUtils.queryReplaceEntity(entityPks);
        Map<String, String> errors = new HashMap<>();
        Map<Long, Map<String, Set<DynamicObject>>> infos = new HashMap<>();
        orgCodes.forEach((orgId, codes) -> infos.put(orgId,
                BOMReplaceNoInfoUtils.queryReplaceNoInfo(orgId, codes, entities, entityPkMap, errors)));
        // Produces one message per BOM in argument order, where an empty string means the BOM
        // passed.
        List<String> messages = new ArrayList<>();
        for (DynamicObject bom : boms) {
            messages.add(BOMReplaceNoInfoUtils.checkReplaceInfos(infos, bom, entities, errors));
        }
        return messages;
    }

    @Test
    void replaceNumbers() {
        DynamicObject type = saved("mpdm_bomtype", "name", "Standard", "issurereplace", true, "replaceobj", entity);
        // R01 has status "C" and R02 has status "A". The expected messages report R02 as not
        // existing even though it is saved.
        DynamicObject record = saved("mpdm_replaceno", "number", "R01", "name", "Bolt", "status", "C", "enable", "1");
        saved("mpdm_replaceno", "number", "R02", "name", "Nut", "status", "A", "enable", "1");
        DynamicObject found = bom(org, type, "R01");
        // The code "OLD" matches no record. The replaceno reference set next is what gives this
        // BOM the R01 values asserted further down.
        DynamicObject legacy = bom(org, type, "OLD");
        legacy.set("replaceno", record);
        legacy.set("newreplaceno", 0L);
        // A BOM in its own org O2 with no code and only a name, checked on its own below.
        DynamicObject named = bom(saved("bos_org", "number", "O2"), type, null);
        named.set("replacenoname", "Bolt");
        // a stored record id still finds the record after its code changed
        DynamicObject moved = bom(org, type, "R01-OLD");
        // Keeps the code "R01-OLD" but stores R01's id, and the assertions expect its code and
        // name to be rewritten from that record.
        moved.set("newreplaceno", record.getPkValue());

        // There is one expected message per BOM. R02 exists but has status "A", and R09 was never
        // saved in any org; here it is queried in O3.
        assertEquals(List.of("", "BOM类型Standard，实体Replace no中编码R02的数据不存在，请修改。", "", "",
                "BOM类型Standard，实体Replace no中编码R09的数据不存在，请修改。"),
                check(found, bom(org, type, "R02"), legacy, moved, bom(saved("bos_org", "number", "O3"), type, "R09")));
        // a name alone is looked up by the name column
        assertEquals(List.of(""), check(named));
        // The check writes the record id, name, record reference and entity back onto the BOM it
        // matched.
        assertEquals(record.getPkValue(), found.get("newreplaceno"));
        assertEquals("Bolt", found.get("replacenoname"));
        assertSame(record, found.get("replaceno"));
        assertSame(entity, found.get("replaceentity"));
        assertEquals(record.getPkValue(), legacy.get("newreplaceno"));
        assertEquals("R01", legacy.get("replacenonum"));
        assertEquals("Bolt", legacy.get("replacenoname"));
        assertSame(entity, legacy.get("replaceentity"));
        assertEquals("R01", named.get("replacenonum"));
        assertEquals(record.getPkValue(), named.get("newreplaceno"));
        assertEquals("R01", moved.get("replacenonum"));
        assertEquals("Bolt", moved.get("replacenoname"));
    }

    @Test
    void billModelReplaceNumbers() {
        // a bill model keeps its code in billno and its status in billstatus
        EntityMetadataCache.register("pdm_replacebill", "t_replacebill", "billno,billstatus");
        // A bill model entity, BillFormModel, whose id equals the pdm_replacebill name registered
        // above.
        DynamicObject bills = saved("bos_entityobject", "id", "pdm_replacebill", "number", "pdm_replacebill",
                "name", "Replace bill", "modeltype", "BillFormModel");
        DynamicObject type = saved("mpdm_bomtype", "name", "Bill", "issurereplace", true, "replaceobj", bills);
        DynamicObject record = saved("pdm_replacebill", "billno", "AB-01", "billstatus", "C");
        saved("pdm_replacebill", "billno", "AB-02", "billstatus", "A");
        DynamicObject found = bom(org, type, "AB-01");
        // AB-02 is saved with billstatus "A" and is reported as missing, just as R02 is in the
        // base model test.
        assertEquals(List.of("", "BOM类型Bill，实体Replace bill中编码AB-02的数据不存在，请修改。"),
                check(found, bom(org, type, "AB-02")));
        assertEquals(record.getPkValue(), found.get("newreplaceno"));
        assertEquals("AB-01", found.get("replacenonum"));
        assertSame(bills, found.get("replaceentity"));
    }

    @Test
    void replaceErrors() {
        DynamicObject noTable = saved("bos_entityobject", "id", "pdm_notable3", "number", "pdm_notable3", "name", "No table",
                "modeltype", "BaseFormModel");
        // Fixed disallows replacement, Loose points at the entity with no table, and Standard
        // points at the normal entity; all are used in the same org.
        DynamicObject fixed = saved("mpdm_bomtype", "name", "Fixed", "issurereplace", false, "replaceobj", entity);
        DynamicObject loose = saved("mpdm_bomtype", "name", "Loose", "issurereplace", true, "replaceobj", noTable);
        DynamicObject standard = saved("mpdm_bomtype", "name", "Standard", "issurereplace", true, "replaceobj", entity);
        // The expected messages, in order: Fixed's code is refused because replacement is off,
        // Loose reports the missing table, Loose without a code passes, and Standard finds R01.
        saved("mpdm_replaceno", "number", "R01", "name", "Bolt", "status", "C", "enable", "1");
        // the entity without table must not keep the other entity of the org from being queried
        assertEquals(List.of("BOM类型Fixed不允许替代，请修改。", "BOM类型Loose,实体No table中不存在数据表。", "", ""),
                check(bom(org, fixed, "R01"), bom(org, loose, "R01"), bom(org, loose, null), bom(org, standard, "R01")));
    }
}
