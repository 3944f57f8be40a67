/*
 * Holds the string keys that other code uses to name the fields of the pmts_task entity, its gantt
 * group list and its sub-entries, so every caller spells a field the same way. Most values are
 * plain field keys. Those with a dot, such as creator.id or wbs.number, reach a property of the
 * object that a reference field points to. Nothing here holds state or runs logic. Each value must
 * match the entity model character for character, since callers pass these strings on as they are.
 */
package kd.pmc.pmts.common.consts;

/**
 * 任务常量类
 */
public class TaskConst {
    /**
     * 实体
     * */
    public static final String ENTITY="pmts_task";
   /**
    * 任务列表（甘特）
    * */
   public static final String TASK_GROUP_LIST= "pmts_gantt_group_list";
   /**
    * Listed beside TASK_GROUP_LIST and kept apart from ENTRYENTITY further down; the two entry
    * keys are different strings and cannot stand in for each other.
    */
   public static final String GROUP_ENTRY_ENTITY="groupentryentity";
   /**
    * 主键
    */
   public static final String ID="id";
   /**
    * 任务code
    */
	public static final String NUMBER="number";
	
	/**
	 * Several keys from here on, such as NAME, NUMBER and PLANSTARTDATE, share constant names with
	 * TaskRsAllocationConst but not values, so import the class that matches the entity being
	 * read.
	 */
	public static final String NAME="name";
	
	public static final String STATUS="status";
	
	public static final String CREATOR="creator";
	/**
	 * Dotted form of CREATOR: the text after the dot selects the id of the referenced creator
	 * instead of the whole referenced object.
	 */
	public static final String CREATOR_ID="creator.id";
	/**
	 * 关键资源需求
	 */
	public static final String KEYRESOURCEDEMAND = "keyresourcedemand";
	
	public static final String MODIFIER="modifier";
	
	public static final String ENABLE="enable";
	
	public static final String CREATETIME="createtime";
	
	public static final String MODIFYTIME="modifytime";
	
	public static final String AUDITOR="auditor";
	
	public static final String AUDITDATE="auditdate";
	
	public static final String MASTERID="masterid";
	
	public static final String CREATEORG="createorg";
	/**
	 * Same dotted pattern as CREATOR_ID, applied to CREATEORG.
	 */
	public static final String CREATEORG_ID="createorg.id";
	
	public static final String ORG="org";
	
	public static final String USEORG="useorg";
	
	public static final String CTRLSTRATEGY="ctrlstrategy";
	
	public static final String PROJECT="project";
	
	public static final String PROJECTNUM="projectnum";
	
	public static final String PROJECTSTAGE="projectstage";
	
	public static final String ABNORMAL="abnormal";
	
	public static final String STANDARDTASK="standardtask";
	
	public static final String SCHEDULETYPE="scheduletype";
	
	public static final String TASKTYPE="tasktype";
	
	public static final String TASKLEVEL="tasklevel";
	
	public static final String PRIORITY="priority";
	
	public static final String TASKSTATUS="taskstatus";
	
	public static final String EXECUTESTATUS="executestatus";
	
	public static final String TIMETYPE="timetype";
	
	public static final String PERCENTTYPE="percenttype";
	
	public static final String TASKCALENDAR="taskcalendar";
	
	public static final String PLANTIME="plantime";
	
	public static final String ACTUALTIME="actualtime";
	
	public static final String NEEDTIME="needtime";
	
	public static final String TIMEUNIT="timeunit";
	
	public static final String DURATIONUNIT="durationunit";
	
	public static final String FINISHTIME="finishtime";
	
	public static final String FINISHPERCENT="finishpercent";

	public static final String WORKLOADUNIT="workloadunit";
	
	public static final String PLANHOURS="planhours";
	
	public static final String ACTUALHOURS="actualhours";
	
	public static final String NEEDHOURS="needhours";
	
	public static final String FINISHHOURS="finishhours";
	
	public static final String PFACILITYHOURS="pfacilityhours";
	
	public static final String AFACILITYHOURS="afacilityhours";
	
	public static final String NFACILITYHOURS="nfacilityhours";
	
	public static final String FFACILITYHOURS="ffacilityhours";
	
	/**
	 * The plan and actual start and end dates here are distinct keys from ACTUALDATE and the
	 * first/last dates below; none is an alias of another.
	 */
	public static final String PLANSTARTDATE="planstartdate";
	
	public static final String PLANENDDATE="planenddate";
	
	public static final String ACTUALSTARTDATE="actualstartdate";
	
	public static final String ACTUALENDDATE="actualenddate";

	public static final String ACTUALDATE="actualdate";

	public static final String FIRSTSTARTDATE="firststartdate";

	public static final String LASTSTARTDATE="laststartdate";

	public static final String FIRSTENDDATE="firstenddate";

	public static final String LASTENDDATE="lastenddate";

	/**
	 * The n-prefixed date keys are separate strings from FIRSTSTARTDATE, FIRSTENDDATE,
	 * LASTSTARTDATE and LASTENDDATE, so each addresses its own field.
	 */
	public static final String NFIRSTSTARTDATE="nfirststartdate";

	public static final String NFIRSTENDDATE="nfirstenddate";
	
	public static final String NLASTSTARTDATE="nlaststartdate";
	
	public static final String NLASTENDDATE="nlastenddate";
	
	public static final String HOPEENDDATE="hopeenddate";
	
	public static final String WBS="wbs";
	
	/**
	 * WBS_ID, WBS_NAME and WBS_NUMBER all begin with the value of WBS followed by a dot; if the
	 * wbs key changes, all three must change with it.
	 */
	public static final String WBS_ID="wbs.id";
	
	public static final String WBS_NAME="wbs.name";
	
	public static final String WBS_NUMBER="wbs.number";
	
	public static final String LIMITONE="limitone";
	
	public static final String LIMITONEDATE="limitonedate";
	
	public static final String LIMITTWO="limittwo";
	
	public static final String LIMITTWODATE="limittwodate";
	
	public static final String SHUTDOWNDATE="shutdowndate";
	
	public static final String RETURNWORKDATE="returnworkdate";
	
	public static final String SHUTDOWNREASON="shutdownreason"; 
	
	public static final String PREPOSITIONTASKENTRY="prepositiontaskentry"; 
	
	public static final String POSTPOSITIONTASKENTRY="postpositiontaskentry"; 
	
	public static final String VIEWSCHEM="viewschem";//是否计入甘特视图
	
	public static final String ISCRUX="iscrux"; //是否关键节点
	
	public static final String RESPONSORG="responsorg"; //负责单元
	
	/**
	 * The value ends in sys while the constant name does not, so when tracing this field search by
	 * the string value rather than the constant name.
	 */
	public static final String RESPONSPERSON="responspersonsys"; //负责人
	
	public static final String WORKSPACE="workspace"; //工作空间
	
	public static final String PLANITERTDATE="planitertdate"; //计划迭代时间
	
	public static final String FLOATTIME="floattime"; //时差
	
	public static final String TOTALFLOATTIME="totalfloattime"; //总时差

	public static final String FREEFLOATTIME="freefloattime"; //自由时差
	
	public static final String DOCUMENTENTRY="documententry"; //关联文档
	
	public static final String WBSPSTARTDATE="wbspstartdate";
	
	public static final String WBSPENDDATE="wbspenddate";
	
	public static final String WBSPRESDATE="wbspresdate";
	
	public static final String WBSPREEDATE="wbspreedate";

	public static final String FLOATPATH="floatpath";

	public static final String FLOATPATHSEQ="floatpathseq";

	public static final String BASELINENAME="baselinename";

	public static final String BASELINETYPE="baselinetype";

	public static final String BSPLANERHOUR="bsplanerhour";

	public static final String BSPLANEQHOUR="bsplaneqhour";

	public static final String BSPLANDATE="bsplandate";

	public static final String BSSTARTDATE="bsstartdate";

	public static final String BSENDDATE="bsenddate";

	public static final String BSEARLYDATE="bsearlydate";

	public static final String BSLATERDATE="bslaterdate";

	public static final String ISMAXPATH="ismaxpath";

	public static final String ISAUTONUMBER="isautonumber";

	/**
	 * The same string as TaskRsAllocationConst.ENTRYENTITY; both constants resolve to entryentity.
	 */
	public static final String ENTRYENTITY="entryentity";

	public static final String SEQ="seq";

	public static final String USERFIELD="userfield";

	/**
	 * PREPOSITIONTASK with TASKRELATION and POSTPOSITIONTASK with TASKRELATIONTWO are declared as
	 * adjacent pairs; keep that pairing when adding or moving keys.
	 */
	public static final String PREPOSITIONTASK="prepositiontask";

	public static final String TASKRELATION="taskrelation";

	public static final String POSTPOSITIONTASK="postpositiontask";

	public static final String TASKRELATIONTWO="taskrelationtwo";

	/**
	 * The doc-prefixed keys together with WEIGHT, ATTACHMENT, UPLOADPERSON and UPLOADTIME are
	 * declared as one run directly after the predecessor and successor keys.
	 */
	public static final String DOCNUMBER="docnumber";

	public static final String DOCTYPE="doctype";

	public static final String DOCNAME="docname";

	public static final String ASSIMODEL="assimodel";

	public static final String DOCPLANDATE="docplandate";

	public static final String WEIGHT="weight";

	public static final String ATTACHMENT="attachment";

	public static final String UPLOADPERSON="uploadperson";

	public static final String UPLOADTIME="uploadtime";
	/**
	 * 是否下推需求（是/否）
	 * */
	public static final String IS_PUSH_DEMAND= "ispushdemand";
	/**
	 * 是否下推产品（是/否）
	 * */
	public static final String IS_PUSH_PRODUCT= "ispushproduct";
	/**
	 * 挂起任务分录
	 * */
	public static final String STOPTASKENTRY="stoptask_entry";
	/**
	 * 上一次填报记录的时间
	 * */
	public static final String REPORTTIME="reporttime";
	/**
	 * 计划类型
	 * */
	public static final String PLANTYPE="plantype";
	/**
	 * 版本号
	 * */
	public static final String VERSION="version";
	/**
	 * 比较后置任务的最大延误天数
	 * */
	public static final String POSTDELAYED="postdelayed";
	/**
	 * 比较前置任务的最大延误天数
	 * */
	public static final String PREDELAYED="predelayed";
	/**
	 * 排序
	 * */
	public static final String ORDERNO="orderno";
	/**
	 * 可变更
	 * */
	public static final String ISCHANGE="ischange";
	/**
	 * 发布状态
	 * */
	public static final String RELEASESTATUS="releasestatus";
	/**
	 * 实际项目完工百分比
	 * */
	public static final String SYSACTUALPER="sysactualper";
	/**
	 * 发布时间
	 * */
	public static final String RELEASETIME="releasetime";
	/**
	 * 完成百分比可更改
	 * */
	public static final String ISCHANGEPERCENT="ischangepercent";
	/**
	 * 隐含
	 * */
	public static final String ISHIDE="ishide";
	/**
	 * 设备配置ID
	 * */
	public static final String EQTIMERULESET="eqtimeruleset";
	/**
	 * 人力配置ID
	 * */
	public static final String HMTIMERULESET="hmtimeruleset";

	/**
	 * HMRULE and EQRULE hold the same strings as TaskHsConst.HMRULE and TaskHsConst.EQRULE, so
	 * code that mixes the two classes still names one field.
	 */
	public static final String HMRULE="hmrule";

	public static final String EQRULE="eqrule";

	public static final String EXECUTINGORG="executingorg";

	public static final String SHIPPINGORG="shippingorg";

	public static final String ACCOUNTORG="accountorg";

	public static final String TASKTYPEDEF="tasktypedef";
	/**
	 * MACHININGTYPE_INNER and MACHININGTYPE_OUTER below hold the short uppercase codes IN and OUT,
	 * not lowercase field keys like this one; String.equals compares them case-sensitively.
	 */
	public static final String MACHININGTYPE = "machiningtype";
	public static final String ALLOWRELSELFPART = "allowrelselfpart";
	/** 内部加工*/
	public static final String MACHININGTYPE_INNER = "IN";
	/** 外部加工*/
	public static final String MACHININGTYPE_OUTER = "OUT";

    /**
     * The same string as TaskHsConst.EQUIPMENTENTRY, which also begins the equipmententry paths in
     * that class; change one and the other together.
     */
    public static final String EQUIPMENTENTRY="equipmententry";

	/**
	 * ACTIVITYENTRY and ACTRESOURCES are declared next to TAB_ACTIVITYHOURS and
	 * TAB_RESOURCESALLOCATION at the end of the class; the tab keys carry a tab_ prefix that these
	 * field keys do not.
	 */
	public static final String ACTIVITYENTRY = "activityentry";
	public static final String ACTRESOURCES = "actresources";

	public static final String WORKCENTRE = "workcentre";

	/**
     * 资源分配
     */
    public static final String TAB_RESOURCESALLOCATION = "tab_resourcesallocation";

	/**
	 * 活动工时页签
	 * */
	public static final String TAB_ACTIVITYHOURS = "tab_activityhours";
}
