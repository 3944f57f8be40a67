/*
 * Stand-in for the host platform: basedata control rules as the caller's side declares them: which
 * orgs may create an entity's data, and whose data an org may use.
 */
package kd.bos.servicehelper.basedata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class BaseDataServiceHelper {

    private static final Map<String, List<Long>> CREATE_ORGS = new HashMap<>();
    private static final Map<String, List<Long>> SHARED_ORGS = new HashMap<>();

    public static List<Long> getCreateOrgList(String entity, String appId) {
        return new ArrayList<>(CREATE_ORGS.getOrDefault(entity, Collections.emptyList()));
    }

    public static void setCreateOrgList(String entity, List<Long> orgIds) {
        CREATE_ORGS.put(entity, orgIds);
    }

    /** Declares that org orgId uses the entity's data created by the orgs createOrgIds. */
    public static void setSharedOrgs(String entity, Long orgId, List<Long> createOrgIds) {
        SHARED_ORGS.put(entity + "/" + orgId, createOrgIds);
    }

    /** The data of the orgs whose data orgId uses; null when nothing was declared. */
    public static QFilter getBaseDataFilter(String entity, Long orgId) {
        List<Long> orgIds = SHARED_ORGS.get(entity + "/" + orgId);
        return orgIds == null ? null : new QFilter("createorg", "in", orgIds);
    }

    /** The same data, given as its keys in the field idField; null when nothing was declared. */
    public static QFilter getBaseDataProFilter(String entity, Long orgId, String idField) {
        QFilter filter = getBaseDataFilter(entity, orgId);
        if (filter == null) {
            return null;
        }
        List<Object> ids = QueryServiceHelper.query(entity, "id", filter.toArray()).stream()
                .map(row -> row.get("id")).collect(Collectors.toList());
        return new QFilter(idField, "in", ids);
    }
}
