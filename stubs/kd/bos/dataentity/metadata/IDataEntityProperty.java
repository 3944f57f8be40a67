/* Stand-in for the host platform: one property of a data type. */
package kd.bos.dataentity.metadata;

import kd.bos.dataentity.entity.LocaleString;

public interface IDataEntityProperty {

    String getName();

    /** The column; empty when the property has none. */
    String getAlias();

    /** May be null. */
    LocaleString getDisplayName();
}
