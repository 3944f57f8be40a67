/*
 * Holds one sub-item of a scenario-parameter configuration: a parameter entity id plus a map from
 * field name to setting value, which is created on the first put.
 */
package kd.industry.model.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.utils.StringUtils;

/** 
 *
 * 场景参数配置子项
 **/
public class ScenParamConfigEntrys implements Serializable{

	private static final long serialVersionUID = -1746271155016635331L;

	/** 场景参数实体id */
	private String paramEntityId;

	/** 子项字段配置 */
	private Map<String, String> fieldSettings;

	public String getParamEntityId() {
		return paramEntityId;
	}

	public void setParamEntityId(String paramEntityId) {
		this.paramEntityId = paramEntityId;
	}

	/**
	 * Returns null when nothing has been put yet, when the name is blank, or when the name has no
	 * setting.
	 */
	public String getFieldSetting(String fieldName) {
		if(this.fieldSettings == null || StringUtils.isBlank(fieldName))
			return null;
		
		return this.fieldSettings.get(fieldName);
	}

	public void putFieldSettings(String fieldName, String fieldValue) {
		if(this.fieldSettings == null)
			this.fieldSettings = new HashMap<>(16);

		this.fieldSettings.put(fieldName, fieldValue);
	}
}
