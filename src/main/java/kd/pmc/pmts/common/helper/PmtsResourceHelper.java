/*
 * Finds the resource entries with incomplete demand dates for a set of plan task ids, grouped by
 * task id. Two queries on pmts_task run in turn: one over the human resource entry and one over
 * the equipment entry. Each query is limited to the given ids and to rows where the begin or end
 * demand date is null. Both queries write into the same result map, so a task's human and
 * equipment rows end up in one set. Each row becomes a flat map with the keys type,
 * resourcenumber, resourcename, number, name, entryid, demandbegindate and demandenddate.
 */
package kd.pmc.pmts.common.helper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 任务资源为空的帮助类
 *
 */
public class PmtsResourceHelper {

    /**
     * Returns an empty map for null or empty input without querying. Keys are the raw id values
     * read from the rows. A task appears only if at least one of its rows passes the skips below.
     * Example: task 1001 with a user row lacking an end date and an equipment row lacking a begin
     * date yields {1001: two maps}.
     */
    public static Map<Object, Set<Map<String, Object>>> queryNoDataTask(Set<Object> taskIds) {
        Map<Object, Set<Map<String, Object>>> res = new HashMap<>(16);
        if (Objects.isNull(taskIds) || taskIds.isEmpty()) return res;
        QFilter baseIdQF = new QFilter("id", "in", taskIds);
        // An entry qualifies when either date is missing, so a row with a begin date but no end
        // date is still returned.
        QFilter huQf = new QFilter("hmresourcesentity.demandbegdate", "is null", null);
        huQf.or(new QFilter("hmresourcesentity.demandendate", "is null", null));
        try (DataSet ds = QueryServiceHelper.queryDataSet("queryHuman", "pmts_task",
                "id,number,name," +
                        "hmresourcesentity.id,hmresourcesentity.hstype," +
                        "hmresourcesentity.hsusersys,hmresourcesentity.hsusersys.name," +
                        "hmresourcesentity.manresourcegroup,hmresourcesentity.manresourcegroup.name," +
                        "hmresourcesentity.demandbegdate,hmresourcesentity.demandendate",
                huQf.and(baseIdQF).toArray(), null)) {
            for (Row row : ds) {
                Set<Map<String, Object>> taskResources = new HashSet<>(16);
                String type = row.getString("hmresourcesentity.hstype");
                // Rows with no resource type are skipped before the task is put in the map, so a
                // task whose only matching rows lack a type is absent from the result.
                if (StringUtils.isEmpty(type)) continue;
                Object billid = row.get("id");
                // Reuses the set already stored for this task, including one filled by the other
                // query; the fresh set made above is kept only on a task's first hit.
                if (res.containsKey(billid)) taskResources = res.get(billid);
                else res.put(billid, taskResources);
                Map<String, Object> resource = new HashMap<>();
                // Type A is read as a user; any other non-empty type is read as a manufacturing
                // resource group.
                if (StringUtils.equals(type, "A")) {
                    resource.put("type", "bos_user");
                    resource.put("resourcenumber", row.get("hmresourcesentity.hsusersys"));
                    resource.put("resourcename", row.get("hmresourcesentity.hsusersys.name"));
                } else {
                    resource.put("type", "mpdm_manresourcegroup");
                    resource.put("resourcenumber", row.get("hmresourcesentity.manresourcegroup"));
                    resource.put("resourcename", row.get("hmresourcesentity.manresourcegroup.name"));
                }
                resource.put("number", row.get("number"));
                resource.put("name", row.get("name"));
                resource.put("entryid", row.get("hmresourcesentity.id"));
                resource.put("demandbegindate", row.get("hmresourcesentity.demandbegdate"));
                resource.put("demandenddate", row.get("hmresourcesentity.demandendate"));
                // The set holds maps, so two rows that produce maps with equal contents collapse
                // into one element.
                taskResources.add(resource);
            }
        }
        QFilter eqQf = new QFilter("equipmententry.demandbegindate", "is null", null);
        eqQf.or(new QFilter("equipmententry.demandenddate", "is null", null));
        try (DataSet ds = QueryServiceHelper.queryDataSet("queryHuman", "pmts_task",
                "id,number,name," +
                        "equipmententry.id,equipmententry.equipmentnum,equipmententry.equipmentnum.name," +
                        "equipmententry.demandbegindate,equipmententry.demandenddate",
                eqQf.and(baseIdQF).toArray(), null)) {
            for (Row row : ds) {
                Set<Map<String, Object>> taskResources = new HashSet<>(16);
                Long equipmentId = row.getLong("equipmententry.equipmentnum");
                // An equipment row with no equipment set, either null or 0, is skipped and does
                // not put the task in the map.
                if (Objects.isNull(equipmentId) || Objects.equals(equipmentId, 0L)) continue;
                Object billid = row.get("id");
                if (res.containsKey(billid)) taskResources = res.get(billid);
                else res.put(billid, taskResources);
                Map<String, Object> resource = new HashMap<>();
                resource.put("number", row.get("number"));
                resource.put("name", row.get("name"));
                resource.put("type", "mpdm_equipment");
                resource.put("resourcenumber", row.get("equipmententry.equipmentnum"));
                resource.put("resourcename", row.get("equipmententry.equipmentnum.name"));
                resource.put("entryid", row.get("equipmententry.id"));
                resource.put("demandbegindate", row.get("equipmententry.demandbegindate"));
                resource.put("demandenddate", row.get("equipmententry.demandenddate"));
                taskResources.add(resource);
            }
        }
        return res;
    }

}
