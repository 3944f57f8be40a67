/*
 * Checks bill-of-materials data for duplicates and builds the messages shown when duplicates are
 * found. bomUniqueCheck runs a database query for other BOM headers that share the same key
 * fields. repeatEntryValidate works on component rows in memory: it builds a key string for each
 * row and keeps the rows seen so far in a map that the caller passes in. It also calls
 * appendUniqueStr, whose extra key fields come from getParamExtUniqueFields, which reads a system
 * parameter. Other helpers resolve version rules, read a cached per-organization validation mode,
 * and turn field keys into display names for the messages.
 */
package kd.mmc.fmm.common.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.param.AppParam;
import kd.bos.lang.Lang;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataService;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

public class BOMUniqueUtil {
	/**
	 * Used only by appendUniqueStr and getParamExtUniqueFields, and only at info level.
	 */
	private static final Log logger = LogFactory.getLog(BOMUniqueUtil.class);
	// 批次修改BOM追加的唯一性字段参数编码
	private static final String BatchModifyBOMAddUniqueField_PARAM = "BatchModifyBOMAddUniqueField";
	// 系统参数名称
	private static String ENTITYNAME = "pdm_paramset";
    /**
     * The column of the pdm_paramset record whose content getStringParamValue returns as text.
     */
    private static String VALUEFIELD = "value";

	@SdkDeprecated
    public static String bomUniqueCheck(DynamicObject bom, String operate) {
		String op = ResManager.loadKDString("操作", "BOMUniqueUtil_0", "mmc-fmm-common", new Object[0]);
    	// The operation label only fills the last placeholder of the error message; an unknown
    	// operate value keeps the generic label.
    	if (StringUtils.equalsIgnoreCase(operate, "save")) {
    		op = ResManager.loadKDString("保存", "BOMUniqueUtil_1", "mmc-fmm-common", new Object[0]);
    	}else if(StringUtils.equalsIgnoreCase(operate, "submit")) {
    		op = ResManager.loadKDString("提交", "BOMUniqueUtil_2", "mmc-fmm-common", new Object[0]);
    	}else if(StringUtils.equalsIgnoreCase(operate, "assign")){
    		op = ResManager.loadKDString("分配", "BOMUniqueUtil_3", "mmc-fmm-common", new Object[0]);
    	}

    	// 如果未传入实体属性或者实体属性为NULL,则不进行检测
    	if (bom == null) {
			return null;
		}
    	IDataEntityType mainEntityType = bom.getDataEntityType();
    	if(mainEntityType == null) {
    		return null;
    	}
    	String entityKey = mainEntityType.getName();

		List<QFilter> qFilterList = new ArrayList<QFilter>();

		// ID
		Long id = (Long) bom.getPkValue();
		// Excluding the BOM's own id stops a saved BOM from being reported as its own duplicate;
		// for a new BOM (id 0) there is nothing to exclude.
		if (id > 0) {
			QFilter qFilter = new QFilter("id", "!=", id);
			qFilterList.add(qFilter);
		}
		DynamicObject createOrg = MMCUtils.getDynamicObjectDynamicObjectData(bom, "createorg"); //orgID
		if(createOrg == null) {
			return null;
		}
		
		//根据权限策略控制数据的范围
		BaseDataService baseDataService = new BaseDataService();
		// The cached filter is cleared first so that the permission filter reflects the current
		// data-sharing setup for this organization.
		baseDataService.clearBaseDataFilterCache(entityKey, (Long) createOrg.getPkValue());
		QFilter baseDataCreatorOrgFilter = BaseDataServiceHelper.getBaseDataProFilter(entityKey, (Long) createOrg.getPkValue(),"id");
		
		QFilter qFilter = new QFilter("createorg", "=", createOrg.getPkValue());
		// When a base-data permission filter exists it fully replaces the plain createorg
		// equality, so matches can come from other orgs that share data with this one.
		if(baseDataCreatorOrgFilter != null) {
			qFilter = baseDataCreatorOrgFilter;
		}
		qFilterList.add(qFilter);

		//字段:产品
		DynamicObject matObj = MMCUtils.getDynamicObjectDynamicObjectData(bom, "materialid");
		if(matObj == null) {
			return null;
		}
		QFilter qFilter1 = new QFilter("materialid", "=", matObj.getPkValue());
		qFilterList.add(qFilter1);

		//BOM类型
		DynamicObject type = MMCUtils.getDynamicObjectDynamicObjectData(bom, "type");
		if(type == null) {
			return null;
		}
		QFilter qFilter2 = new QFilter("type", "=", type.getPkValue());
		qFilterList.add(qFilter2);

		//字段:版本号
		DynamicObject version = MMCUtils.getDynamicObjectDynamicObjectData(bom, "version");
		// An empty version, WBS, auxiliary property or configuration code is compared as 0, so an
		// empty value matches only records that store 0 in that field.
		Long versionPK = 0L;
		if (version != null){
			versionPK = Long.parseLong(version.getPkValue().toString());
		}
		QFilter qFilter3 = new QFilter("version", "=", versionPK);
		qFilterList.add(qFilter3);

		//字段:替代号
		long replacepk = bom.getLong("newreplaceno");
		QFilter reqFilter = new QFilter("newreplaceno", "=", replacepk);
		qFilterList.add(reqFilter);

		//字段:wbs
		DynamicObject wbs = MMCUtils.getDynamicObjectDynamicObjectData(bom, "wbs");
		Long wbsPk = 0L;
		if(wbs != null) {
			wbsPk = Long.parseLong(wbs.getPkValue().toString());
		}
		QFilter wbsFilter = new QFilter("wbs", "=", wbsPk);
		qFilterList.add(wbsFilter);

		//字段:辅助属性
		DynamicObject auxpty = MMCUtils.getDynamicObjectDynamicObjectData(bom, "auxproperty");
		Long auxptypk = 0L;
		if(auxpty != null) {
			auxptypk = Long.parseLong(auxpty.getPkValue().toString());
		}
		QFilter auxPropertyFilter = new QFilter("auxproperty", "=", auxptypk);
		qFilterList.add(auxPropertyFilter);

		// 字段:配置代码
		DynamicObject configuredcode = bom.getDynamicObject("configuredcode");
		long configCode=0;
		if(configuredcode!=null)
			configCode = Long.parseLong(configuredcode.getPkValue().toString());
		QFilter codeFilter = new QFilter("configuredcode", "=", configCode);
		qFilterList.add(codeFilter);

		// Both conditions always hold once this point is reached, because the creating-org,
		// product and type filters are always added.
		if (StringUtils.isNotBlank(entityKey) && !qFilterList.isEmpty()) {
			// 查询符合条件的数据
			DynamicObjectCollection exists = QueryServiceHelper.query(entityKey, "id,number,createorg.name orgName",
					qFilterList.toArray(new QFilter[qFilterList.size()]));
			StringBuilder error = new StringBuilder();
			for (DynamicObject o : exists) {
				if (error.length() > 0) {
					error.append('、');
				}
				// Each match is written as number(orgName), and matches are joined with '、', for
				// example B001(Org1)、B002(Org2).
				error.append(String.format("%s(%s)", o.getString("number"), o.getString("orgName")));
			}
			// 存在符合条件的数据则返回错误信息
			if (error.length() > 0) {
				// 在使用组织“%1$s”下存在“产品编码”、“BOM类型”、“版本号”、“WBS”、“替代号”、“辅助属性”相同的BOM数据“%2$s”，%3$s失败。
				return String.format(ResManager.loadKDString(
						"在使用组织“%1$s”下存在“产品编码”、“BOM类型”、“版本号”、“WBS”、“替代号”、“辅助属性”相同的BOM数据“%2$s”，%3$s失败。", "BOMUniqueUtil_4", "mmc-fmm-common", new Object[0]),
			            MMCUtils.getDynamicObjectStringData(createOrg, "name"), error.toString(), op);
			}
		}
		// An empty string, not null, signals that the check ran and found no duplicate.
		return "";
    }

	/*
	 * 组件重复性校验
	 */
	public static DynamicObject repeatEntryValidate(String verifyDimension,Map<String, List<DynamicObject>> repeatEntryDataMap, 
			DynamicObject entryData, Map<String, String> extUniqueFields) {
		// Returns the earlier row that conflicts with entryData, or null when there is none.
		// verifyDimension is a comma list of codes: A material, B version, C auxiliary property, D
		// operation number, E configuration code. Each code appends its value plus ":" to the key,
		// in the order the codes are listed. For example, "A,D" with material id 100 and operation
		// "0010" gives the key "100:0010:". A value that is absent adds nothing, and unknown codes
		// are ignored.
		if(StringUtils.isEmpty(verifyDimension.trim())) 
			return null;
		
		//替换行不校验
        boolean entryIsReplace = entryData.getBoolean("entryisreplace");
		// Replacement rows return before the map is touched, so they are never compared against
		// and never stored.
		if(entryIsReplace){
            return null;
        }
		String [] splits =  verifyDimension.split(",");
		StringBuilder uniqueBuilder =new StringBuilder();
		for(int i=0;i<splits.length;i++){
			switch(splits[i]){
			case "A":{
				DynamicObject material = entryData.getDynamicObject("entrymaterialid");
				if(material!=null){
					long materialPk = material.getLong("id");
					uniqueBuilder.append(materialPk).append(":");
				}
				break;
			}
			case "B":{
				DynamicObject version = entryData.getDynamicObject("entryversion");
				if(version!=null){
					long versionPk = version.getLong("id");
					uniqueBuilder.append(versionPk).append(":");
				}
				break;
			}
			case "C":{
				DynamicObject auxproperty = entryData.getDynamicObject("entryauxproperty");
				if(auxproperty!=null){
					long auxpropertyPk = auxproperty.getLong("id");
					uniqueBuilder.append(auxpropertyPk).append(":");
				}
				break;
			}
			case "D":{
				String operationNumber = entryData.getString("entryoperationnumber");
				if(StringUtils.isNotEmpty(operationNumber)){
					uniqueBuilder.append(operationNumber).append(":");
				}
				break;
			}
			case "E":{
				DynamicObject configCode = entryData.getDynamicObject("entryconfiguredcode");
				if(configCode!=null){
					long configCodePk = configCode.getLong("id");
					uniqueBuilder.append(configCodePk).append(":");
				}
				break;
			}
			default :
				break;
			}
		}
		// 追加扩展唯一性字段
		appendUniqueStr(uniqueBuilder, extUniqueFields, entryData);

		// getOrDefault hands back a new list that is not yet in the map, which is why the put at
		// the end is always needed.
		List<DynamicObject> repeatEntrys = repeatEntryDataMap.getOrDefault(uniqueBuilder.toString(), new ArrayList<DynamicObject>(2));

		DynamicObject repeatRow = null;
		if(!repeatEntrys.isEmpty()){
			Date validate = entryData.getDate("entryvaliddate");
			Date invalidate = entryData.getDate("entryinvaliddate");
			for(DynamicObject rowData:repeatEntrys){
				Date repeatValidate = rowData.getDate("entryvaliddate");
				Date repeatInvalidate = rowData.getDate("entryinvaliddate");
				// Only the first earlier row whose validity period overlaps is reported. Rows with
				// the same key but separate periods are allowed to coexist.
				if (validDateIntersect(validate,invalidate,repeatValidate,repeatInvalidate)) {
					repeatRow = rowData;
					break;
				}
			}
			// A row that conflicts is not stored, so later rows are compared only with rows that
			// were accepted.
			if(repeatRow==null){
                repeatEntrys.add(entryData);
            }
		}else{
            repeatEntrys.add(entryData);
        }
		repeatEntryDataMap.put(uniqueBuilder.toString(),repeatEntrys);
		return repeatRow;
	}
	
	/**
	 * Both periods are inclusive, and overlap is found by testing whether any of the four
	 * endpoints lies inside the other period. For example, a period over days 1–10 and a period
	 * over days 10–20 overlap, because day 10 falls in both. This means a period that ends on the
	 * same day another begins counts as a conflict.
	 */
	private static boolean validDateIntersect(Date validate, Date invalidate, 
			Date repeatValidate, Date repeatInvalidate) {
		boolean dateFlag =false;
		if(!validate.before(repeatValidate)&&!validate.after(repeatInvalidate)){
			dateFlag=true;
		}else if(!invalidate.before(repeatValidate)&&!invalidate.after(repeatInvalidate)){
			dateFlag=true;
		}else if(!repeatValidate.before(validate)&&!repeatValidate.after(invalidate)){
			dateFlag=true;
		}else if(!repeatInvalidate.before(validate)&&!repeatInvalidate.after(invalidate)){
			dateFlag=true;
		}
		return dateFlag;
	}
	
	/**
	 * 
	 * @Description BOM账户隐式重复性校验格式化提示信息
	 * @param verifyDimension
	 * @param extFieldName
	 * @return
	 */
	public static String getVerifyDimensionStr(String verifyDimension, String extFieldName){
		// Returns null for a blank dimension list. Otherwise it returns the quoted field labels
		// for the codes A–E, joined by '、', followed directly by extFieldName. For example, "A,C"
		// with no extra name gives the component-code label、auxiliary-property label.
		if(StringUtils.isEmpty(verifyDimension.trim())){ 
	        return null; 
		} 
		String[] splits = verifyDimension.split(",");
		StringBuilder messageBuilder =new StringBuilder();
		for(int i=0;i<splits.length;i++){
			switch(splits[i]){
			case "A":
				messageBuilder.append(ResManager.loadKDString("“组件编码”", "BOMUniqueUtil_5", "mmc-fmm-common", new Object[0])).append("、");
				break;
			case "B":
				messageBuilder.append(ResManager.loadKDString("“版本号”", "BOMUniqueUtil_6", "mmc-fmm-common", new Object[0])).append("、");
				break;
			case "C":
				messageBuilder.append(ResManager.loadKDString("“辅助属性”", "BOMUniqueUtil_7", "mmc-fmm-common", new Object[0])).append("、");
				break;
			case "D":
				messageBuilder.append(ResManager.loadKDString("“工序号”", "BOMUniqueUtil_8", "mmc-fmm-common", new Object[0])).append("、");
				break;
			case "E":
				messageBuilder.append(ResManager.loadKDString("“配置号”", "BOMUniqueUtil_9", "mmc-fmm-common", new Object[0])).append("、");
				break;
			default:
				break;
			}
		}
		
		// 追加扩展唯一性字段名称
		if (StringUtils.isNotEmpty(extFieldName)) {
			messageBuilder.append(extFieldName);
		}
		
		String message = "";
		if(StringUtils.isNotEmpty(messageBuilder.toString())){
			// A trailing '、' is left only when extFieldName is empty, and this strips it. When the
			// list has no known codes and no extra name, the result is "".
			if('、'==messageBuilder.charAt(messageBuilder.length()-1)){
				message = messageBuilder.substring(0, messageBuilder.length()-1);
			}else{
				message = messageBuilder.toString();
			}
		}
		return message;
	}
	
	/**
	 * 
	 * @Description  根据配置构建提示信息
	 * @param verifyDimension
	 * @param entry
	 * @param checkRepeat
	 * @param mainEntityType
	 * @param extUniqueFields
	 * @return
	 */
	public static String buildErrorMessageInfo(String verifyDimension, DynamicObject entry, String checkRepeat, MainEntityType mainEntityType, 
			Map<String, String> extUniqueFields) {
		String errorInfo = "";
		
		// The false argument makes the names come from the map keys, which are the same keys
		// appendUniqueStr uses to build the duplicate key.
		String extFieldName = BOMUniqueUtil.getExtFieldName(mainEntityType, extUniqueFields, false);
		String verifyDimensionStr = BOMUniqueUtil.getVerifyDimensionStr(verifyDimension, extFieldName);
		// checkRepeat "B" and "C" pick different message wordings, where "C" is the strict mode
		// that forbids duplicates. Any other value gives "".
		if ("B".equals(checkRepeat)) {
			String matNumber = getMaterialNumber(entry);
			errorInfo = String.format(ResManager.loadKDString("组件编码%1$s在同一时间内存在%2$s完全相同的多行分录。", "BOMUniqueUtil_10", "mmc-fmm-common", new Object[0]),
					matNumber, verifyDimensionStr);
        } else if ("C".equals(checkRepeat)) {
        	String matNumber = getMaterialNumber(entry);
        	errorInfo = String.format(ResManager.loadKDString("组件”重复性校验”为“严格控制”，不允许存在重复行，组件编码%1$s在同一时间内存在%2$s完全相同的多行分录。", "BOMUniqueUtil_11", "mmc-fmm-common", new Object[0]),
					matNumber, verifyDimensionStr);
        }
		return errorInfo;
	}
	
	/**
	 * @Description  获取组件编码
	 * @param entry
	 * @return
	 */
	private static String getMaterialNumber(DynamicObject entry) {
		//获取组件数据
		DynamicObject matInfo = entry.getDynamicObject("entrymaterial");
		DynamicObject material = null;
		// The master record behind entrymaterial is preferred, and entrymaterialid is used as the
		// fallback. The result is "" when neither field is set.
		if (matInfo != null) 
			material = matInfo.getDynamicObject("masterid");
		else 
			material = entry.getDynamicObject("entrymaterialid");
		
		String materialNumber = "";
		if (material != null) 
			materialNumber = material.getString("number");
		
		return materialNumber;
	}

    /**
     * 获取BOM类型设定的版本规则
     *
     * @param bomType
     * @return
     */
    public static DynamicObject getBomTypeDefVersionRule(DynamicObject bomType) {
        if (bomType != null) {
            DynamicObject bomTypeNew = bomType;
            // A bom type loaded without these two properties, for example one holding only its id,
            // is reloaded from cache with just those fields.
            if (!bomType.containsProperty("isversion") || !bomType.containsProperty("versionrule"))
                bomTypeNew = BusinessDataServiceHelper.loadSingleFromCache(bomType.getPkValue(),
                        "mpdm_bomtype", "isversion,versionrule");
            boolean isversion = bomTypeNew.getBoolean("isversion");
            DynamicObject versionRule = bomTypeNew.getDynamicObject("versionrule");
            // A rule is returned only when the type has versioning enabled and a rule set. It is
            // reloaded together with its version entries; otherwise the result is null.
            DynamicObject versionRuleNew = isversion && versionRule != null ? versionRule : null;
            if (versionRuleNew != null) {
                return BusinessDataServiceHelper.loadSingleFromCache("bd_bomversionrule_new", "id,number,entryentity.version", 
                		new QFilter[] { new QFilter("id", "=", versionRuleNew.getPkValue()) });
            }
        }
        return null;
    }

    /**
     * 检查识别是否可以使用当前版本
     *
     * @param versionRule
     * @param version
     * @return
     */
    public static boolean checkIsSameRule(DynamicObject versionRule, DynamicObject version) {
        // Returns true whenever either argument is null, so a missing rule or version never blocks
        // the caller.
        if (versionRule != null && version != null) {
            DynamicObject rule = getVersionRule(version);
            return versionRule.getPkValue().equals(rule.getPkValue());
        }
        return true;
    }

    
    public static DynamicObject getVersionRule(DynamicObject version) {
        // 根据版本字段值 获取版本规则 (因为字段值可能设置为id的值，此时直接get名称是为空，需要重新查询)
        DynamicObject newVersion = version;
        // A version value that carries only its id lacks bomversionrule, so the version is
        // reloaded from cache by its own entity name.
        if (!version.containsProperty("bomversionrule")) {
            newVersion = BusinessDataServiceHelper.loadSingleFromCache(version.getPkValue(), version.getDynamicObjectType().getName(),
                    "bomversionrule");
        }
        return newVersion.getDynamicObject("bomversionrule");
    }

    public static boolean getRepValideMode(Long orgId) {
    	//1、尝试读取分布式缓存
    	DistributeSessionlessCache cache = CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache("mmc-fmm-sysparamcache");
		// The cache key is per organization. Values are stored as "true"/"false" strings, so an
		// empty result means a cache miss.
		String keyString = "fmm_repvalidemode_" + orgId;
		String value = cache.get(keyString);
		if(StringUtils.isEmpty(value)) {
			//2、缓存没有，读取系统参数，写入缓存
			AppParam appParam=new AppParam();
			DynamicObject bizApp = QueryServiceHelper.queryOne("bos_devportal_bizapp", "id,orgfunc", new QFilter[]{new QFilter("number", "=", "fmm")});  
			appParam.setAppId(bizApp.getString("id"));  
			String orgfunc=bizApp.getString("orgfunc");
			if(StringUtils.isEmpty(orgfunc)) {
				// When the app has no orgfunc, this fixed view type is used so that the parameter
				// can still be loaded.
				orgfunc="15";
			}
			appParam.setViewType(orgfunc); 
			appParam.setOrgId(orgId);
			appParam.setActBookId(0L);
			Map<String, Object> sysParams = SystemParamServiceHelper.loadAppParameterFromCache(appParam);
			// A missing repvalidemode parameter counts as true. The result is cached with a
			// timeout of 300, so a changed parameter is picked up only after the cached entry is
			// gone.
			value=((Boolean)sysParams.getOrDefault("repvalidemode", true))?"true":"false";
			cache.put(keyString, value, 300);
		}
        return Boolean.parseBoolean(value);
    }
    
    /**
	 * 将扩展唯一性字段的值追加到唯一key
	 * 
	 * @param uniqueBuilder
	 * @param extUniqueFields
	 * @param entry
	 */
	private static void appendUniqueStr(StringBuilder uniqueBuilder, Map<String, String> extUniqueFields, 
			DynamicObject entry) {
		// 扩展字段的新域校验
		if (extUniqueFields != null) {
			// Each extra field adds ":" followed by its value, placed after the dimension key. For
			// example, "100:" plus value X gives "100::X". Because the key and order come from the
			// same map on every call, rows built with one map remain comparable.
			for (Map.Entry<String, String> uniqueFields : extUniqueFields.entrySet()) {
				String uniqueFieldKey = uniqueFields.getKey();
				String entryValue = BOMUniqueUtil.getEntryFieldValue(entry, uniqueFieldKey);
				//唯一key拼接
				uniqueBuilder.append(":").append(entryValue);
				logger.info("ext field : " + uniqueFieldKey + ",entryValue : " + entryValue);
			}
		}
	}
	
	public static String getEntryFieldValue(DynamicObject changeEntry, String uniqueFieldKey) {
		DataEntityPropertyCollection properties = changeEntry.getDynamicObjectType().getProperties();
		// A field key that the row's type does not have contributes "", which keeps the key shape
		// the same across rows.
		if (!properties.containsKey(uniqueFieldKey)) {
			return "";
		}
		Object uniqueFieldValue = changeEntry.get(uniqueFieldKey);
		String res = "";
		// A base-data value adds its id and not the object, so two rows that reference the same
		// record produce equal keys. A null value gives "".
		if (uniqueFieldValue instanceof DynamicObject) {
			// 基础资料
			long fieldVPk = ((DynamicObject) uniqueFieldValue).getLong("id");
			res = fieldVPk + "";
		} else if (uniqueFieldValue instanceof String) {
			res = uniqueFieldValue.toString();	
		}else if(uniqueFieldValue instanceof Integer) {
			res = ((Integer) uniqueFieldValue).toString();
		}else if(uniqueFieldValue instanceof Long) {
			res = ((Long) uniqueFieldValue).toString();
		}else if(uniqueFieldValue instanceof Boolean) {
			res = ((Boolean) uniqueFieldValue).toString();
		}else if(uniqueFieldValue instanceof BigDecimal){
			res = ((BigDecimal) uniqueFieldValue).toString();
		}else {
			if (uniqueFieldValue != null) {
				res = uniqueFieldValue.toString();
			}
		}
		
		return res;
	}
	
	/**
	 * 获取系统参数-批量修改追加的唯一性校验字段
	 * 
	 * @return
	 */
	public static Map<String, String> getParamExtUniqueFields() {
		// Returns an empty map when the parameter is blank. Otherwise the parameter text is read
		// as a JSON object whose keys map to string values, and those pairs are copied in.
		Map<String, String> extUniqueFields = new HashMap<String, String>();
		// 根据系统参数获取批次修改BOM唯一键配置
		String uniqueFields = getStringParamValue(BatchModifyBOMAddUniqueField_PARAM);

		// 存在配置则处理系统参数配置
		if (StringUtils.isNotEmpty(uniqueFields)) {
			try {
				JSONObject uniqueFieldJSONs = JSONArray.parseObject(uniqueFields);
				for (String field : uniqueFieldJSONs.keySet()) {
					String newField = uniqueFieldJSONs.getString(field);
					extUniqueFields.put(field, newField);
				}
			} catch (Exception e) {
				// A parse failure is only logged. The map then holds only the pairs copied before
				// the failure, so the check runs with fewer or no extra fields.
				logger.info("batch unique field config format error.");
			}
		}
		return extUniqueFields;
	}

	/**
	 * 返回系统参数配置配置值 适用于数据库存本配置
	 * 
	 * @param paramNumber 系统参数编码
	 * @return
	 */
	public static String getStringParamValue(String paramNumber) {
		// Only a record that is both enabled ("1") and in status "C" is read. When there is no
		// such record, or its value is null, the result is "".
		QFilter qFilter = new QFilter("number", "=", paramNumber);
		qFilter.and(new QFilter("enable", "=", "1"));
		qFilter.and(new QFilter("status", "=", "C"));
		// 查询启用、生效的基础资料数据
		DynamicObject dy = BusinessDataServiceHelper.loadSingleFromCache(ENTITYNAME, VALUEFIELD,
				new QFilter[] { qFilter });
		Object value = dy == null ? null : dy.get(VALUEFIELD);
		return value == null ? "" : value.toString();
	}
	
	
	/**
	 * 获取扩展字段的显示名称
	 * @param mainEntityType
	 * @param extUniqueFields
	 * @param isNewExt
	 * @return
	 */
	public static String getExtFieldName(MainEntityType mainEntityType, Map<String, String> extUniqueFields,
			boolean isNewExt) {
		// Labels are read in the current request language. A field whose label is empty in that
		// language is left out.
		Lang lang = RequestContext.get().getLang();
		if(mainEntityType==null) {
			return "";
		}
		Map<String, IDataEntityProperty> allFields = mainEntityType.getAllFields();
		StringBuilder fieldNames = new StringBuilder();
		for (Map.Entry<String, String> entryField : extUniqueFields.entrySet()) {
			String fieldKey = entryField.getKey();
			String newFieldKey = entryField.getValue();
			IDataEntityProperty property = null;
			// isNewExt decides which side of each map pair is looked up: the value (the new field
			// key) when true, the key otherwise.
			if (isNewExt) {
				property = allFields.get(newFieldKey);
			} else {
				property = allFields.get(fieldKey);
			}
			if (property != null) {
				LocaleString displayName = property.getDisplayName();
				String name = displayName.get(lang.toString());
				if (StringUtils.isNotEmpty(name)) {
					fieldNames.append("、").append(name);
				}
			}
		}
		String res = "";
		if (StringUtils.isNotEmpty(fieldNames.toString())) {
			// Every name is written with a leading '、', so dropping the first character gives a
			// list such as Name1、Name2.
			res = fieldNames.substring(1, fieldNames.length());
		}
		return res;
	}

}
