/*
 * Resolves the replacement-number references on BOM rows against the entity each BOM type names as
 * its replacement object, and writes the matched record back onto the BOM. assembleReplaceData
 * gathers from each BOM the codes or names and stored IDs to look up, keyed by org and then by
 * replacement entity. queryReplaceEntity loads the entity definitions for those entity IDs.
 * queryReplaceNoInfo turns both into queried records per entity and records per-entity error
 * messages in a shared map. checkReplaceInfos then checks one BOM against its org's results and
 * fills the BOM's replacement fields, returning a localized message or an empty string for no
 * error.
 */
package kd.mmc.fmm.common.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;

public class BOMReplaceNoInfoUtils {

    private static final Log logger = LogFactory.getLog(BOMReplaceNoInfoUtils.class);

    /**
     * Entity ID for which the legacy replaceno field is also filled; a BOM that has replaceno but
     * no newreplaceno is treated as pointing at this entity.
     */
    private static final String MPDM_REPLACENO = "mpdm_replaceno";

    /**
     * 获取多种替代数据信息
     *
     */

    public static Map<String, Set<DynamicObject>> queryReplaceNoInfo(Long orgId, Map<String, Set<String>> entityToReplaceMap, Map<String, DynamicObject> entityInfoMap, Map<String, Set<Long>> replaceEntityToPkMap, Map<String, String> errorReplaceEntityMap) {
        // Walks each replacement entity in entityToReplaceMap and skips any entity with no loaded
        // definition or no codes to look for. The entityInfoMap rows come from queryReplaceEntity
        // and supply id, number, name and modeltype. Entity-level problems go into
        // errorReplaceEntityMap, keyed by the replacement entity, instead of being thrown.
        Map<String, Set<DynamicObject>> entityReplaceNoDataMap = new HashMap<>(4);
        for (Map.Entry<String, Set<String>> typeToReplaceEntity : entityToReplaceMap.entrySet()) {
            String replaceEntity = typeToReplaceEntity.getKey();
            Set<String> dataInfos = typeToReplaceEntity.getValue();
            DynamicObject replaceEntityInfo = entityInfoMap.get(replaceEntity);
            if (replaceEntityInfo == null || dataInfos == null || dataInfos.isEmpty()) {
                continue;
            }
            String entityPk = replaceEntityInfo.getString("id");
            String entityNumber = replaceEntityInfo.getString("number");
            String entityName = replaceEntityInfo.getString("name");
            String modelType = replaceEntityInfo.getString("modeltype");
            // Metadata is looked up by the entity ID, not its number. A null result makes
            // checkMetaTable below report a missing table.
            IDataEntityType dataEntityType = getDataEntityType(entityPk);
            String errorMetaTable = checkMetaTable(entityName, dataEntityType);
            if (StringUtils.isNotEmpty(errorMetaTable)) {
                errorReplaceEntityMap.put(replaceEntity, errorMetaTable);
                continue;
            }
            // Stored record IDs gathered by assembleReplaceData; this may be null when no BOM for
            // this entity carried one.
            Set<Long> dataPks = replaceEntityToPkMap.get(replaceEntity);
            DynamicObjectCollection datas = queryReplaceNoData(entityNumber, entityName, replaceEntity, modelType, dataInfos, dataPks, orgId, dataEntityType, errorReplaceEntityMap);
            // A null result means queryReplaceNoData hit empty input, a number field with no
            // column, or a failed query, and any message is already in errorReplaceEntityMap. An
            // empty result means nothing matched.
            if (datas == null || datas.isEmpty()) {
                continue;
            }
            Set<DynamicObject> replaceNoSet = entityReplaceNoDataMap.getOrDefault(replaceEntity, new HashSet<>(8));
            // Null rows are dropped so the set holds only real records.
            for (DynamicObject data : datas) {
                if (data != null) {
                    replaceNoSet.add(data);
                }
            }
            entityReplaceNoDataMap.put(entityPk, replaceNoSet);
        }
        return entityReplaceNoDataMap;
    }

    /**
     * 根据多种替代数据实体、编码、orgId查询数据信息
     *
     */
    public static DynamicObjectCollection queryReplaceNoData(String entityNumber, String entityName, String replaceEntity, String modelType, Set<String> dataInfos, Set<Long> dataPks, long orgId, IDataEntityType dataEntityType, Map<String, String> errorReplaceEntityMap) {
        // Builds one query against the replacement entity. It selects rows whose code or name is in
        // dataInfos, or whose id is in dataPks, and limits them to the status, enable and
        // base-data conditions that apply. It returns null instead of throwing whenever the lookup
        // cannot run.
        StringBuilder queryFields = new StringBuilder();
        String statusField = "status";
        String enableField = "enable";
        String numberField = "number";
        String nameField = "name";
        // 过滤条件
        List<QFilter> qFilters = new ArrayList<>(4);
        // With nothing to match, no query is run and the caller skips this entity.
        if (dataInfos == null || dataInfos.isEmpty()) {
            return null;
        }
        // Bill-model entities keep their code in billno and have no name field, so the field keys
        // switch here.
        if ("BillFormModel".equals(modelType)) {
            statusField = "billstatus";
            numberField = "billno";
            nameField = "";
        }
        QFilter numQFilter = new QFilter(numberField, "in", dataInfos);
        qFilters.add(numQFilter);
        // A number field without a database column cannot be queried. The error names the field by
        // its display name when the metadata has one.
        if (!checkMetaFieldTable(dataEntityType, numberField)) {
            if (errorReplaceEntityMap != null) {
                String localeValue = getLocalValueName(dataEntityType, numberField);
                String errorInfo = String.format(ResManager.loadKDString("实体%1$s中的%2$s字段未配置数据库字段。", "BOMReplaceNoF7EditPlugin_1",
                        "bd-mpdm-formplugin", new Object[0]), entityName, localeValue);
                errorReplaceEntityMap.put(replaceEntity, errorInfo);
            }
            return null;
        }
        // Joins an id-in condition to the code filter with or, so records referenced by a stored
        // ID can be returned even when their code is not among dataInfos.
        if (dataPks != null && !dataPks.isEmpty()) {
            numQFilter.or(new QFilter("id", "in", dataPks));
        }
        // 查询条件必须是审核和已启用才可用
        if (checkMetaFieldTable(dataEntityType, statusField)) {
            qFilters.add(new QFilter(statusField, "=", "C"));
        }
        if (StringUtils.isNotEmpty(enableField) && checkMetaFieldTable(dataEntityType, enableField)) {
            qFilters.add(new QFilter("enable", "=", "1"));
        }
        // The selected fields are id,number,name for an entity with a name column, and id,billno
        // for a bill model.
        queryFields.append("id").append(",").append(numberField);
        if (StringUtils.isNotEmpty(nameField) && checkMetaFieldTable(dataEntityType, nameField)) {
            queryFields.append(",").append(nameField);
            numQFilter.or(new QFilter(nameField, "in", dataInfos));
        } else {
            // 不存在名称字段所以多种替代编码直接使用名称存储或无名称赋一个不会存在的值
            nameField = "";
        }
        // 代码增加物料基础资料
        QFilter baseDataFilter = BaseDataServiceHelper.getBaseDataFilter(entityNumber, orgId);
        if (baseDataFilter != null) {
            qFilters.add(baseDataFilter);
        }
        DynamicObjectCollection datas = null;
        // Query failures are logged and turned into a localized message for this entity, and datas
        // stays null.
        try {
            datas = QueryServiceHelper.query(entityNumber, queryFields.toString(), qFilters.toArray(new QFilter[0]));
        } catch (Exception e) {
            logger.error(e);
            if (errorReplaceEntityMap != null) {
                String errorMessage = buildErrorInfo(dataEntityType, e, entityName);
                errorReplaceEntityMap.put(replaceEntity, errorMessage);
            }
        }
        return datas;
    }

    /**
     * Chooses between two messages by searching the exception text for the database's
     * missing-relation wording with this entity's table alias. For example, with alias t_demo it
     * looks for ERROR: relation "t_demo" does not exist. Any other failure, or a null message,
     * gets the generic contact-the-administrator text.
     */
    private static String buildErrorInfo(IDataEntityType dataEntityType, Exception e, String entityName) {
        String alias = dataEntityType.getAlias();
        String message = e.getMessage();
        String tableNotExist = String.format("ERROR: relation \"%1$s\" does not exist", alias);
        String errorMessage = "";
        if (message != null && message.contains(tableNotExist)) {
            errorMessage = String.format(ResManager.loadKDString("%1$s的表%2$s不存在。", "BOMReplaceNoInfoUtils_7",
                    "bd-mpdm-formplugin", new Object[0]), entityName, alias);
        } else {
            errorMessage = String.format(ResManager.loadKDString("%1$s查询错误，请联系系统管理员。", "BOMReplaceNoInfoUtils_8",
                    "bd-mpdm-formplugin", new Object[0]), entityName);
        }
        return errorMessage;
    }

    /**
     * 检查实体中字段是否配置了数据库字段
     *
     */
    public static boolean checkMetaFieldTable(IDataEntityType dataEntityType, String numberField) {
        // Returns true only when the entity has a property under this key and that property has a
        // non-empty alias, meaning it maps to a database column. An unknown key, or a property
        // defined without a column, gives false. The parameter is used for any field key, not just
        // the number field.
        DataEntityPropertyCollection properties = dataEntityType.getProperties();
        IDataEntityProperty property = properties.get(numberField);
        String alias = "";
        if (property != null) {
            alias = property.getAlias();
        }
        if (StringUtils.isNotEmpty(alias)) {
            return true;
        }
        return false;
    }

    private static String getLocalValueName(IDataEntityType dataEntityType, String numberField) {
        DataEntityPropertyCollection properties = dataEntityType.getProperties();
        // Falls back to the raw field key when the property is absent or has no display name.
        String localeValue = numberField;
        if (properties.containsKey(numberField)) {
            LocaleString displayName = properties.get(numberField).getDisplayName();
            if (displayName != null) {
                localeValue = displayName.getLocaleValue();
            }
        }
        return localeValue;
    }

    /**
     * 获取实体中包含的字段
     *
     */
    public static IDataEntityType getDataEntityType(String entity) {
        // Tries the metadata cache first, then builds a blank object of the entity and reads its
        // type. It returns null when both fail, and callers pass that null on to checkMetaTable.
        IDataEntityType dataEntityType = EntityMetadataCache.getDataEntityType(entity);
        if (dataEntityType == null) {
            DynamicObject dynamicObj = BusinessDataServiceHelper.newDynamicObject(entity);
            if (dynamicObj != null) {
                dataEntityType = dynamicObj.getDataEntityType();
            }
        }
        return dataEntityType;
    }

    /**
     * 检查实体是否存在数据表
     *
     */
    private static String checkMetaTable(String entityName, IDataEntityType dataEntityType) {
        // An entity with no metadata, or with metadata lacking a table alias, yields the no-table
        // message. An empty string means a table is configured.
        String crossDBTable = "";
        if (dataEntityType != null) {
            crossDBTable = dataEntityType.getAlias();
        }
        if (StringUtils.isEmpty(crossDBTable)) {
            return String.format(ResManager.loadKDString("实体%1$s中不存在数据表。", "BOMReplaceNoInfoUtils_9",
                    "mmc-fmm-common", new Object[0]), entityName);
        }
        return "";
    }

    public static void assembleReplaceData(DynamicObject bom, Set<String> replaceEntityPks, Map<Long, Map<String, Set<String>>> orgReplaceMap, Map<String, Set<Long>> replaceEntityToPkMap) {
        // Collects lookup keys from one BOM into the three caller-owned collections, and does so
        // only when the BOM type allows replacement. Keys run from orgId to replacement entity ID,
        // so the records can be queried per org and matched per entity.
        DynamicObject type = bom.getDynamicObject("type");
        boolean isSureReplace = type != null ? type.getBoolean("issurereplace") : false;
        DynamicObject replaceobj = type != null ? type.getDynamicObject("replaceobj") : null;
        DynamicObject orgObj = MMCUtils.getDynamicObjectDynamicObjectData(bom, "createorg");
        // A missing create org is keyed as 0, so all such BOMs share one bucket.
        Long orgId = orgObj == null ? 0 : orgObj.getLong("id");
        DynamicObject entity = bom.getDynamicObject("replaceentity");
        // Fallback entity used when the type names no replacement object. In that case the ID is
        // not added to replaceEntityPks here.
        String replaceEntity = entity != null ? entity.getString("id") : "";
        long replaceNewPk = bom.getLong("newreplaceno");
        if (isSureReplace) {
            if (replaceobj != null) {
                replaceEntity = replaceobj.getString("id");
                replaceEntityPks.add(replaceEntity);
            }
            // getOrDefault followed by put creates the nested map and set on first use and reuses
            // them on later BOMs.
            Map<String, Set<String>> typeToReplaceMap = orgReplaceMap.getOrDefault(orgId, new HashMap<>(4));
            Set<String> replaceNos = typeToReplaceMap.getOrDefault(replaceEntity, new HashSet<>(4));
            // 获取编码
            String replaceNoNum = bom.getString("replacenonum");
            // 获取名称
            String replaceNoName = bom.getString("replacenoname");
            // 多种替代实体不一致，使用数据ID获取数据
            if (replaceNewPk > 0) {
                // A positive newreplaceno is the stored record ID. It lets the query find the
                // record by id even if its code is not among the collected codes.
                Set<Long> replaceNewPks = replaceEntityToPkMap.getOrDefault(replaceEntity, new HashSet<>(4));
                replaceNewPks.add(replaceNewPk);
                replaceEntityToPkMap.put(replaceEntity, replaceNewPks);
            }
            // The code wins over the name: with replacenonum R01 and replacenoname Bolt, only R01
            // is collected. The name is used only when no code is set.
            if (StringUtils.isNotEmpty(replaceNoNum)) {
                replaceNos.add(replaceNoNum);
            } else if (StringUtils.isNotEmpty(replaceNoName)) {
                replaceNos.add(replaceNoName);
            }
            typeToReplaceMap.put(replaceEntity, replaceNos);
            orgReplaceMap.put(orgId, typeToReplaceMap);
        }
    }

    public static Map<String, DynamicObject> queryReplaceEntity(Set<String> replaceEntityPks) {
        // Loads id, number, name and modeltype from bos_entityobject for each replacement entity
        // ID and keys each row by its ID string. An empty input returns an empty map without a
        // query, and IDs with no row are simply absent.
        Map<String, DynamicObject> replaceEntityMap = new HashMap<>(4);
        if (replaceEntityPks.isEmpty()) {
            return replaceEntityMap;
        }
        QFilter entityFilter = new QFilter("id", "in", replaceEntityPks);
        DynamicObjectCollection entityObjects = QueryServiceHelper.query("bos_entityobject", "id,number,name,modeltype", new QFilter[]{entityFilter});
        for (DynamicObject entityObj : entityObjects) {
            // 获取替代实体Id
            String replacePk = entityObj.getString("id");
            replaceEntityMap.put(replacePk, entityObj);
        }
        return replaceEntityMap;
    }

    public static String checkReplaceInfos(Map<Long, Map<String, Set<DynamicObject>>> orgReplaceInfoMap, DynamicObject bom, Map<String, DynamicObject> replaceEntityMap, Map<String, String> errorReplaceEntityMap) {
        // Validates one BOM's replacement reference and, when a record matches, rewrites its
        // replacement fields. The checks run in a fixed order: empty code and name, a type that
        // disallows replacement, an error recorded for the entity, legacy data, and then matching
        // against the org's queried records.
        DynamicObject orgObj = MMCUtils.getDynamicObjectDynamicObjectData(bom, "createorg");
        Long orgId = orgObj == null ? 0 : orgObj.getLong("id");
        DynamicObject type = bom.getDynamicObject("type");
        bom.getDynamicObject("replaceentity");
        String replaceNoNum = bom.getString("replacenonum");
        String replaceNoName = bom.getString("replacenoname");
        DynamicObject replaceNo = bom.getDynamicObject("replaceno");
        long replaceNoNewID = bom.getLong("newreplaceno");
        // 为空直接返回，不作校验
        if (StringUtils.isEmpty(replaceNoNum) && StringUtils.isEmpty(replaceNoName)) {
            return "";
        }
        String typeName = type != null ? type.getString("name") : "";
        boolean isSureReplace = type != null ? type.getBoolean("issurereplace") : false;
        DynamicObject replaceObj = type != null ? type.getDynamicObject("replaceobj") : null;
        String replaceEntity = replaceObj != null ? replaceObj.getString("id") : "";
        // The display name comes from the loaded entity definition when there is one, otherwise
        // from the type's replaceobj reference.
        DynamicObject replaceEntityDO = replaceEntityMap.get(replaceEntity);
        String replaceObjName = "";
        if (replaceEntityDO != null) {
            replaceObjName = replaceEntityDO.getString("name");
        } else {
            replaceObjName = replaceObj != null ? replaceObj.getString("name") : "";
        }

        if (!isSureReplace) {
            String errorInfo = ResManager.loadKDString("BOM类型%1$s不允许替代，请修改。", "BOMReplaceNoInfoUtils_0",
                    "mmc-fmm-common", new Object[]{typeName});
            return errorInfo;
        }
        // 获取替代实体错误消息 只要有错误，不考虑ID情况
        String typeErrorInfo = errorReplaceEntityMap.get(replaceEntity);
        if (StringUtils.isNotEmpty(typeErrorInfo)) {
            String errorInfo = String.format(ResManager.loadKDString("BOM类型%1$s,%2$s", "BOMReplaceNoInfoUtils_1",
                    "mmc-fmm-common", new Object[0]), typeName, typeErrorInfo);
            return errorInfo;
        }
        // 兼容旧数据情况，只有可替代no，而无实体， 不作校验
        if (replaceNoNewID <= 0 && replaceNo != null) {
            // Legacy rows are migrated in place by copying the replaceno record into the new
            // fields, and no lookup is done.
            setBOMReplaceOldData(bom, replaceNo);
            return "";
        }
        // orgId must be keyed the same way assembleReplaceData keyed it, including 0 for a missing
        // org. Otherwise the BOM finds no records and gets the not-found message.
        Map<String, Set<DynamicObject>> typeReplaceInfoMap = orgReplaceInfoMap.get(orgId);
        if (typeReplaceInfoMap != null && !typeReplaceInfoMap.isEmpty()) {
            Set<DynamicObject> replaceInfos = typeReplaceInfoMap.get(replaceEntity);
            if (replaceInfos != null && !replaceInfos.isEmpty()) {
                AtomicReference<String> numberFieldAtomic = new AtomicReference<>("");
                AtomicReference<String> nameFieldAtomic = new AtomicReference<>("");
                // Field keys are read from the first record's dynamic type: billno is preferred
                // over number, and name is used only if present.
                replaceInfos.stream().findFirst().ifPresent(element -> {
                    DataEntityPropertyCollection properties = element.getDynamicObjectType().getProperties();
                    if (properties.containsKey("name")) {
                        nameFieldAtomic.set("name");
                    }
                    if (properties.containsKey("billno")) {
                        numberFieldAtomic.set("billno");
                    } else if (properties.containsKey("number")) {
                        numberFieldAtomic.set("number");
                    }
                });
                String numberField = numberFieldAtomic.get();
                String nameField = nameFieldAtomic.get();
                DynamicObject numReplaceInfo = null, idReplaceInfo = null, nameReplaceInfo = null;
                // Scans every record. A record matching the code is never checked against the
                // name, and if several records match the same way, the last one scanned wins. For
                // replacenonum R01 and a record numbered R01, numReplaceInfo becomes that record.
                for (DynamicObject replaceInfo : replaceInfos) {
                    if (replaceNoNewID > 0 && replaceNoNewID == replaceInfo.getLong("id")) {
                        idReplaceInfo = replaceInfo;
                    }
                    String replaceNumber = StringUtils.isNotEmpty(numberField) ? replaceInfo.getString(numberField) : "";
                    String replaceName = StringUtils.isNotEmpty(nameField) ? replaceInfo.getString(nameField) : "";
                    if (StringUtils.isNotEmpty(replaceNoNum) && replaceNoNum.equals(replaceNumber)) {
                        // 只要编码一致，过滤器内只有一条，用编码或名称去看是否是同一条
                        numReplaceInfo = replaceInfo;
                    } else if (StringUtils.isNotEmpty(replaceNoName) && replaceNoName.equals(replaceName)) {
                        nameReplaceInfo = replaceInfo;
                    }
                }

                // writeReplaceNoInfo prefers the code match over the name match. A false result
                // means neither matched.
                boolean existData = writeReplaceNoInfo(bom, numberField, nameField, replaceEntity, numReplaceInfo, idReplaceInfo, nameReplaceInfo);
                if (!existData) {
                    // The message names the code if set, otherwise the name, otherwise the stored
                    // ID.
                    String errorTips = buildErrorTips(replaceNoNum, replaceNoName, replaceNoNewID);
                    String errorInfo = String.format(ResManager.loadKDString("BOM类型%1$s，实体%2$s中%3$s的数据不存在，请修改。", "BOMReplaceNoInfoUtils_5",
                            "mmc-fmm-common", new Object[0]), typeName, replaceObjName, errorTips);
                    return errorInfo;
                }
                return "";

            } else {
                // 如果不存在当前类型的替代数据，则直接提示
                String errorTips = buildErrorTips(replaceNoNum, replaceNoName, replaceNoNewID);
                String errorInfo = String.format(ResManager.loadKDString("BOM类型%1$s，实体%2$s中%3$s的数据不存在，请修改。", "BOMReplaceNoInfoUtils_5",
                        "mmc-fmm-common", new Object[0]), typeName, replaceObjName, errorTips);
                return errorInfo;
            }
        } else {
            // 如果不存在当前类型的替代数据，则直接提示
            String errorTips = buildErrorTips(replaceNoNum, replaceNoName, replaceNoNewID);
            String errorInfo = String.format(ResManager.loadKDString("BOM类型%1$s，实体%2$s中%3$s的数据不存在，请修改。", "BOMReplaceNoInfoUtils_5",
                    "mmc-fmm-common", new Object[0]), typeName, replaceObjName, errorTips);
            return errorInfo;
        }
    }

    /**
     * Writes the matched record onto the BOM and returns whether any match was passed in. The
     * code-match branch keeps the BOM's code and overwrites its name from the record. The
     * name-match branch keeps the name and overwrites the code, so after either branch the BOM
     * carries both values of the same record along with its id in newreplaceno.
     */
    private static boolean writeReplaceNoInfo(DynamicObject bom, String numberField, String nameField, String replaceEntity, DynamicObject numReplaceInfo, DynamicObject idReplaceInfo, DynamicObject nameReplaceInfo) {
        boolean existData = false;
        if (numReplaceInfo != null) {
            long dataPk = numReplaceInfo.getLong("id");
            String replaceNumber = StringUtils.isNotEmpty(numberField) ? numReplaceInfo.getString(numberField) : "";
            String replaceName = StringUtils.isNotEmpty(nameField) ? numReplaceInfo.getString(nameField) : "";
            // 填充实体
            bom.set("replaceentity", replaceEntity);
            bom.set("replaceentity_id", replaceEntity);
            // 添加兼容可替代编码
            if (StringUtils.isNotEmpty(replaceEntity) && MPDM_REPLACENO.equals(replaceEntity)) {
                bom.set("replaceno", dataPk);
                bom.set("replaceno_id", dataPk);
            } else {
                bom.set("replaceno", null);
            }
            // 统一记录ID
            bom.set("newreplaceno", dataPk);
            // 只记录名称
            bom.set("replacenoname", replaceName);
            existData = true;
        } else if (idReplaceInfo != null) {
            long dataPk = idReplaceInfo.getLong("id");
            String replaceNumber = StringUtils.isNotEmpty(numberField) ? idReplaceInfo.getString(numberField) : "";
            String replaceName = StringUtils.isNotEmpty(nameField) ? idReplaceInfo.getString(nameField) : "";
            // 填充实体
            bom.set("replaceentity", replaceEntity);
            bom.set("replaceentity_id", replaceEntity);
            // 编码、名称都记录
            bom.set("replacenonum", replaceNumber);
            bom.set("replacenoname", replaceName);
            // 添加兼容可替代编码
            if (StringUtils.isNotEmpty(replaceEntity) && MPDM_REPLACENO.equals(replaceEntity)) {
                bom.set("replaceno", dataPk);
                bom.set("replaceno_id", dataPk);
            } else {
                bom.set("replaceno", null);
            }
            existData = true;
        } else if (nameReplaceInfo != null) {
            long dataPk = nameReplaceInfo.getLong("id");
            String replaceNumber = StringUtils.isNotEmpty(numberField) ? nameReplaceInfo.getString(numberField) : "";
            String replaceName = StringUtils.isNotEmpty(nameField) ? nameReplaceInfo.getString(nameField) : "";
            // 填充实体
            bom.set("replaceentity", replaceEntity);
            bom.set("replaceentity_id", replaceEntity);
            // 添加兼容可替代编码
            if (StringUtils.isNotEmpty(replaceEntity) && MPDM_REPLACENO.equals(replaceEntity)) {
                bom.set("replaceno", dataPk);
                bom.set("replaceno_id", dataPk);
            } else {
                bom.set("replaceno", null);
            }
            // 统一记录ID
            bom.set("newreplaceno", dataPk);
            // 只记录编码
            bom.set("replacenonum", replaceNumber);
            existData = true;
        }
        return existData;
    }

    /**
     * 兼容老数据情况，使用老数据新数据保持一致逻辑
     *
     */
    private static void setBOMReplaceOldData(DynamicObject bom, DynamicObject replaceNo) {
        // Copies the legacy record's id, number and name into newreplaceno, replacenonum and
        // replacenoname, and points replaceentity at mpdm_replaceno. Later reads can then use the
        // new fields alone.
        long bomReplacePk = replaceNo.getLong("id");
        String bomReplaceNumber = replaceNo.getString("number");
        String bomReplaceName = replaceNo.getString("name");
        // 填充实体和ID
        bom.set("replaceentity",  MPDM_REPLACENO);
        bom.set("newreplaceno", bomReplacePk);
        // 填充编码和名称
        bom.set("replacenonum", bomReplaceNumber);
        bom.set("replacenoname", bomReplaceName);
    }

    private static String buildErrorTips(String replaceNoNum, String replaceNoName, long replaceNoNewID) {
        // Builds the part of the message naming what was not found, using only the first non-empty
        // value among code, name and stored ID. Code R01 gives the code-labelled text for R01;
        // with no code or name, ID 1001 gives the ID-labelled text. If all are empty and the ID is
        // 0 or less, the result is an empty string.
        StringBuilder errorBuilder = new StringBuilder();
        if (StringUtils.isNotEmpty(replaceNoNum)) {
            errorBuilder.append(String.format(ResManager.loadKDString("编码%1$s", "BOMReplaceNoInfoUtils_2",
                    "mmc-fmm-common", new Object[0]), replaceNoNum));
        } else if (StringUtils.isNotEmpty(replaceNoName)) {
            errorBuilder.append(String.format(ResManager.loadKDString("名称%1$s", "BOMReplaceNoInfoUtils_3",
                    "mmc-fmm-common", new Object[0]), replaceNoName));
        } else if (replaceNoNewID > 0) {
            errorBuilder.append(String.format(ResManager.loadKDString("ID%1$s", "BOMReplaceNoInfoUtils_4",
                    "mmc-fmm-common", new Object[0]), replaceNoNewID));
        }
        return errorBuilder.toString();
    }

}
