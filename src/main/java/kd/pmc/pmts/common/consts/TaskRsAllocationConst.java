/*
 * Names the pmts_task_rsallocation entity and its fields, including the staff fields, the
 * equipment entry and the previous and next task keys along with their bak counterparts. Several
 * constant names also appear in TaskConst with other values, such as NUMBER as tasknumber and
 * PLANSTARTDATE as planstarttime, so the two classes cannot be swapped. The hs keys and
 * EQUIPMENTENTRY, by contrast, have the same values as in TaskHsConst, and KEYRESOURCEDEMAND has
 * the same value as in TaskConst.
 */
package kd.pmc.pmts.common.consts;

/**
 * @description: 任务资源分配常量类
 */
public class TaskRsAllocationConst {

    /**
     * 任务资源分配实体
     */
    public static final String PMTS_TASK_RSALLOCATION = "pmts_task_rsallocation";

    /**
     * 任务ID
     * */
    public static final String TASKID = "taskid";

    /**
     * 项目id
     * */
    public static final String PROJECTID = "projectid";

    /**
     * 列索引
     */
    public static final String COLINDEX = "colindex";

    /**
     * 关键资源需求
     */
    public static final String KEYRESOURCEDEMAND = "keyresourcedemand";
    /**
     * 任务编号
     */
    public static final String NUMBER = "tasknumber";
    /**
     * 任务名称
     */
    public static final String NAME = "taskname";
    /**
     * 任务计划开始时间
     */
    public static final String PLANSTARTDATE = "planstarttime";
    /**
     * 任务计划完成时间
     */
    public static final String PLANENDDATE = "planendtime";
    /**
     * 分录
     */
    public static final String ENTRYENTITY = "entryentity";
    /**
     * 人员分类
     * */
    public final static String HSTYPE = "hstype";
    /**
     * 人员
     */
    public final static String HSUSER = "hsusersys";
    /**
     * 照片
     */
    public final static String HSPICTURE = "hspicture";
    /**
     * 角色
     */
    public final static String HSROLE = "hsrole";
    /**
     * 主岗
     */
    public final static String HSMAIN = "hsmain";
    /**
     * 计划可用工时
     */
    public final static String HSPLANABILITYTIME = "hsplanabilitytime";
    /**
     * 需要工时
     */
    public final static String HSPLANNEEDTIME = "hsplanneedtime";
    /**
     * 设备关联
     * */
    public final static String EQUIPMENTENTRY = "equipmententry";

    /**
     * 紧前任务
     * */
    public final static String PREVIOUSTASK = "previoustask";
    /**
     * 紧前任务bak
     * */
    public final static String PREVIOUSTASK_BAK = "previoustaskbak";
    /**
     * 紧后任务
     * */
    public final static String NEXTTASK = "nexttask";
    /**
     * 紧后任务bak
     * */
    public final static String NEXTTASK_BAK = "nexttaskbak";
    /**
     * BTNOK is the only constant in this class declared without a doc comment; its value btnok
     * shares no prefix with the entity and field keys above.
     */
    public static final String BTNOK = "btnok";

}
