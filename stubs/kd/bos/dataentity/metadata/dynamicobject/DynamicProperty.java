/* Stand-in for the host platform: a plain field of a data type. */
package kd.bos.dataentity.metadata.dynamicobject;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;

public class DynamicProperty implements IDataEntityProperty {

    private final String name;
    private final String alias;
    private final LocaleString displayName;

    public DynamicProperty(String name, String alias, LocaleString displayName) {
        this.name = name;
        this.alias = alias;
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public LocaleString getDisplayName() {
        return displayName;
    }
}
