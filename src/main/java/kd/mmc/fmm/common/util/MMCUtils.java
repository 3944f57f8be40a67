/*
 * Reads property values of a DynamicObject without failing on a missing object or property.
 */
package kd.mmc.fmm.common.util;

import kd.bos.dataentity.entity.DynamicObject;

public class MMCUtils {

    /**
     * The object referenced by key, or null when obj is null or has no such property.
     */
    public static DynamicObject getDynamicObjectDynamicObjectData(DynamicObject obj, String key) {
        if (obj == null || !obj.containsProperty(key)) {
            return null;
        }
        return obj.getDynamicObject(key);
    }

    /**
     * The text of the property key, or "" when obj is null, has no such property or holds null.
     */
    public static String getDynamicObjectStringData(DynamicObject obj, String key) {
        if (obj == null || !obj.containsProperty(key)) {
            return "";
        }
        String value = obj.getString(key);
        return value == null ? "" : value;
    }
}
