/*
 * Lists the three ways a schedule's duration can be calculated, each pairing a localized display
 * name with a single-letter stored code (A, B or C).
 */
package kd.pmc.fmm.personplan.common.enums;

import kd.mmc.fmm.common.enums.MultiLangEnumBridge;

/**
 * 工期正/反排枚举
 *
 */
public enum PeriodCalEnum {
	
	/**
	 * 工期正排：A
	 */
	CAL_BY_STARTTIME(new MultiLangEnumBridge("按工期正排","PeriodCalEnum_0" ,"mmc-fmm-common"),"A"),
	
	/**
	 * 工期倒排：B
	 */
	CAL_BY_ENDTIME (new MultiLangEnumBridge("按工期倒排" ,"PeriodCalEnum_1" ,"mmc-fmm-common"),"B"),
	
	/**
	 * 默认值：C
	 */
	DEFAULT(new MultiLangEnumBridge("按起止时间","PeriodCalEnum_2" ,"mmc-fmm-common"),"C");

	private PeriodCalEnum(MultiLangEnumBridge name,String value) {
		this.value = value;
		this.name = name;
	}

	private String msg;

	private String value;
	private MultiLangEnumBridge name;

	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * Each enum constant is one shared instance, so a new code set here applies to every user of
	 * that constant and to getMsg lookups.
	 */
	public void setValue(String value) {
		this.value = value;
	}
    
	public String getName() {
		// The display text comes from the bridge on every call and is not stored on the constant.
		return name.loadKDString();
	}

	public void setName(MultiLangEnumBridge name) {
		this.name = name;
	}

	/**
	 * Looks up by code across all constants and ignores the instance it is called on, so
	 * DEFAULT.getMsg("B") returns the display name of CAL_BY_ENDTIME; null or an unknown code
	 * gives null.
	 */
	public String getMsg(String value) {
		if (value == null)
			return null;
		for (PeriodCalEnum se : PeriodCalEnum.values()) {
			if (value.equals(se.getValue())) {
				return se.getName();
			}
		}
		return null;
	}

	public String getValue() {
		return value;
	}
	
}
