/*
 * Defines keys for the plan revenue bill. It covers the header fields and the tree-shaped revenue
 * entry with its node, calculation and source columns. It also defines the code values for node
 * type, calculation type and demand source type, the demand source selection dialog and a few
 * integer precision settings. Entry rows link to a parent through the pid key.
 */
package kd.pmc.pmts.common.consts;

/**
 * 计划收入常量类
 */
public class PlanRevenueConst {

    /**
     * The private constructor stops this constants-only class from being instantiated.
     */
    private PlanRevenueConst() {
    }

    public static final String ENTITY = "pmts_planrevenue";//计划收入元数据ID
    public static final String OP_REFRESH_TREE = "refreshtree";//刷新树形
    public static final String ENTRY_ENTITY = "pmts_planrevenue_e";//分录元数据ID
    /**
     * This is a database table name rather than a form key, so it has to match the entry table.
     */
    public static final String ENTRY_TABLE = "t_pmts_planrevenue_entry";//分录表名

    //头字段
    public static final String PROJECT = "projectid"; //项目编号
    public static final String CURRENCY = "currency"; //核算币种
    public static final String PLAN_RANGE = "planrange"; //计划范围
    public static final String PLAN_BEGIN_DATE = "planbegindate"; //计划范围开始日期
    public static final String PLAN_END_DATE = "planenddate"; //计划范围结束日期
    public static final String WBS_TOTAL = "wbstotal"; //wbs汇总收入金额

    //树形字段
    public static final String NODETYPE = "nodetype"; //节点类型
    public static final String PARENTID = "pid";//汇总到父ID
    public static final String REID = "reid"; //关联需求
    public static final String ENTRYBILLNO = "entrybillno";//分录编号
    public static final String ENTRYNAME = "entryname";//分录名称
    public static final String INCOMELIMIT = "incomelimit";//vs收入限额
    /**
     * The field under this key takes the single-letter codes defined further down as
     * CALTYPE_BY_MATERIAL, CALTYPE_FIXED_AMT and CALTYPE_FIXED_RATE.
     */
    public static final String CALTYPE = "caltype"; //计算类型  A按固定金额  R固定比例  M按物料（费用计算）
    public static final String RATE = "rate"; //比例
    public static final String RATESTR = "ratestr"; //比例展示
    public static final String QTY = "qty"; //数量
    public static final String MASTERID = "masterid"; //费用物料ID
    public static final String UNIT = "unit"; //单位
    public static final String TAXUNITPRICE = "taxunitprice"; //含税单价
    public static final String PLANREVENUE = "planrevenue"; //计划收入
    public static final String SRCBILLTYPE = "srcbilltype"; //来源单据类型
    /**
     * This has the same string as TYPE_ENTITY_CONTRACT, and SRCBILLTYPE_ORDER matches
     * TYPE_ENTITY_ORDER; they serve different fields but name the same entities.
     */
    public static final String SRCBILLTYPE_CONTRACT = "conm_salcontract";//销售合同
    public static final String SRCBILLTYPE_ORDER = "sm_salorder"; //销售订单
    public static final String SRCBILLID = "srcbillid"; //来源单据id
    public static final String SRCBILLENTRYID = "srcbillentryid"; //来源单据分录id
    public static final String TYPE = "type";

    //节点类型
    public static final String NODE_PROJECT = "P";//项目
    /**
     * Node type codes are single letters that are unique only within this group; M is also the
     * by-material calculation code.
     */
    public static final String NODE_WBS = "W";//WBS
    public static final String NODE_CONTRACT = "C";//合同
    public static final String NODE_ORDER = "S";//销售订单
    public static final String NODE_MATERIAL = "M";//物料

    //分录中TYPE,TYPENAME关联实体编码
    public static final String TYPE_ENTITY_WBS = "pmts_wbs";//WBS
    public static final String TYPE_ENTITY_CONTRACT = "conm_salcontract";//合同
    public static final String TYPE_ENTITY_ORDER = "sm_salorder";//销售订单
    public static final String TYPE_ENTITY_MATERIAL = "bd_material";//物料

    // 收入计算类型
    public static final String CALTYPE_BY_MATERIAL = "M"; // 按照物料(费用)计算
    public static final String CALTYPE_FIXED_AMT = "A"; // 固定金额
    public static final String CALTYPE_FIXED_RATE = "R"; // 固定比例

    // 任务变更需求
    public static final String ENTRY_DEMAND_SOURCE = "demandsourceentry";//需求来源分录
    public static final String DEMAND_SOURCE_BILL_ID = "demandsourcebillid";//来源单据id
    public static final String DEMAND_BILL_NO = "demandbillno";//需求单据编号
    public static final String DEMAND_BILL_NAME = "demandbillname";//需求单据名称
    public static final String DEMAND_SOURCE_TYPE = "demandsourcetype";
    /**
     * A and B are the demand source type codes. A is also the fixed-amount calculation code, so
     * compare a code only against constants for the same field.
     */
    public static final String DEMAND_TYPE_CONTRACT = "A";//销售合同
    public static final String DEMAND_TYPE_ORDER = "B";//销售订单
    /**
     * This is a ready-made comma-separated select list. Each item is the ENTRY_DEMAND_SOURCE entry
     * key, a dot, then DEMAND_SOURCE_BILL_ID, DEMAND_SOURCE_TYPE, DEMAND_BILL_NO or
     * DEMAND_BILL_NAME. It is a literal, so renaming any of those keys leaves it out of step
     * unless it is edited as well.
     */
    public static final String DEMAND_SOURCE_SELECT_FIELDS = "demandsourceentry.demandsourcebillid,demandsourceentry.demandsourcetype,demandsourceentry.demandbillno,demandsourceentry.demandbillname";

    //弹出选择需求界面
    public static final String DLG_REQSRC_ENTRY = "pmts_dlg_reqsrc_e";//需求来源分录
    /**
     * The dialog's source type key equals DEMAND_SOURCE_TYPE, while its bill number, name and id
     * keys use sourcebill names unlike the demand entry columns.
     */
    public static final String DLG_SOURCE_TYPE = "demandsourcetype";// 需求来源类型
    public static final String DLG_BILL_NO = "sourcebillno";// 来源单据编码
    public static final String DLG_BILL_NAME = "sourcebillname";// 来源单据名称
    public static final String DLG_BILL_ID = "sourcebillid";// 来源单据ID

    // 基础数据元数据
    public static final String PROJECT_ENTITY = "pmpd_project";//项目
    /**
     * These are integer settings, not field keys; names and comments mark the DEFAULT_ values as
     * precisions for amounts, prices and quantities.
     */
    public static final int RATE_SCALE = 2;
    public static final int DEFAULT_AMT_PRECISION = 2;//精度
    public static final int DEFAULT_PRICE_PRECISION = 6;//精度
    public static final int DEFAULT_QTY_PRECISION = 10;//精度

}
