/*
 * Holds the field keys for a task's staff rows under hmresourcesentity and its equipment rows
 * under equipmententry. A field can have up to three forms: the bare key, a key ending in .id that
 * reaches the referenced object's id, and a key made of the entry name, a dot and the field key.
 * Every prefixed value repeats the exact entry string, so renaming either entry key means updating
 * each prefixed constant with it.
 */
package kd.pmc.pmts.common.consts;

/**
 * @description: 任务人员设备变量类
 */
public class TaskHsConst {
    /**
     * 人力资源
     * */
    public static final String HMRESOURCESENTITY = "hmresourcesentity";
    /**
     * 人员分类
     * */
    public static final String HSTYPE = "hstype";
    /**
     * Written out as HMRESOURCESENTITY, a dot and HSTYPE; the same hand-built pattern repeats for
     * every hmresourcesentity constant below.
     */
    public static final String HMRESOURCESENTITY_HSTYPE = "hmresourcesentity.hstype";
    /**
     * 人员
     * */
    public static final String HSUSER = "hsusersys";
    /**
     * The value uses hsusersys, not hsuser, and HSUSER_ID keeps that same suffixed spelling.
     */
    public static final String HMRESOURCESENTITY_HSUSER = "hmresourcesentity.hsusersys";
    public static final String HSUSER_ID = "hsusersys.id";
    /**
     * 照片
     * */
    public static final String HSPICTURE = "hspicture";
    /**
     * 分录ID
     * */
    public static final String ENTRYID = "entryid";
    /**
     * 角色
     * */
    public static final String HSROLE = "hsrole";
    /**
     * HSROLE_ID and HMRESOURCESENTITY_HSROLE give the other two forms of HSROLE: the referenced id
     * and the entry-qualified key.
     */
    public static final String HSROLE_ID = "hsrole.id";
    public static final String HMRESOURCESENTITY_HSROLE = "hmresourcesentity.hsrole";
    /**
     * 主岗
     * */
    public static final String HSMAIN = "hsmain";
    public static final String HMRESOURCESENTITY_HSMAIN = "hmresourcesentity.hsmain";
    /**
     * 计划可用工时
     * */
    public static final String HSPLANABILITYTIME = "hsplanabilitytime";
    public static final String HMRESOURCESENTITY_HSPLANABILITYTIME = "hmresourcesentity.hsplanabilitytime";
    /**
     * 计划需要工时
     * */
    public static final String HSPLANNEEDTIME = "hsplanneedtime";
    public static final String HMRESOURCESENTITY_HSPLANNEEDTIME = "hmresourcesentity.hsplanneedtime";


    /**
     * 人员组
     */
    public static final String MANRESOURCEGROUP = "manresourcegroup";
    public static final String HMRESOURCESENTITY_MANRESOURCEGROUP = "hmresourcesentity.manresourcegroup";
    /**
     * MANRESOURCEGROUP has all three forms: bare, entry-qualified and .id.
     */
    public static final String MANRESOURCEGROUP_ID = "manresourcegroup.id";

    /**
     * 执行人
     * */
    public static final String DEMANDPERSON = "demandperson";
    public static final String DEMANDPERSON_ID = "demandperson.id";
    public static final String HMRESOURCESENTITY_DEMANDPERSON = "hmresourcesentity.demandperson";
    /**
     * 需求开始时间
     * */
    public static final String DEMANDBEGDATE = "demandbegdate";
    public static final String HMRESOURCESENTITY_DEMANDBEGDATE = "hmresourcesentity.demandbegdate";
    /**
     * 需求完成时间
     * */
    public static final String DEMANDENDATE = "demandendate";
    /**
     * DEMANDENDATE here and DEMANDENDDATE on the equipment side differ by one letter and are
     * different keys, as are DEMANDBEGDATE and DEMANDBEGINDATE; choose by row type.
     */
    public static final String HMRESOURCESENTITY_DEMANDENDATE = "hmresourcesentity.demandendate";
    /**
     * 人力资源配置规则
     * */
    public static final String HMRULE = "hmrule";
    /**
     * HMRULE and EQRULE have the same values as the TaskConst constants of the same names.
     */
    public static final String HMRULE_ID = "hmrule.id";
    public static final String HMRESOURCESENTITY_HMRULE = "hmresourcesentity.hmrule";
    /**
     * 设备资源配置规则
     * */
    public static final String EQRULE = "eqrule";
    public static final String EQRULE_ID = "eqrule.id";
    /**
     * Equipment fields are qualified with equipmententry, the value of EQUIPMENTENTRY at the end
     * of this class, not with hmresourcesentity.
     */
    public static final String EQUIPMENTENTRY_EQRULE="equipmententry.eqrule";
    /**
     * 人力资源显示标识id
     * */
    public static final String HMRESOURCEID = "hmresourceid";
    public static final String HMRESOURCESENTITY_HMRESOURCEID = "hmresourcesentity.hmresourceid";
    /**
     * 设备资源显示标识id
     * */
    public static final String EQRESOURCEID = "eqresourceid";
    public static final String EQUIPMENTENTRY_EQRESOURCEID ="equipmententry.eqresourceid";

    /**人力资源ID*/
    public static final String HMRESOURCESENTITY_ID = "hmresourcesentity.id";
    /**设备资源ID*/
    public static final String EQUIPMENTENTRY_ID = "equipmententry.id";


    /**
     * 设备关联ID
     * */
    public static final String EQENTRYID = "eqentryid";

    /**设备编码*/
    public static final String EQUIPMENTNUM="equipmentnum";
    public static final String EQUIPMENTNUM_ID="equipmentnum.id";
    public static final String EQUIPMENTENTRY_EQUIPMENTNUM="equipmententry.equipmentnum";

    /**
     * 设备需求数量
     * */
    public static final String DEMANDQTY="demandqty";
    /**
     * The constant name begins with EQUIPMENTNUM, but the value is qualified by equipmententry
     * like the other equipment paths; go by the value when tracing.
     */
    public static final String EQUIPMENTNUM_DEMANDQTY = "equipmententry.demandqty";

    /**
     * 设备需求开始时间
     * */
    public static final String DEMANDBEGINDATE="demandbegindate";
    public static final String EQUIPMENTNUM_DEMANDBEGINDATE = "equipmententry.demandbegindate";
    /**
     * 设备需求完成时间
     * */
    public static final String DEMANDENDDATE="demandenddate";
    public static final String EQUIPMENTNUM_DEMANDENDDATE = "equipmententry.demandenddate";
    /**
     * 设备任务关联
     * */
    public static final String EQUIPMENTENTRY="equipmententry";

}
