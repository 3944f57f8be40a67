/* Stand-in for the host platform: an entity's type; findProperty also looks into its entries. */
package kd.bos.entity;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.property.EntryProp;

public class EntityType extends DynamicObjectType {

    public EntityType(String name, String alias) {
        super(name, alias);
    }

    public IDataEntityProperty findProperty(String name) {
        return findProperty(this, name);
    }

    private static IDataEntityProperty findProperty(DynamicObjectType type, String name) {
        IDataEntityProperty found = type.getProperties().get(name);
        for (IDataEntityProperty property : type.getProperties()) {
            if (found == null && property instanceof EntryProp) {
                found = findProperty(((EntryProp) property).getItemType(), name);
            }
        }
        return found;
    }
}
