/*
 * Holds string keys for a form that binds sales orders to scheduling tasks. It covers action keys
 * for adding, deleting, replacing, auto-scheduling, reporting, splitting and grouping tasks, and
 * the header fields of the selected order and task. It also covers the two entry grids and task
 * attribute fields, grouped by tab as the comments mark them. Nothing here is computed. Each
 * constant is inlined by the compiler into the classes that read it, so a changed value only takes
 * effect once those classes are rebuilt.
 */
package kd.pmc.pmts.common.consts;

/**
 * Some keys differ from their names or from similar keys in other classes. RESPONSPERSON maps to
 * responspersonsys, and the plan start field here is planbegindate, while the batch modify task
 * constants use planstartdate. Keys belong to their own form, so check the value before swapping a
 * constant for one with the same name in another class. The class has no instance members and an
 * implicit public constructor, so an instance of it holds nothing.
 */
public class BindOrderConsts {

    // 新增生产任务
    public static final String ADD_TASK = "add_task";
    // 新增非生产任务
    public static final String ADD_NOTASK = "add_notask";
    // 删除任务
    public static final String DELETE = "delete";
    // 替换计划
    public static final String REPLACE = "replace";
    // 自动排程
    public static final String AUTO = "auto";
    // 汇报工序
    public static final String COLLECT = "collect";
    // 拆分工序
    public static final String SPLIT = "split";
    // 组合工序
    public static final String GROUP = "group";

    // 销售订单信息
    // 订单编号
    public static final String ORDERNO = "orderno";
    // 生产组
    public static final String PROGROUP = "progroup";
    // 专业
    public static final String PROFESSION = "profession";
    // 订单ID
    public static final String ORDERID = "orderid";
    // 订单条目ID
    public static final String ORDERENTRYID = "orderentryid";

    // 排程任务信息
    // 排程任务编号
    public static final String TASKNO = "taskno";
    // 排程任务名称
    public static final String TASKNAME = "taskname";
    // WBS
    public static final String WBS = "wbs";
    // 项目里程碑
    public static final String PROJECTSTAGE = "projectstage";
    // 排程周期
    public static final String PLANPERIOD = "planperiod";
    // 计划开始时间
    public static final String PLANBEGINDATE = "planbegindate";
    // 计划结束时间
    public static final String PLANENDDATE = "planenddate";
    // 排程任务ID
    public static final String TASKID = "taskid";
    // 销售订单
    public static final String ENTRYENTITY_ORDER = "entryentity_order";
    // 已选排程任务
    public static final String ENTRYENTITY_TASK = "entryentity_task";
    // 操作任务名称
    public static final String CARDNAME = "cardname";

    // 尾段表
    // 操作工时
    public static final String OPRWORKHOURS = "oprworkhours";
    // 时间单位
    public static final String DURATIONUNIT = "durationunit";
    // 所属行业
    public static final String TRADE = "trade";
    // 工作班次
    public static final String WORKSHIFT = "workshift";
    // 负责组织
    public static final String RESPONSORG = "responsorg";
    // 责任人
    public static final String RESPONSPERSON = "responspersonsys";
    // 排程员
    public static final String PLANNER = "planner";
    // 工作坊
    public static final String WORKSPACE = "workspace";
    // 是否特殊任务
    public static final String ISSPECIAL = "isspecial";
    // 实际时间
    public static final String ACTUALTIME = "actualtime";
    // 要求时间
    public static final String NEEDTIME = "needtime";
    // 完成日期
    public static final String FINISHTIME = "finishtime";
    // 完成百分比
    public static final String FINISHPERCENT = "finishpercent";

    // 页签：基础信息
    // 任务日历
    public static final String TASKCALENDAR = "taskcalendar";
    // 任务类型
    public static final String TASKTYPE = "tasktype";
    // 紧急程度
    public static final String TASKLEVEL = "tasklevel";
    // 优先级
    public static final String PRIORITY = "priority";
    // 时间类型
    public static final String TIMETYPE = "timetype";
    // 百分比类型
    public static final String PERCENTTYPE = "percenttype";

    // 关键信息
    // 是否关键路径
    public static final String ISMAXPATH = "ismaxpath";
    // 是否重点工序
    public static final String ISCRUX = "iscrux";


    // 受限信息
    // 受限条件一
    public static final String LIMITONE = "limitone";
    // 受限条件一时间
    public static final String LIMITONEDATE = "limitonedate";
    // 受限条件二
    public static final String LIMITTWO = "limittwo";
    // 受限条件二时间
    public static final String LIMITTWODATE = "limittwodate";

    // 其它信息
    // 异常信息
    public static final String ABNORMAL = "abnormal";
    // 关联销售订单数量
    public static final String RELATEDORDERQTY = "relatedorderqty";
}
