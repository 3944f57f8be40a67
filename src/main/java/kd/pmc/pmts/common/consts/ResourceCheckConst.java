/*
 * Lists the keys of the resource check form and its entry for special resources in conflict, whose
 * rows carry resource and task numbers and demand start and end times.
 */
package kd.pmc.pmts.common.consts;

/**
 * 资源检测 常量定义
 */
public class ResourceCheckConst {
    public static final String ENTITY = "pmts_resourcecheck";//资源检测
    public static final String RESEXCEPTIONENTRY="resexceptionentry";//冲突异常特殊资源分录
    public static final String ID = "id";//标识
    public static final String SEQ = "seq";// 排序号
    public static final String RESOURCENUMBER= "resourcenumber";//资源单号
    public static final String TYPE = "type";//类型
    public static final String RESOURCENAME = "resourcename";//资源类型名称
    public static final String DEMANDBEGINDATE = "demandbegindate";//需求开始时间
    public static final String DEMANDENDDATE = "demandenddate";//需求结束时间
    public static final String TASKNUMBER = "tasknumber";//任务单号
    /**
     * This entry column key, entryid, is separate from the row identifier key ID.
     */
    public static final String ENTRYID = "entryid";// 分录ID
    public static final String NUMBER = "number";//基础资料编码
    public static final String NAME = "name";//基础资料名称
}
