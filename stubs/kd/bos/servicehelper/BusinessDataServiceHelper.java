/* Stand-in for the host platform: loads whole saved objects and makes new ones of a registered entity. */
package kd.bos.servicehelper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    /** The objects with at least one row passing the filters, by key. */
    public static Map<Object, DynamicObject> loadFromCache(String entityName, QFilter[] filters) {
        Map<Object, DynamicObject> objects = new LinkedHashMap<>();
        for (Map<String, DynamicObject> row : QueryServiceHelper.rows(entityName, Collections.emptyList(), filters)) {
            objects.putIfAbsent(row.get("").getPkValue(), row.get(""));
        }
        return objects;
    }

    /** The whole first object passing the filters, or null; the select list is not needed for that. */
    public static DynamicObject loadSingleFromCache(String entityName, String selectProperties, QFilter[] filters) {
        return loadFromCache(entityName, filters).values().stream().findFirst().orElse(null);
    }

    public static DynamicObject loadSingleFromCache(Object pk, String entityName) {
        return loadSingleFromCache(entityName, "id", new QFilter[] {new QFilter("id", "=", pk)});
    }

    public static DynamicObject loadSingleFromCache(Object pk, String entityName, String selectProperties) {
        return loadSingleFromCache(pk, entityName);
    }

    /** Null for an entity that is not registered. */
    public static DynamicObject newDynamicObject(String entityName) {
        MainEntityType type = EntityMetadataCache.getDataEntityType(entityName);
        return type == null ? null : new DynamicObject(type);
    }
}
