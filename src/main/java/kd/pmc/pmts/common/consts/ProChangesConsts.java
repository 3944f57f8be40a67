/*
 * Holds the keys of a project plan change form. It covers header fields such as project number,
 * plan type and applicant, entry columns for each changed task, the toolbar keys for adding and
 * deleting rows, and the entry grid key.
 */
package kd.pmc.pmts.common.consts;

/**
 * Some keys differ from their constant names, such as applicantsys for APPLICANT, so search by
 * value when tracing a field.
 */
public class ProChangesConsts {
	//项目编号
	public static final String PRONUMBER="pronumber";
	//类别
	public static final String PROPLANTYPE="proplantype";	
	//申请人
	public static final String APPLICANT="applicantsys";
	//计划编号
	public static final String BILLNO="billno";
	//任务编号
	public static final String TASK_NUMBER="tasknumber";
	//变更类型
	public static final String CHANGES_TYPE="changestype";
	//任务名称
	public static final String TASK_NAME="taskname";
	//计划类型
	public static final String SCHEDULE_TYPE="scheduletype";
	//WBS区域
	public static final String PLANING_AREA="planingarea";
	//计划耗时
	public static final String PLANING_TIME="plainingtime";
	//耗时单位
	public static final String TIME_UNIT="timeunit";
	//计划开始时间
	public static final String START_TIME="starttime";
	//计划结束时间
	public static final String FINNISH_TIME="finnishtime";
	//变更来源
	public static final String CHANGE_SOURCE="changesource";
	//变更原因
	public static final String CHANGE_REASON="changereason";
	
	//任务ID
	public static final String TASK_ID="taskid";
	//新增控件
	public static final String TB_NEW="tb_new";
	//删除控件
	public static final String TB_DEL="tb_del";
	// 分录
	public static final String ENTRY_ENTITY = "entryentity";
}
