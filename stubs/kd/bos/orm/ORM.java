/* Stand-in for the host platform: new objects of registered entities and ids from the one id sequence. */
package kd.bos.orm;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.id.ID;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class ORM {

    public static ORM create() {
        return new ORM();
    }

    public DynamicObject newDynamicObject(String entityName) {
        return BusinessDataServiceHelper.newDynamicObject(entityName);
    }

    public long genLongId(String entityName) {
        return ID.genLongIds(1)[0];
    }

    public long[] genLongIds(DynamicObjectType type, int count) {
        return ID.genLongIds(count);
    }
}
