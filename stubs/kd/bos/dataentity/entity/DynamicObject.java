/*
 * Stand-in for the host platform: a data object of a type, with values by property name. A new
 * object starts with id 0 and empty collections for its entries and multi-select fields; get also
 * follows a dotted path through referenced objects.
 */
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class DynamicObject {

    private final DynamicObjectType type;
    private final Map<String, Object> values = new HashMap<>();

    public DynamicObject(DynamicObjectType type) {
        this.type = type;
        if (containsProperty("id")) {
            values.put("id", 0L);
        }
        for (IDataEntityProperty property : type.getProperties()) {
            if (property instanceof EntryProp) {
                values.put(property.getName(), new DynamicObjectCollection(((EntryProp) property).getItemType()));
            } else if (property instanceof MulBasedataProp) {
                values.put(property.getName(), new MulBasedataDynamicObjectCollection(((MulBasedataProp) property).getItemType()));
            }
        }
    }

    public DynamicObjectType getDynamicObjectType() {
        return type;
    }

    public DynamicObjectType getDataEntityType() {
        return type;
    }

    public Object getPkValue() {
        return values.get("id");
    }

    public boolean containsProperty(String name) {
        return type.getProperties().containsKey(name);
    }

    public Object get(String name) {
        if (containsProperty(name)) {
            return values.get(name);
        }
        int dot = name.indexOf('.');
        if (dot > 0 && containsProperty(name.substring(0, dot))) {
            Object head = values.get(name.substring(0, dot));
            return head instanceof DynamicObject ? ((DynamicObject) head).get(name.substring(dot + 1)) : null;
        }
        throw new IllegalArgumentException("property " + name + " is not in " + type.getName());
    }

    /**
     * Setting a basedata field also sets its _id field; a key instead of an object is resolved to
     * the saved object (null when there is none).
     */
    public void set(String name, Object value) {
        IDataEntityProperty property = type.getProperties().get(name);
        if (property == null) {
            throw new IllegalArgumentException("property " + name + " is not in " + type.getName());
        }
        if (property instanceof BasedataProp) {
            BasedataProp basedataProp = (BasedataProp) property;
            Object pk = value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value;
            if (value != null && !(value instanceof DynamicObject)) {
                value = BusinessDataServiceHelper.loadSingleFromCache(value, basedataProp.getBaseEntityId());
            }
            values.put(basedataProp.getRefIdProp().getName(), pk);
        }
        values.put(name, value);
    }

    public String getString(String name) {
        Object value = get(name);
        return value == null ? null : value.toString();
    }

    public long getLong(String name) {
        Object value = get(name);
        if (value instanceof DynamicObject) {
            value = ((DynamicObject) value).getPkValue();
        }
        return (Long) ObjectConverter.convert(value, Long.class, false);
    }

    public int getInt(String name) {
        return (Integer) ObjectConverter.convert(get(name), Integer.class, false);
    }

    public boolean getBoolean(String name) {
        return (Boolean) ObjectConverter.convert(get(name), Boolean.class, false);
    }

    public BigDecimal getBigDecimal(String name) {
        return (BigDecimal) ObjectConverter.convert(get(name), BigDecimal.class, false);
    }

    public Date getDate(String name) {
        return (Date) ObjectConverter.convert(get(name), Date.class, true);
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) get(name);
    }

    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        return (DynamicObjectCollection) get(name);
    }
}
