/* Stand-in for the host platform: the type of a data object (name, table, properties). */
package kd.bos.dataentity.metadata;

import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;

public interface IDataEntityType {

    String getName();

    /** The table; empty when the type has none. */
    String getAlias();

    DataEntityPropertyCollection getProperties();
}
