/*
 * Copies field values from one DynamicObject into another by matching property names, either
 * header fields only or the whole tree including entry rows. Both copy methods walk the source
 * type's properties. They skip names that are empty, excluded by the caller, named
 * multilanguagetext, lacking a display name or alias, or absent from the target. Multi-select
 * basedata fields are not shared but rebuilt. The referenced objects are read from each row's
 * fbasedataid and re-wrapped in a fresh collection of the target's type, with only the id set on
 * each referenced object.
 */
package kd.mmc.fmm.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.MulBasedataDynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.orm.ORM;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.util.StringUtils;

public class EcoCommonHelper {

    /**
     * 复制头数据
     *
     * @param unIncludeFieldSet 不复制的字段列表
     */
    public static void putHeadProperties(final DynamicObject srcObject, final DynamicObject targetObject,
            final Set<String> unIncludeFieldSet) {
        // Properties come from the source type, so fields that only the target has are left
        // untouched.
        DataEntityPropertyCollection properties = srcObject.getDynamicObjectType().getProperties();
        String entityName = getEntityName(targetObject);
        properties.forEach(prop -> {
            String proname = prop.getName();
            if (StringUtils.isEmpty(proname)) {
                return;
            }
            if (unIncludeFieldSet != null && unIncludeFieldSet.contains(proname)) {
                return;
            }
            if (isMulLanguageText(proname)) {
                return;
            }

            // 没有别名的字段跳过
            if (StringUtils.isEmpty(prop.getAlias())) {
                return;
            }
            if (prop.getDisplayName() == null) {
                return;
            }
            // Entry properties are never copied here; putAllProperties is the method that copies
            // rows.
            if (prop instanceof EntryProp) {
                return;
            }
            if (!targetObject.containsProperty(proname)) {
                return;
            }
            if (prop instanceof MulBasedataProp) {
                Object sourceData = srcObject.get(proname);
                Object targetData = null;
                if (sourceData instanceof MulBasedataDynamicObjectCollection) {
                    MulBasedataDynamicObjectCollection sourceColl = (MulBasedataDynamicObjectCollection) sourceData;
                    if (sourceColl.isEmpty()) {
                        // An empty source collection is set on the target as the same instance.
                        targetData = sourceColl;
                    } else {
                        List<Object> baseDataObjectList = new ArrayList<>(sourceColl.size());
                        for (int i = 0; i < sourceColl.size(); i++) {
                            DynamicObject dy = sourceColl.get(i);
                            // Only the referenced basedata object is kept; the other columns of
                            // the source row are dropped.
                            baseDataObjectList.add(dy.getDynamicObject("fbasedataid"));
                        }

                        // The base entity id of the multi-select property names the entity whose
                        // objects are created for each reference.
                        targetData = getEntryMulBaseDataDyColl(entityName, baseDataObjectList, proname,
                                getSubCollEntityName(targetObject, prop));
                    }
                } else {
                    // A missing or non-collection source value sets the target to an empty
                    // collection.
                    targetData = getNullColl();
                }
                targetObject.set(proname, targetData);
            } else {
                targetObject.set(proname, srcObject.get(proname));
            }
        });
    }

    /**
     * 多选基础资料赋值
     */
    public static DynamicObjectCollection getEntryMulBaseDataDyColl(String entityName, List<Object> fieldValueIds,
            String fieldName, String mulBasedataEntity) {
        // A new object of the target entity is created only to obtain a collection typed for
        // fieldName; that collection is filled and returned.
        return getEntryMulBaseDataDyColl(ORM.create().newDynamicObject(entityName), fieldValueIds, fieldName,
                mulBasedataEntity);
    }

    /**
     * Fills a collection typed for fieldName of ownerObject, a new object of the target's type; an
     * entry row's type has no entity number to create it by.
     */
    private static DynamicObjectCollection getEntryMulBaseDataDyColl(DynamicObject ownerObject, List<Object> fieldValueIds,
            String fieldName, String mulBasedataEntity) {
        DynamicObjectCollection dyColl = ownerObject.getDynamicObjectCollection(fieldName);
        DynamicObjectType dynamicObjectType = dyColl.getDynamicObjectType();
        for (int i = 0; i < fieldValueIds.size(); i++) {
            DynamicObject mulBasedataDy = new DynamicObject(dynamicObjectType);
            // Each reference becomes a new object of the basedata entity carrying just the
            // source's primary key, so no other data of the referenced object is copied.
            DynamicObject basedataObject = BusinessDataServiceHelper.newDynamicObject(mulBasedataEntity);
            DynamicObject data = (DynamicObject) fieldValueIds.get(i);
            // Null references are skipped, so the result can have fewer rows than fieldValueIds.
            if (data != null) {
                basedataObject.set("id", data.getPkValue());
                mulBasedataDy.set("fbasedataid", basedataObject);
                dyColl.add(mulBasedataDy);
            }
        }
        return dyColl;
    }

    private static DynamicObjectCollection getNullColl() {
        return new DynamicObjectCollection();
    }

    private static String getEntityName(DynamicObject targetObj) {
        return targetObj.getDataEntityType().getName();
    }

    private static String getSubCollEntityName(DynamicObject targetObj, IDataEntityProperty prop) {
        // Called only from the multi-select branches; any other property type would fail this
        // cast. targetObj is not used.
        MulBasedataProp baseProp = (MulBasedataProp) prop;
        return baseProp.getBaseEntityId();
    }

    /**
     * 是否是多语言
     */
    private static boolean isMulLanguageText(final String propName) {
        return "multilanguagetext".equalsIgnoreCase(propName);
    }

    /**
     * 复制实体全部属性，包括子表
     *
     * @param targetObject      目标对象
     * @param srcObject         源数据
     * @param unIncludeFieldSet 不包括的字段列表
     */
    public static void putAllProperties(final DynamicObject srcObject, final DynamicObject targetObject,
            final Set<String> unIncludeFieldSet) {
        DataEntityPropertyCollection properties = srcObject.getDynamicObjectType().getProperties();
        // The exclusion set applies at every level of the recursion, so one name skips that field
        // in the header and in all entry rows.
        properties.forEach(prop -> {
            String proname = prop.getName();
            if (StringUtils.isEmpty(proname)) {
                return;
            }
            if (unIncludeFieldSet != null && unIncludeFieldSet.contains(proname)) {
                return;
            }
            // 多语言文本字段跳过
            if (isMulLanguageText(proname)) {
                return;
            }
            if (prop.getDisplayName() == null) {
                return;
            }
            // 如果是子表则循环添加子行
            if (prop instanceof EntryProp) {
                // Entry properties are handled before the alias check, so their rows are copied
                // even when the entry itself has no alias.
                Object subCollObj = srcObject.get(proname);
                if (targetObject.containsProperty(proname) && subCollObj instanceof DynamicObjectCollection) {
                    DynamicObjectCollection subColl = (DynamicObjectCollection) subCollObj;
                    if (subColl != null && !subColl.isEmpty()) {
                        for (DynamicObject srcSubObject : subColl) {
                            // Rows are appended with addNew, so rows already in the target entry
                            // stay and the copies follow them.
                            DynamicObject targetSubObject =
                                    targetObject.getDynamicObjectCollection(proname).addNew();
                            // The recursive call copies each row's own fields and nested entries
                            // under the same rules.
                            putAllProperties(srcSubObject, targetSubObject, unIncludeFieldSet);
                        }
                    }
                }
                // Entry properties stop here whether or not their rows were copied.
                return;
            }
            if (!targetObject.containsProperty(proname)) {
                return;
            }
            // 没有别名的字段跳过
            if (StringUtils.isEmpty(prop.getAlias())) {
                return;
            }

            if (prop instanceof MulBasedataProp) {
                Object sourceData = srcObject.get(proname);
                Object targetData = null;
                if (sourceData instanceof MulBasedataDynamicObjectCollection) {
                    MulBasedataDynamicObjectCollection sourceColl = (MulBasedataDynamicObjectCollection) sourceData;
                    if (sourceColl.isEmpty()) {
                        targetData = sourceColl;
                    } else {
                        List<Object> baseDataObjectList = new ArrayList<>(sourceColl.size());
                        for (int i = 0; i < sourceColl.size(); i++) {
                            DynamicObject dy = sourceColl.get(i);
                            baseDataObjectList.add(dy.getDynamicObject("fbasedataid"));
                        }

                        targetData = getEntryMulBaseDataDyColl(new DynamicObject(targetObject.getDynamicObjectType()),
                                baseDataObjectList, proname, getSubCollEntityName(targetObject, prop));
                    }
                } else {
                    targetData = getNullColl();
                }
                targetObject.set(proname, targetData);
            } else if (prop instanceof BasedataProp) {
                BasedataProp basedataProp = (BasedataProp) prop;
                // A basedata field has a separate reference-id property. Both are copied so that
                // the target's object and its id match.
                IDataEntityProperty refIdProp = basedataProp.getRefIdProp();
                targetObject.set(proname, srcObject.get(proname));
                targetObject.set(refIdProp.getName(), srcObject.get(refIdProp.getName()));
            } else {
                targetObject.set(proname, srcObject.get(proname));
            }
        });
    }
}
