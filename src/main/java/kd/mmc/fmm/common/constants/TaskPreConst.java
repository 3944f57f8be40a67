/*
 * Holds the string keys for the pmts_task_pre scheduling entity. Header fields come first, then
 * the fields of each entry, grouped under headings for predecessor and successor tasks, the plan
 * list, stoppages, calendar hours, human resources, float paths, baselines, equipment and source
 * resources. Every member is a compile-time String constant, so other classes inline the text and
 * need recompiling when a value changes. Several values repeat under different names, for example
 * HSTYPE and COMMON_HSTYPE are both "hstype". Two distinct constants therefore do not always mean
 * two distinct keys.
 */
package kd.mmc.fmm.common.constants;

/**
 * The class has no state or behaviour. Renaming a constant changes nothing at run time, but
 * editing its text changes which key every user addresses.
 */
public class TaskPreConst {
	/*Start排程基础资料*/
	public static final String ENTITY = "pmts_task_pre";
	
	public static final String ID = "id";
	public static final String NUMBER = "number";
	public static final String NAME = "name";
	public static final String STATUS = "status";
	public static final String CREATOR = "creator";
	public static final String MODIFIER = "modifier";
	public static final String ENABLE = "enable";
	public static final String CREATETIME = "createtime";
	public static final String MODIFYTIME = "modifytime";
	public static final String MASTERID = "masterid";
	public static final String CREATEORG = "createorg";
	public static final String ORG = "org";
	public static final String USEORG = "useorg";
	
	public static final String CTRLSTRATEGY = "ctrlstrategy";
	public static final String SOURCEDATA = "sourcedata";
	public static final String BITINDEX = "bitindex";
	public static final String SRCINDEX = "srcindex";
	public static final String SRCCREATEORG = "srccreateorg";
	
	public static final String TASKTYPE = "tasktype";
	public static final String TASKLEVEL = "tasklevel";
	public static final String PRIORITY = "priority";
	public static final String TIMETYPE = "timetype";
	public static final String PERCENTTYPE = "percenttype";
	public static final String TASKCALENDAR = "taskcalendar";
	
	/**
	 * Plan, actual, need and finish duration keys. The same four prefixes repeat in the same order
	 * for the hours keys and the facility hours keys below.
	 */
	public static final String PLANTIME = "plantime";
	public static final String ACTUALTIME = "actualtime";
	public static final String NEEDTIME = "needtime";
	public static final String TIMEUNIT = "timeunit";
	public static final String FINISHTIME = "finishtime";
	public static final String SYSACTUALPER = "sysactualper";
	
	public static final String WORKLOADUNIT = "workloadunit";
	public static final String PLANHOURS = "planhours";
	public static final String ACTUALHOURS = "actualhours";
	public static final String NEEDHOURS = "needhours";
	public static final String FINISHHOURS = "finishhours";
	
	/**
	 * The leading letters P, A, N and F match the plan, actual, need and finish prefixes of the
	 * hours keys above, in the same order.
	 */
	public static final String PFACILITYHOURS = "pfacilityhours";
	public static final String AFACILITYHOURS = "afacilityhours";
	public static final String NFACILITYHOURS = "nfacilityhours";
	public static final String FFACILITYHOURS = "ffacilityhours";
	
	/**
	 * Two limit slots, each a value key paired with a date key. The ONE and TWO suffixes keep all
	 * four texts distinct.
	 */
	public static final String LIMITONE = "limitone";
	public static final String LIMITONEDATE = "limitonedate";
	public static final String LIMITTWO = "limittwo";
	public static final String LIMITTWODATE = "limittwodate";
	
	/**
	 * Entry names for predecessor and successor tasks. Row keys with matching stems,
	 * PREPOSITIONTASK and POSTPOSITIONTASK, are declared in the entry section further down.
	 */
	public static final String PREPOSITIONTASKENTRY = "prepositiontaskentry";
	public static final String POSTPOSITIONTASKENTRY = "postpositiontaskentry";
	
	public static final String ISCRUX = "iscrux";
	public static final String FLOATTIME = "floattime";
	public static final String TOTALFLOATTIME = "totalfloattime";
	public static final String FREEFLOATTIME = "freefloattime";
	
	public static final String DOCUMENTENTRY = "documententry";
	
	/**
	 * The BS prefix continues in BSSTARTDATE through BSLATERDATE below. The baseline row keys
	 * further down use BASEPLAN names instead, so header and row baseline dates never share a key.
	 */
	public static final String BASELINENAME = "baselinename";
	public static final String BASELINETYPE = "baselinetype";
	public static final String BSPLANERHOUR = "bsplanerhour";
	public static final String BSPLANEQHOUR = "bsplaneqhour";
	public static final String BSPLANDATE = "bsplandate";
	public static final String ISMAXPATH = "ismaxpath";
	
	public static final String STOPTASK_ENTRY = "stoptask_entry";
	
	public static final String AUDITOR = "auditor";
	public static final String ISBASELINE = "isbaseline";

	/**
	 * Four date families follow: plan and actual, N-prefixed first and last, unprefixed first and
	 * last, and BS-prefixed. Each has its own text, so a start date in one family is not reached
	 * through another family's key.
	 */
	public static final String PLANSTARTDATE = "planstartdate";
	public static final String PLANENDDATE = "planenddate";
	public static final String ACTUALSTARTDATE = "actualstartdate";
	public static final String ACTUALENDDATE = "actualenddate";
	
	public static final String NFIRSTSTARTDATE = "nfirststartdate";
	public static final String NFIRSTENDDATE = "nfirstenddate";
	public static final String NLASTSTARTDATE = "nlaststartdate";
	public static final String NLASTENDDATE = "nlastenddate";
	public static final String HOPEENDDATE = "hopeenddate";
	
	public static final String FIRSTSTARTDATE = "firststartdate";
	public static final String FIRSTENDDATE = "firstenddate";
	public static final String LASTSTARTDATE = "laststartdate";
	public static final String LASTENDDATE = "lastenddate";
	
	public static final String BSSTARTDATE = "bsstartdate";
	public static final String BSENDDATE = "bsenddate";
	public static final String BSEARLYDATE = "bsearlydate";
	public static final String BSLATERDATE = "bslaterdate";
	
	public static final String ISLCB = "islcb";
	public static final String REPORTTIME = "reporttime";
	
	public static final String HMRESOURCESENTITY = "hmresourcesentity";
	public static final String FLOATPATHENTRY = "floatpathentry";
	
	public static final String DURATIONUNIT = "durationunit";
	public static final String VERSION = "version";
	public static final String SCHEDULETYPE = "scheduletype";
	public static final String TASKSTATUS = "taskstatus";
	public static final String PROJECTNUM = "projectnum";
	public static final String EXECUTESTATUS = "executestatus";
	public static final String WBS = "wbs";
	public static final String RESPONSORG = "responsorg";
	public static final String RESPONSPERSON = "responsperson";
	public static final String WORKSPACE = "workspace";
	
	public static final String ISAUTONUMBER = "isautonumber";
	public static final String PROJECTNUM_NAME = "projectnum_name";
	public static final String PROJECTNUM_PJSTATUS = "projectnum_pjstatus";
	public static final String ISPUSHDEMAND = "ispushdemand";
	public static final String ISPUSHPRODUCT = "ispushproduct";
	public static final String WORKCENTER = "workcenter";
	
	public static final String ORDERNO = "orderno";
	public static final String TPLID = "tplid";
	public static final String RESOURCEPLANID = "resourceplanid";
	public static final String VIEWSCHEME = "viewscheme";
	/**
	 * The constant named ENTITYENEITY holds the text "entity". ENTITY, by contrast, holds the
	 * entity name pmts_task_pre.
	 */
	public static final String ENTITYENEITY = "entity";
	public static final String WORKPACKAGE = "workpackage";
	public static final String WORKRANGE = "workrange";
	public static final String FUNLOCATION = "funlocation";
	public static final String PLANNER = "planner";
	public static final String ISSPECIAL = "isspecial";
	public static final String BIZTYPE = "biztype";
	public static final String PLANTYPE = "plantype";
	public static final String PLANAREA = "planarea";
	public static final String TRADE = "trade";
	public static final String STANDARDTASK = "standardtask";
	public static final String RESOURCESTATUS = "resourcestatus";
	public static final String WORKSHIFT = "workshift";
	public static final String FINISHPERCENT = "finishpercent";
	public static final String ACTUALDATE = "actualdate";
	public static final String IMPORTANTTASK = "importanttask";
	
	public static final String SOURCEPLANTYPE = "sourceplantype";
	public static final String SOURCEID = "sourceid";
	
	public static final String DEVICES = "devices";
	public static final String ABNORMAL = "abnormal";
	public static final String AUDITDATE = "auditdate";
	public static final String BINDSTATUS = "bindstatus";
	public static final String TPLENTRYID = "tplentryid";
	public static final String GANTTENTITY = "ganttentity";
	public static final String PROJECTSTAGE = "projectstage";
	public static final String AREA = "area";
	public static final String AREAS = "areas";
	public static final String ISDAYONE = "isdayone";
	public static final String SUBSECTIONENTRY = "subsectionentry";
	public static final String RELEASESTATUS = "releasestatus";
	public static final String SHOWSEQ = "showseq";
	public static final String RELEASETIME = "releasetime";
	public static final String SOURCE = "source";
	public static final String RELATEDORDERQTY = "relatedorderqty";
	public static final String ISCHANGEPERCENT = "ischangepercent";
	public static final String ISHIDE = "ishide";
	public static final String DELETESTATUS = "deletestatus";
	public static final String RELEASETASK = "releasetask";
	public static final String INITID = "initid";
	public static final String SYSPROJECT = "sysproject";
	
	public static final String SYSWBS = "syswbs";
	public static final String REQTIMETYPE = "reqtimetype";
	public static final String DISABLEUSER = "disableuser";
	public static final String DISABLETIME = "disabletime";
	public static final String RESPONSPERSONSYS = "responspersonsys";
	public static final String EQUIPMENTENTRY = "equipmententry";
	
	public static final String KEYRESOURCEDEMAND = "keyresourcedemand";
	public static final String INTEGERFIELD = "integerfield";
	public static final String DECIMALFIELD = "decimalfield";
	/*End排程基础资料*/
	
	/*Start排程分录*/
	/*前置任务*/
	public static final String SRCID = "srcid";
	public static final String BILLHEAD_LK = "billhead_lk";
	public static final String SEQ = "seq";
	public static final String PREPOSITIONTASK = "prepositiontask";
	/**
	 * The predecessor relation and delay keys mirror the successor ones below. The successor
	 * relation key is taskrelationtwo, so the two relation keys differ.
	 */
	public static final String TASKRELATION = "taskrelation";
	public static final String PREDELAYED = "predelayed";
	/*前置任务*/
	/*后置任务*/
	public static final String POSTPOSITIONTASK = "postpositiontask";
	public static final String TASKRELATIONTWO = "taskrelationtwo";
	public static final String POSTDELAYED = "postdelayed";
	/*后置任务*/
	
	/*任务计划清单*/
	public static final String DOCNUMBER = "docnumber";
	public static final String DOCTYPE = "doctype";
	public static final String DOCNAME = "docname";
	public static final String ASSIMODEL = "assimodel";
	public static final String DOCPLANDATE = "docplandate";
	public static final String WEIGHT = "weight";
	public static final String ATTACHMENT = "attachment";
	public static final String UPLOADPERSON = "uploadperson";
	public static final String UPLOADDATE = "uploaddate";
	public static final String DONESTATUS = "donestatus";
	public static final String ISFROMPD = "isfrompd";
	public static final String DELIVERABLESID = "deliverablesid";
	public static final String REPORTID = "reportid";
	/*任务计划清单*/
	
	/*停工*/
	public static final String STOPREASON = "stopreason";
	public static final String STOPTIME = "stoptime";
	public static final String RESTARTTIME = "restarttime";
	/*停工*/
	
	/*日历工时*/
	public static final String HSTYPE = "hstype";
	public static final String HSUSER = "hsuser";
	public static final String HSROLE = "hsrole";
	public static final String HSMAIN = "hsmain";
	public static final String HSPLANABILITYTIME = "hsplanabilitytime";
	public static final String HSPLANNEEDTIME = "hsplanneedtime";
	public static final String HSUSERSYS = "hsusersys";
	/*日历工时*/
	
	/*人力资源*/
	public static final String DEMANDPERSON = "demandperson";
	public static final String DEMANDBEGDATE = "demandbegdate";
	/**
	 * "demandendate" is a different key from DEMANDENDDATE's "demandenddate" in the baseline
	 * block. Likewise, DEMANDBEGDATE differs from DEMANDBEGINDATE.
	 */
	public static final String DEMANDENDATE = "demandendate";
	public static final String MANRESOURCEGROUP = "manresourcegroup";
	public static final String PSSRCENTRYID = "pssrcentryid";
	/**
	 * The change and publish keys come in three sets told apart by suffix: none here, 1 in the
	 * equipment block and 2 in the source block. Each set keeps its own text.
	 */
	public static final String OPTYPE = "optype";
	public static final String PUBLISHTYPE = "publishtype";
	public static final String OPUSER = "opuser";
	public static final String PUBLISHUSER = "publishuser";
	public static final String OPTIME = "optime";
	public static final String PUBLISHTIME = "publishtime";
	/*人力资源组*/
	
	/*浮动路径*/
	public static final String FLOATPATH = "floatpath";
	public static final String FLOATPATHSEQ = "floatpathseq";
	public static final String SUBPLANSTARTDATE = "subplanstartdate";
	public static final String SUBSUBPLANENDDATE = "subsubplanenddate";
	public static final String SUBPLANTIME = "subplantime";
	public static final String SUBFINISHPERCENT = "subfinishpercent";
	/*浮动路径*/
	/*项目基线*/
	public static final String BASEPLANSTARTDATE = "baseplanstartdate";
	public static final String BASEPLANENDDATE = "baseplanenddate";
	public static final String EQUIPMENTNUM = "equipmentnum";
	public static final String DEMANDQTY = "demandqty";
	public static final String DEMANDBEGINDATE = "demandbegindate";
	public static final String DEMANDENDDATE = "demandenddate";
	/*项目基线*/
	
	/*设备*/
	public static final String EQSRCENTRYID = "eqsrcentryid";
	public static final String OPTYPE1 = "optype1";
	public static final String PUBLISHTYPE1 = "publishtype1";
	public static final String PUBLISHUSER1 = "publishuser1";
	public static final String OPUSER1 = "opuser1";
	public static final String OPTIME1 = "optime1";
	public static final String PUBLISHTIME1 = "publishtime1";
	/*设备*/
	
	public static final String SOURCEENTITY = "sourceentryentity";
	public static final String TASKSOURCEENTRYID = "tasksourceentryid";
	public static final String RESOURCETYPE = "resourcetype";
	public static final String SOURCENAME = "sourcename";
	public static final String SOURCENUMBER = "sourcenumber";
	/**
	 * ENTRYSOURCEID, TASKSOURCEENTRYID and SOURCEENTRYID below are three distinct keys, and none
	 * equals the header's SOURCEID.
	 */
	public static final String ENTRYSOURCEID = "entrysourceid";
	public static final String USERID = "userid";
	public static final String ROLEID = "roleid";
	public static final String EQUIPMENTID = "equipmentid";
	public static final String MPDMRESOURCEID = "mpdmresourceid";
	/**
	 * The RESOURCE prefix keeps these demand keys apart from DEMANDQTY, DEMANDBEGINDATE and
	 * DEMANDENDDATE in the baseline block.
	 */
	public static final String RESOURCEDEMANDQTY = "resourcedemandqty";
	public static final String RESOURCEDEMANDBEGINDATE = "resourcedemandbegindate";
	public static final String RESOURCEDEMANDENDDATE = "resourcedemandenddate";
	
	/**
	 * Same six change and publish fields, in the same order as the suffix-1 equipment set, with
	 * suffix 2.
	 */
	public static final String OPTYPE2 = "optype2";
	public static final String PUBLISHTYPE2 = "publishtype2";
	public static final String PUBLISHUSER2 = "publishuser2";
	public static final String OPUSER2 = "opuser2";
	public static final String OPTIME2 = "optime2";
	public static final String PUBLISHTIME2 = "publishtime2";
	public static final String SOURCEENTRYID = "sourceentryid";
	public static final String RESOURCEMANRESOURCEGROUP = "resourcemanresourcegroup";

	    /*资源分录通用字段*/
		public static final String COMMON_RESOURCE_ENTRY_ENTITY = "entryEntity"; // 待分配资源/已分配资源/防护资源
		/**
		 * This block repeats the human-resource keys with identical text and adds COMMON_RESOURCE,
		 * whose text "resource" appears nowhere else here.
		 */
		public static final String COMMON_HSTYPE = "hstype"; // 用户类型
		public static final String COMMON_RESOURCE = "resource"; // 资源
		public static final String COMMON_DEMANDPERSON = "demandperson"; // 需求人数
		public static final String COMMON_DEMANDBEGDATE = "demandbegdate"; // 需求开始日期
		public static final String COMMON_DEMANDENDATE = "demandendate"; // 需求结束日期
		public static final String COMMON_PSSRCENTRYID = "pssrcentryid"; // 计划清单上PS源单id
		public static final String COMMON_OPTYPE = "optype"; // 变更类型
		public static final String COMMON_PUBLISHTYPE = "publishtype"; // 进度发布类型
		public static final String COMMON_OPUSER = "opuser"; // 变更人
		public static final String COMMON_PUBLISHUSER = "publishuser"; // 发布人
		public static final String COMMON_OPTIME = "optime"; // 变更时间
		public static final String COMMON_PUBLISHTIME = "publishtime"; // 发布时间
	/*End排程分录*/
}
