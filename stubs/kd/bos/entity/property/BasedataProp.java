/* Stand-in for the host platform: a reference to a basedata object, with its key in the _id property. */
package kd.bos.entity.property;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class BasedataProp extends DynamicProperty {

    private final String baseEntityId;
    private final IDataEntityProperty refIdProp;

    public BasedataProp(String name, String alias, LocaleString displayName, String baseEntityId) {
        super(name, alias, displayName);
        this.baseEntityId = baseEntityId;
        this.refIdProp = new DynamicProperty(name + "_id", "", null);
    }

    public String getBaseEntityId() {
        return baseEntityId;
    }

    public IDataEntityProperty getRefIdProp() {
        return refIdProp;
    }
}
