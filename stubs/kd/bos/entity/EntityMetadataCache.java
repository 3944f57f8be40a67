/* Stand-in for the host platform: the registry of entity types, declared by the caller's side. */
package kd.bos.entity;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class EntityMetadataCache {

    private static final Map<String, MainEntityType> TYPES = new HashMap<>();

    /** Null for an entity that was never registered. */
    public static MainEntityType getDataEntityType(String number) {
        return TYPES.get(number);
    }

    /**
     * Declares an entity with its table ("" for none) and forgets its saved objects. fields is a
     * comma list: "name" a field with the column fname, "~name" a field without column,
     * "name:entity" a basedata reference (with name_id), "name*entity" a multi-select basedata,
     * "name[fields]" an entry with its own fields. Every type and entry row has an id.
     */
    public static MainEntityType register(String number, String table, String fields) {
        MainEntityType type = new MainEntityType(number, table);
        declare(type, fields);
        TYPES.put(number, type);
        SaveServiceHelper.clear(number);
        return type;
    }

    private static void declare(DynamicObjectType type, String fields) {
        type.addProperty(new DynamicProperty("id", "fid", null));
        int depth = 0;
        int start = 0;
        for (int i = 0; i <= fields.length(); i++) {
            char c = i < fields.length() ? fields.charAt(i) : ',';
            if (c == '[') {
                depth++;
            } else if (c == ']') {
                depth--;
            } else if (c == ',' && depth == 0) {
                String field = fields.substring(start, i).trim();
                if (!field.isEmpty()) {
                    declareField(type, field);
                }
                start = i + 1;
            }
        }
    }

    private static void declareField(DynamicObjectType type, String field) {
        int bracket = field.indexOf('[');
        if (bracket > 0) {
            String name = field.substring(0, bracket);
            DynamicObjectType itemType = new DynamicObjectType(name, "t_" + name);
            declare(itemType, field.substring(bracket + 1, field.length() - 1));
            type.addProperty(new EntryProp(name, new LocaleString(name), itemType));
            return;
        }
        String[] parts = field.split("[:*]");
        boolean noColumn = parts[0].startsWith("~");
        String name = noColumn ? parts[0].substring(1) : parts[0];
        String alias = noColumn ? "" : "f" + name;
        LocaleString displayName = new LocaleString(name);
        if (field.contains(":")) {
            BasedataProp property = new BasedataProp(name, alias, displayName, parts[1]);
            type.addProperty(property);
            type.addProperty(property.getRefIdProp());
        } else if (field.contains("*")) {
            type.addProperty(new MulBasedataProp(name, alias, displayName, parts[1]));
        } else if (!"id".equals(name)) {
            type.addProperty(new DynamicProperty(name, alias, displayName));
        }
    }
}
