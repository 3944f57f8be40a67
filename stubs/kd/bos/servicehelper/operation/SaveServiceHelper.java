/* Stand-in for the host platform: the in-memory store of saved objects, by entity and key. */
package kd.bos.servicehelper.operation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.property.EntryProp;
import kd.bos.id.ID;

public class SaveServiceHelper {

    private static final Map<String, Map<Object, DynamicObject>> DATA = new HashMap<>();

    /** Saves the objects under their keys; an object or entry row with key 0 gets a new one. */
    public static Object[] save(DynamicObject... dataEntities) {
        Object[] pks = new Object[dataEntities.length];
        for (int i = 0; i < dataEntities.length; i++) {
            DynamicObject object = dataEntities[i];
            giveIds(object);
            Object pk = object.getPkValue();
            DATA.computeIfAbsent(object.getDataEntityType().getName(), k -> new LinkedHashMap<>()).put(pk, object);
            pks[i] = pk;
        }
        return pks;
    }

    /** Gives the object and every entry row below it, at any level, a new id where it has none. */
    private static void giveIds(DynamicObject object) {
        Object pk = object.getPkValue();
        if (pk == null || Long.valueOf(0L).equals(pk)) {
            object.set("id", ID.genLongId());
        }
        for (IDataEntityProperty property : object.getDataEntityType().getProperties()) {
            if (property instanceof EntryProp) {
                object.getDynamicObjectCollection(property.getName()).forEach(SaveServiceHelper::giveIds);
            }
        }
    }

    /** The saved objects of an entity, in the order they were first saved. */
    public static List<DynamicObject> stored(String entityName) {
        return new ArrayList<>(DATA.getOrDefault(entityName, new LinkedHashMap<>()).values());
    }

    public static void clear(String entityName) {
        DATA.remove(entityName);
    }
}
