/*
 * Provides keys for the resource demand scheme base data. It covers the standard base data
 * properties, the applicable scope field and the time field entry. Rows of that entry hold the
 * schedule type, start and end time names, adjustment periods, duration and times.
 */
package kd.pmc.pmts.common.consts;

/**
 * 资源需求方案 常量定义
 */
public class ResourceSchemeConst {
    public static final String ID = "id";//标识
    public static final String NUMBER = "number";//基础资料编码
    public static final String NAME = "name";//基础资料名称
    public static final String STATUS = "status";//数据状态
    public static final String CREATOR = "creator";//创建人
    public static final String MODIFIER = "modifier";//修改人
    public static final String ENABLE = "enable";//使用状态
    public static final String CREATETIME = "createtime";//创建时间
    public static final String MODIFYTIME = "modifytime";//修改时间
    public static final String MASTERID = "masterid";//主键ID
    public static final String BIZBILL = "bizbill";//适用范围
    /**
     * ENTITY further down holds the same timebillentry string, so both constants resolve to one
     * key.
     */
    public static final String TIMEBILLENTRY = "timebillentry";//时间字段中间表
    public static final String ENTITY = "timebillentry";//时间单据
    public static final String SCHEDULETYPE = "scheduletype";//计划类型
    public static final String STARTTIMENAME = "starttimename";//开始时间名称
    public static final String ENDTIMENAME = "endtimename";//结束时间名称
    public static final String STARTADJUSTPERIOD = "startadjustperiod";//开始调整期
    public static final String DURATION = "duration";//耗时
    public static final String ENDADJUSTPERIOD = "endadjustperiod";//结束调整期
    /**
     * STARTTIME and ENDTIME are separate keys from STARTTIMENAME and ENDTIMENAME, which the
     * comments describe as the names of the times.
     */
    public static final String STARTTIME = "starttime";//开始时间
    public static final String ENDTIME = "endtime";//结束时间
}
