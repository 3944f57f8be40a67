/*
 * Lists field keys for the plan model base data and its task entry form. They are split into
 * common base data properties, hierarchy and organisation-control properties, and business
 * properties for the model and its task rows. The values are plain strings inlined at compile
 * time, so a changed key must still match the form's field and needs every user recompiled.
 */
package kd.pmc.pmts.common.consts;

/**
 * 计划模型基础资料编辑
 */
public class PlanModelConst {

	public static final String ENTITY = "pmts_wbs_model";//计划模型
	/**
	 * This is the key of the separate task form. PLAN_MODEL_TASK_ENTRYENTITY names a grid with the
	 * generic key entryentity, which is distinct from TASKENTRYENTITY further down.
	 */
	public static final String PMTS_PLAN_MODEL_TASK = "pmts_plan_model_task";//计划模型任务表单
	
	/*基础类属性*/
	public static final String PLAN_MODEL_TASK_ENTRYENTITY= "entryentity";//分录分组
	public static final String ID = "id";//标识
	public static final String NUMBER = "number";//基础资料编码
	/**
	 * This key is distinct from NUMBER even though both comments read base data code, so one
	 * cannot stand in for the other. MODEL_NAME and MODEL_STATUS pair with NAME and STATUS in the
	 * same way.
	 */
	public static final String MODEL_NUMBER = "modelnumber";//基础资料编码	
	public static final String NAME = "name";//基础资料名称
	public static final String MODEL_NAME = "modelname";//基础资料名称
	public static final String STATUS = "status";//数据状态
	public static final String MODEL_STATUS = "modelstatus";//数据状态
	public static final String CREATOR = "creator";//创建人
	public static final String MODIFIER = "modifier";//修改人
	public static final String ENABLE = "enable";//使用状态
	public static final String CREATETIME = "createtime";//创建时间
	public static final String MODIFYTIME = "modifytime";//修改时间
	public static final String MASTERID = "masterid";//主键ID
	
	/*基础扩展属性*/
	public static final String LONGNUMBER = "longnumber";//编码全路径
	public static final String LEVEL = "level";//级次
	public static final String FULLNAME = "fullname";//名称全路径
	public static final String ISLEAF = "isleaf";//是否末级
	public static final String PARENT = "parent";//上级组织
	public static final String CREATEORG = "createorg";//创建组织
	public static final String ORG = "org";//由创建组织创建且仅创建组织可见
	public static final String USEORG = "useorg";//启用组织后其他组织可见
	public static final String CTRLSTRATEGY = "ctrlstrategy";//数据权限控制策略
	public static final String SOURCEDATA = "sourcedata";//数据来源
	public static final String BITINDEX = "bitindex";//bitindex
	public static final String SRCINDEX = "srcindex";//数据来源组织
	
	
	/*业务属性*/
	public static final String MODELTYPE = "modeltype";//模型类型
	public static final String REMARK = "remark";//备注
	public static final String WBSTYPE = "wbstype";//WBS类型
	public static final String PROJECTSTAGE = "projectstage";//项目阶段
	public static final String ESTIMATEDDAYS = "estimateddays";//估计天数
	public static final String RESPONSORG = "responsorg";//责任组织
	/**
	 * The header responsible person uses the plain key, while its task row counterpart
	 * TRESPONSPERSON ends in sys.
	 */
	public static final String RESPONSPERSON = "responsperson";//责任人
	public static final String COSTOBJ = "costobj";//归集对象
	public static final String AUDITOR = "auditor";//审核人
	public static final String AUDITDATE = "auditdate";//审核时间
	public static final String ISTEMPLATE = "istemplate";//是否模板
	public static final String VERSION = "version";//版本号
	public static final String PREPAREDBY = "preparedby";//编制人
	public static final String PREPARATIONTIME = "preparationtime";//编制时间
	
	public static final String TEMPLATESET= "templateset";//模板集合
	public static final String WBSNAME = "wbsname";//WBS名称
	/**
	 * WTIMEUNIT and TIMEUNIT are both labelled time unit but hold different keys.
	 */
	public static final String WTIMEUNIT = "wtimeunit";//时间单位
	public static final String TASKENTRYENTITY = "taskentryentity";//分录编码
	public static final String SEQ = "seq";//排序号
	public static final String TASKNAME = "taskname";//任务名称
	public static final String WBSTNAME = "wbstname";//任务WBS
	public static final String TASKTYPE = "tasktype";//任务类型
	public static final String TIMEUNIT = "timeunit";//时间单位
	public static final String PLANTIME = "plantime";//计划耗时
	public static final String WORKLOADUNIT = "workloadunit";//工作量单位
	public static final String PLANHOURS = "planhours";//计划工作量
	public static final String PLANSTARTDATE = "planstartdate";//计划开始时间
	public static final String PLANENDDATE = "planenddate";//计划结束时间
	public static final String TRESPONSORG = "tresponsorg";//责任组织
	public static final String TRESPONSPERSON = "tresponspersonsys";//责任人
	/**
	 * Each task link key is declared next to its own relation key: TASKRELATIONTWO sits with the
	 * successor and TASKRELATION with the predecessor.
	 */
	public static final String POSTPOSITIONTASK = "postpositiontask";//后置任务
	public static final String TASKRELATIONTWO = "taskrelationtwo";//关系
	public static final String PREPOSITIONTASK = "prepositiontask";//前置任务
	public static final String TASKRELATION = "taskrelation";//关系
	/**
	 * The comment calls this the input mode for completion percentage. BindOrderConsts.PERCENTTYPE
	 * uses the same string.
	 */
	public static final String PERCENTTYPE = "percenttype";//完成百分比录入方式
}
