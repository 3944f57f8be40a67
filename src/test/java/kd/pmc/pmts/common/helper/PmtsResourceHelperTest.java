/*
 * Tests that queryNoDataTask gathers, for each requested task, the human and equipment resource
 * rows that lack a demand start or end date. Each row comes back as a flat map naming the resource
 * kind, the resource, the task and the row. setUp registers the task entity with its two entry
 * collections and saves one user, one resource group and one machine. Each test then adds rows
 * with chosen ids and dates before saving the tasks.
 */
package kd.pmc.pmts.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class PmtsResourceHelperTest {

    /**
     * Any fixed instant works here; the query only cares whether a date is null or set.
     */
    private final Date date = new Date(1704700800000L);
    private DynamicObject user;
    private DynamicObject group;
    private DynamicObject crane;

    @BeforeEach
    void setUp() {
        EntityMetadataCache.register("bos_user", "t_user", "name");
        EntityMetadataCache.register("mpdm_manresourcegroup", "t_resgroup", "name");
        EntityMetadataCache.register("mpdm_equipment", "t_equipment", "name");
        // As the brackets show, the field list nests entry fields and gives each reference field
        // its target entity after a colon, so rows can point at the saved user, group and
        // equipment.
        EntityMetadataCache.register("pmts_task", "t_task", "number,name,hmresourcesentity[hstype,hsusersys:bos_user,"
                + "manresourcegroup:mpdm_manresourcegroup,demandbegdate,demandendate],"
                + "equipmententry[equipmentnum:mpdm_equipment,demandbegindate,demandenddate]");
        user = named("bos_user", "Ann");
        group = named("mpdm_manresourcegroup", "Welders");
        crane = named("mpdm_equipment", "Crane");
    }

    @Test
    void queryNoDataTaskGroupsRowsLackingDemandDates() {
        DynamicObject t1 = named("pmts_task", "T1");
        human(t1, 11, "A", user, date, null);
        human(t1, 12, "B", group, null, null);
        // Of T1's rows the expected set keeps only 11, 12 and 21. Row 13 has a null type, row 14
        // has both dates and row 22 has no equipment.
        human(t1, 13, null, user, null, null);
        human(t1, 14, "A", user, date, date);
        equipment(t1, 21, crane, null, date);
        equipment(t1, 22, null, null, null);
        DynamicObject t2 = named("pmts_task", "T2");
        human(t2, 31, "", user, null, null);
        equipment(t2, 41, null, null, null);
        DynamicObject t3 = named("pmts_task", "T3");
        human(t3, 51, "A", user, null, null);
        SaveServiceHelper.save(t1, t2, t3);

        // T3 is left out of the ids, so its row 51 must not appear. T2 gets no key at all: its
        // human row has an empty type and its equipment row has no machine.
        Map<Object, Set<Map<String, Object>>> res = PmtsResourceHelper.queryNoDataTask(Set.of(t1.getPkValue(), t2.getPkValue()));
        assertEquals(Set.of(t1.getPkValue()), res.keySet());
        assertEquals(Set.of(result("bos_user", user, 11L, date, null), result("mpdm_manresourcegroup", group, 12L, null, null),
                result("mpdm_equipment", crane, 21L, null, date)), res.get(t1.getPkValue()));
        // An empty id set and null both give an empty map rather than an error.
        assertTrue(PmtsResourceHelper.queryNoDataTask(Set.of()).isEmpty());
        assertTrue(PmtsResourceHelper.queryNoDataTask(null).isEmpty());
    }

    /**
     * The record is saved at once so it has a primary key to reference. The number is filled only
     * where the entity has one, which for pmts_task makes the expected number "T1".
     */
    private static DynamicObject named(String entity, String name) {
        DynamicObject object = BusinessDataServiceHelper.newDynamicObject(entity);
        object.set("name", name);
        if (object.containsProperty("number")) {
            object.set("number", name);
        }
        SaveServiceHelper.save(object);
        return object;
    }

    /**
     * Type "A" puts the resource in the user field; any other type, null and "" included, puts it
     * in the group field. The id is set by hand so the expected maps can name the entry.
     */
    private static void human(DynamicObject task, long id, String type, DynamicObject resource, Date begin, Date end) {
        DynamicObject row = task.getDynamicObjectCollection("hmresourcesentity").addNew();
        row.set("id", id);
        row.set("hstype", type);
        row.set("A".equals(type) ? "hsusersys" : "manresourcegroup", resource);
        row.set("demandbegdate", begin);
        row.set("demandendate", end);
    }

    private static void equipment(DynamicObject task, long id, DynamicObject resource, Date begin, Date end) {
        DynamicObject row = task.getDynamicObjectCollection("equipmententry").addNew();
        row.set("id", id);
        row.set("equipmentnum", resource);
        row.set("demandbegindate", begin);
        row.set("demandenddate", end);
    }

    /**
     * Number and name are fixed to "T1" because only T1 rows are expected. entryid is boxed as a
     * Long so map equality matches the ids set on the rows.
     */
    private static Map<String, Object> result(String type, DynamicObject resource, long entryId, Date begin, Date end) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("resourcenumber", resource.getPkValue());
        map.put("resourcename", resource.getString("name"));
        map.put("number", "T1");
        map.put("name", "T1");
        map.put("entryid", entryId);
        map.put("demandbegindate", begin);
        map.put("demandenddate", end);
        return map;
    }
}
