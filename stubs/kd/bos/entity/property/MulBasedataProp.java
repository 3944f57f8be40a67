/* Stand-in for the host platform: a multi-select basedata field; its rows hold fbasedataid. */
package kd.bos.entity.property;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class MulBasedataProp extends DynamicProperty {

    private final String baseEntityId;
    private final DynamicObjectType itemType;

    public MulBasedataProp(String name, String alias, LocaleString displayName, String baseEntityId) {
        super(name, alias, displayName);
        this.baseEntityId = baseEntityId;
        itemType = new DynamicObjectType(name);
        itemType.addProperty(new DynamicProperty("id", "fid", null));
        BasedataProp basedataProp = new BasedataProp("fbasedataid", "fbasedataid", null, baseEntityId);
        itemType.addProperty(basedataProp);
        itemType.addProperty(basedataProp.getRefIdProp());
    }

    public String getBaseEntityId() {
        return baseEntityId;
    }

    public DynamicObjectType getItemType() {
        return itemType;
    }
}
