/*
 * Builds group and stage entry rows from JSON row data and BOM records. Each row carries a
 * randomId, a dash-separated path of numeric ids from the outer row down to this one. The parent
 * and child group ids are read from that path, along with the outermost jump-level source id.
 * getJumpEntry collects the jump-level ids that setCpGroupId then searches. BOM type checks read
 * the mpdm_bomexpandconfig entries, and BOM entries are looked up through the platform cache.
 */
package kd.mmc.fmm.common.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;

public class FmmProgrameHelper {

    public static String ENTITY_BOM = "pdm_mftbom";

    public static boolean checkBomTypeValid(DynamicObject bom, DynamicObject expandConfigType) {
        // The BOM must have its type set. The check passes when the config record with the given
        // id has an entry row whose bomtype equals that type.
        Long bomTypeId = bom.getDynamicObject("type").getLong("id");
        QFilter qf = new QFilter("id", "=", expandConfigType.getLong("id"));
        qf.and(new QFilter("entryentity.bomtype", "=", bomTypeId));
        return QueryServiceHelper.exists("mpdm_bomexpandconfig", new QFilter[] {qf});
    }

    public static Set<Long> getBomTypeIdSet(DynamicObject expandConfigType) {
        QFilter qf = new QFilter("id", "=", expandConfigType.getLong("id"));
        String selectProperties = "entryentity.bomtype bomtypeid";
        DynamicObjectCollection coll = QueryServiceHelper.query("mpdm_bomexpandconfig", selectProperties, new QFilter[]{qf});
        // The query returns one row per config entry row; collecting into a set removes repeated
        // types.
        return coll.stream().map(p -> p.getLong("bomtypeid")).collect(Collectors.toSet());
    }

    public static String getCGroupId(DynamicObject groupObj) {
        String groupEntryId = groupObj.getString("cgroupid");
        // Objects without an id property fall back to entryid as their key.
        String idKey = groupObj.containsProperty("id") ? "id" : "entryid";
        // Null, empty and "0" all count as unset. cgroupid is tried first, then the object's own
        // id.
        if (groupEntryId == null || "".equals(groupEntryId) || "0".equals(groupEntryId)) {
            groupEntryId = groupObj.getString(idKey);
        }

        if (groupEntryId == null || "".equals(groupEntryId) || "0".equals(groupEntryId)) {
            // A new id is generated and written into the object's id key, but not into cgroupid.
            // For example, cgroupid "0" and entryid "0" lead here.
            Long id = ORM.create().genLongId("fmm_programe.groupentity");
            groupObj.set(idKey, id);
            groupEntryId = id.toString();
        }
        return groupEntryId;
    }

    public static String setCpGroupId(DynamicObject groupEntryObj, JSONObject dataObj, Set<String> jumpEntryIdSet, String groupEntryId) {
        String randomId = dataObj.getString("randomId");
        // randomId must be one or more numeric segments joined by '-'; a non-numeric segment makes
        // Long.parseLong throw.
        String[] ids = randomId.split("-");
        String sourceId = null;
        // 处理跳级数据，取最外层的源头id
        if (ids.length > 1) {
            sourceId = getJumpLevelSourceId(jumpEntryIdSet, randomId);

            // For the path 11-22-33, the last two segments give pgroupid 22 and cgroupid 33.
            String idStr = ids[ids.length - 1];
            String pidStr = ids[ids.length - 2];

            groupEntryObj.set("pgroupid", Long.parseLong(pidStr));
            groupEntryObj.set("cgroupid", Long.parseLong(idStr));
        } else {
            if (groupEntryId != null) {
                // For a single-segment path, the parent is the caller's groupEntryId stored as a
                // String, or 0 when none is given, and sourceId stays null.
                groupEntryObj.set("pgroupid", groupEntryId);
            } else {
                groupEntryObj.set("pgroupid", 0L);
            }
            groupEntryObj.set("cgroupid", Long.parseLong(randomId));
        }
        return sourceId;
    }

    private static String getJumpLevelSourceId(Set<String> jumpEntryIdSet, String randomId) {
        if (jumpEntryIdSet == null || jumpEntryIdSet.isEmpty() || randomId == null || "".equals(randomId)) {
            return null;
        } else {
            String retStr = "";
            String[] ids = randomId.split("-");
            // Walking from the end and overwriting on each hit leaves the leftmost match. With the
            // set {22, 33} and the path 11-22-33 the result is 22. No match returns an empty
            // string, while no set or no path returns null.
            for (int i = ids.length - 1; i >= 0; i--) {
                String idStr = ids[i];
                if (jumpEntryIdSet.contains(idStr)) {
                    retStr = idStr;
                }
            }
            return retStr;
        }
    }

    public static Set<String> getJumpEntry(JSONArray dataArray) {
        if (dataArray != null && !dataArray.isEmpty()) {
            int size = dataArray.size();
            Set<String> retSet = new HashSet<>(size);
            for (int i = 0; i < size; i++) {
                JSONObject dataObj = (JSONObject) dataArray.get(i);
                // Every row must carry the entryisjumplevel flag, because it is unboxed here.
                boolean isJump  = dataObj.getBoolean("entryisjumplevel");
                String randomId = dataObj.getString("randomId");
                String[] ids = randomId.split("-");
                // For flagged rows only the row's own id, the last path segment, is recorded.
                if (isJump) {
                    if (ids.length > 1) {
                        String idStr = ids[ids.length - 1];
                        retSet.add(idStr);
                    } else {
                        retSet.add(randomId);
                    }
                }
            }
            return retSet;
        } else {
            return new HashSet<>(1);
        }
    }

    public static Map<Object, DynamicObject> getBomEntryMap(JSONArray dataArray) {
        int size = dataArray.size();
        Set<Long> bomEntryIdSet = new HashSet<>(size);
        Set<Long> bomIdSet = new HashSet<>(size);
        for (int i = 0; i < size; i++) {
            JSONObject dataObj = (JSONObject) dataArray.get(i);
            // Each row names both its BOM entry and its BOM, so all BOMs load in one query and
            // their entries are filtered afterwards.
            bomEntryIdSet.add(dataObj.getLong("entry_Id"));
            bomIdSet.add(dataObj.getLong("id"));
        }

        QFilter qf = new QFilter("id", "in", bomIdSet);
        Map<Object, DynamicObject> bomMaps = BusinessDataServiceHelper.loadFromCache(ENTITY_BOM, new QFilter[]{qf});

        Map<Object, DynamicObject> entryMap = new HashMap<>(bomEntryIdSet.size());
        for (Map.Entry<Object, DynamicObject> boms : bomMaps.entrySet()) {
            DynamicObject bom = boms.getValue();
            DynamicObjectCollection entryColl = bom.getDynamicObjectCollection("entry");
            for (DynamicObject entry : entryColl) {
                // Entry primary keys are Long. Entries that were not asked for are dropped, and
                // the map is keyed by entry id across all loaded BOMs.
                if (bomEntryIdSet.contains(entry.getPkValue())) {
                    entryMap.put(entry.getPkValue(), entry);
                }
            }
        }
        return entryMap;
    }

    public static BigDecimal getNewFz(JSONObject dataObj) {
        BigDecimal numerator = dataObj.getBigDecimal("commonused");
        BigDecimal denominator = dataObj.getBigDecimal("entryqtydenominator");
        // Both values must be present; for example, commonused 2 and entryqtydenominator 5 give
        // 10.
        return numerator.multiply(denominator);
    }

    public static void addStageEntry(Map<Long, Set<JSONObject>> qtyMap, long bomEntryId, DynamicObject entryObj, BigDecimal pUsedCount) {
        if (qtyMap != null && !qtyMap.isEmpty()) {
            // qtyMap is keyed by BOM entry id; nothing is added when the map or that entry's set
            // is empty.
            Set<JSONObject> stageEntrySet = qtyMap.get(bomEntryId);
            if (stageEntrySet != null && !stageEntrySet.isEmpty()) {
                DynamicObjectCollection stageEntryCol = entryObj.getDynamicObjectCollection("stageentity");
                ORM orm = ORM.create();
                // Ids are generated in one batch sized to the set and handed out in iteration
                // order through index.
                long[] ids = orm.genLongIds(stageEntryCol.getDynamicObjectType(), stageEntrySet.size());
                int index = 0;
                for (JSONObject stageEntryObj : stageEntrySet) {
                    DynamicObject newStageEntryObj = stageEntryCol.addNew();
                    newStageEntryObj.set("batchstartqty", stageEntryObj.get("qtyentrybatchstartqty"));
                    newStageEntryObj.set("batchendqty", stageEntryObj.get("qtyentrybatchendqty"));
                    newStageEntryObj.set("isstagefix", stageEntryObj.get("qtyentryisstepfix"));
                    // The stage numerator is scaled by the parent usage. pUsedCount 3 and
                    // qtyentryqtynumerator 2 give 6, which is written to both the assign and stage
                    // numerators.
                    BigDecimal entryUnitQty = pUsedCount.multiply(stageEntryObj.getBigDecimal("qtyentryqtynumerator"));
                    newStageEntryObj.set("assignstagenumerator", entryUnitQty);
                    newStageEntryObj.set("assginstagedenominator", stageEntryObj.get("qtyentryqtydenominator"));
                    // The assigned numerator starts at zero, while all three denominators copy
                    // qtyentryqtydenominator.
                    newStageEntryObj.set("assignedstagenumerator", BigDecimal.ZERO);
                    newStageEntryObj.set("assginedstagedenominator", stageEntryObj.get("qtyentryqtydenominator"));
                    newStageEntryObj.set("stagenumerator", entryUnitQty);
                    newStageEntryObj.set("stagedenominator", stageEntryObj.get("qtyentryqtydenominator"));
                    newStageEntryObj.set("assginstagefixscrap", stageEntryObj.get("qtyentryfixscrap"));
                    newStageEntryObj.set("stagefixscrap", stageEntryObj.get("qtyentryfixscrap"));
                    newStageEntryObj.set("stagescraprate", stageEntryObj.get("qtyentryscraprate"));
                    newStageEntryObj.set("id", ids[index]);
                    newStageEntryObj.set("stagetype", 'A');
                    index++;
                }

            }
        }
    }
}
