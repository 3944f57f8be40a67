/* Stand-in for the host platform: the in-memory store of saved objects, by entity and key. */
package kd.bos.servicehelper.operation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.id.ID;

public class SaveServiceHelper {

    private static final Map<String, Map<Object, DynamicObject>> DATA = new HashMap<>();

    /** Saves the objects under their keys; an object with key 0 gets a new one. */
    public static Object[] save(DynamicObject... dataEntities) {
        Object[] pks = new Object[dataEntities.length];
        for (int i = 0; i < dataEntities.length; i++) {
            DynamicObject object = dataEntities[i];
            Object pk = object.getPkValue();
            if (pk == null || Long.valueOf(0L).equals(pk)) {
                pk = ID.genLongIds(1)[0];
                object.set("id", pk);
            }
            DATA.computeIfAbsent(object.getDataEntityType().getName(), k -> new LinkedHashMap<>()).put(pk, object);
            pks[i] = pk;
        }
        return pks;
    }

    /** The saved objects of an entity, in the order they were first saved. */
    public static List<DynamicObject> stored(String entityName) {
        return new ArrayList<>(DATA.getOrDefault(entityName, new LinkedHashMap<>()).values());
    }

    public static void clear(String entityName) {
        DATA.remove(entityName);
    }
}
